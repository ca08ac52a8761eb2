// Stand-in for Play services' PendingResult (no Play services here): a result already known, handed to its callback on the main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
    private final R result;
    private boolean callbackSet;

    public PendingResult(R result) {
        this.result = result;
    }

    /** The callback's onResult is posted to the main looper, never run inline. */
    public void setResultCallback(final ResultCallback<? super R> callback) {
        synchronized (this) {
            if (callbackSet) {
                throw new IllegalStateException("Result callback already set.");
            }
            callbackSet = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
