// Stand-in for Facebook Audience Network's AdError: the no-fill error handed to listeners.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdError {
    /**
     * Unlike the SDK's NO_FILL, this one carries no error code or message.
     */
    public static final AdError NO_FILL = new AdError();

    /** Posts onError(NO_FILL) to the main looper; the listener is read when the post runs. */
    static void answerNoFill(Ad ad, Supplier<? extends AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onError(ad, NO_FILL);
            }
        });
    }
}
