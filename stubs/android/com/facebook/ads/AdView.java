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

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * The builder writes the listener straight onto this view, so loadAd() picks it up.
     */
    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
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

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }
    }
}
