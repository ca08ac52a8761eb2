// Stand-in for Play services' CommonStatusCodes (no Play services here): the status codes the stand-ins use.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int CANCELED = 16;
}
