// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialization only records a flag (no ad service here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
    }

    public static final class InitSettingsBuilder {
        private InitListener initListener;

        private InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        /**
         * Marks the SDK initialized and, if a listener was given, reports completion to it on the main
         * looper.
         */
        public void initialize() {
            initialized = true;
            final InitListener listener = initListener;
            if (listener == null) {
                return;
            }
            // The result has no success flag or message, unlike the SDK's InitResult, which
            // reports both.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult() {
            }));
        }
    }
}
