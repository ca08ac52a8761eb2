// Stand-in for Facebook Audience Network's AdSettings: the debugger switch does nothing here.
package com.facebook.ads;

import android.content.Context;

public class AdSettings {
    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
    }
}
