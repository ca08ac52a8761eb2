// Stand-in for Google Mobile Ads' internal logger zzazw: zzc writes an error line to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzazw {
    private zzazw() {
    }

    public static void zzc(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
