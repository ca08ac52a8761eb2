// Stand-in for Facebook Audience Network's NativeAdBase: shared native-ad code whose loads answer "no fill".
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener adListener;

    protected NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.adListener = listener;
    }

    /** A builder whose built config hands its listener to loadAd(config). */
    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /** Loads with the config's listener. */
    public void loadAd(LoadAdConfig<NativeAdListener> config) {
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

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
    }

    /**
     * Does nothing, since no view is ever registered here; the SDK would release the registered ad
     * views.
     */
    public void unregisterView() {
    }

    // No ad ever loads, so there is no ad text.

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}
