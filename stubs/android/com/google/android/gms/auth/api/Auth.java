// Stand-in for Play services' Auth (no Google sign-in here): the sign-in Api key and a GoogleSignInApi that hands sign-in to whatever answers SIGN_IN_ACTION.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    /** Action of the intent getSignInIntent returns; a test plays the sign-in screen for it. */
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API =
            new Api<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    private static final class SignInApi implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            GoogleSignInOptions options = client.getApiOptions(GOOGLE_SIGN_IN_API);
            if (options == null) {
                throw new IllegalStateException(
                        "GoogleApiClient is not configured to use Auth.GOOGLE_SIGN_IN_API");
            }
            Intent intent = new Intent(SIGN_IN_ACTION);
            intent.putExtra(GoogleSignInOptions.EXTRA_REQUEST_EMAIL, options.isEmailRequested());
            return intent;
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String id = data != null ? data.getStringExtra(GoogleSignInAccount.EXTRA_ID) : null;
            if (id == null) {
                int code = GoogleSignInStatusCodes.SIGN_IN_CANCELLED;
                return new GoogleSignInResult(null,
                        new Status(code, GoogleSignInStatusCodes.getStatusCodeString(code)));
            }
            // The photo URL may be given as a String or as a Uri.
            Object photo = data.getExtras().get(GoogleSignInAccount.EXTRA_PHOTO_URL);
            Uri photoUrl = photo instanceof Uri ? (Uri) photo
                    : photo != null ? Uri.parse(photo.toString()) : null;
            GoogleSignInAccount account = new GoogleSignInAccount(
                    id,
                    data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
                    photoUrl);
            return new GoogleSignInResult(account, new Status(CommonStatusCodes.SUCCESS));
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            if (!client.hasApi(GOOGLE_SIGN_IN_API)) {
                throw new IllegalStateException(
                        "GoogleApiClient is not configured to use Auth.GOOGLE_SIGN_IN_API");
            }
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }
    }
}
