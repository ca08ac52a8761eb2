// Stand-in for Play services' ApiException (no Play services here): the exception a failed call hands its failure listener.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
}
