/*
 * Builds a Google sign-in client for the given activity, with the default sign-in options plus the
 * user's email, and keeps a field where a callback can be set later.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the Google sign-in client of the login screen and the callback that receives its result.
 */
public class ApiCallbacks {
    public final Activity activity;
    public final GoogleApiClient googleApiClient;
    /**
     * The constructor does not set this, so it stays null until someone assigns it; ApiCallback
     * declares no methods.
     */
    public ApiCallback callback;

    public ApiCallbacks(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // The client is only built here; nothing in this class connects it.
        googleApiClient = new GoogleApiClient.Builder(activity).addApi(Auth.GOOGLE_SIGN_IN_API, options).build();
    }

    public interface ApiCallback {
    }
}
