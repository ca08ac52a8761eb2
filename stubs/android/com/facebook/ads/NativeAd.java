// Stand-in for Facebook Audience Network's NativeAd: every load answers "no fill" (no ad service here).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
