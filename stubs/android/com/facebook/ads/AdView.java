// Stand-in for Facebook Audience Network's banner AdView: an empty FrameLayout whose loads answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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

    /**
     * Posts onError(NO_FILL) to the main looper. The listener is read when the post runs.
     */
    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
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
