// Stand-in for Play services' Result (no Play services here): the outcome a PendingResult hands its callback.
package com.google.android.gms.common.api;

public interface Result {
}
