// Stand-in for Play services' OnSuccessListener (no Play services here): called with a Task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
