// Stand-in for Play services' OnFailureListener (no Play services here): called with a Task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
