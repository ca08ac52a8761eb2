// Stand-in for Play services' ResultCallback (no Play services here): receives a finished Result.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
