// Stand-in for Google Mobile Ads' InterstitialAd: every load answers "no fill" (no ad service here).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Answers "no fill" through the listener set by then (AdManager sets it right after this call). */
    public void loadAd(AdRequest adRequest) {
        AdRequest.answerNoFill(() -> adListener);
    }

    public void show() {
    }
}
