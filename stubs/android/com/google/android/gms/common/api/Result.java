// Stand-in for Play services' Result (no Play services here): anything that carries a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
