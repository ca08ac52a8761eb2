// Stand-in for Facebook Audience Network's InterstitialAd: every load answers "no fill" (no ad service here).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    /**
     * Both arguments are ignored, so no ad unit is tied to this object.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** A builder whose built config hands its listener to loadAd(config). */
    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /** Loads with the config's listener. */
    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        adListener = config.listener;
        loadAd();
    }

    /** Answers "no fill" through the listener set by then. */
    @Override
    public void loadAd() {
        AdError.answerNoFill(this, () -> adListener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
    }
}
