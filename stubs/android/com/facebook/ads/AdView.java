// Stand-in for Facebook Audience Network's banner AdView: an empty FrameLayout whose loads answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores placementId and adSize, so nothing is shown, whatever size is asked for.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** A builder whose built config hands its listener to loadAd(config). */
    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /** Loads with the config's listener. */
    public void loadAd(LoadAdConfig<AdListener> config) {
        adListener = config.listener;
        loadAd();
    }

    /** Answers "no fill" through the listener set by then. */
    @Override
    public void loadAd() {
        AdError.answerNoFill(this, () -> adListener);
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
    }
}
