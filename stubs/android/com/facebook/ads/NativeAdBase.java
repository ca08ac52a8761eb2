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

    /**
     * The builder writes the listener straight onto this ad, so loadAd() picks it up.
     */
    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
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

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            adListener = listener;
            return this;
        }
    }
}
