// Stand-in for Play services' Auth (no Google sign-in here): the sign-in Api key and a GoogleSignInApi that hands sign-in to whatever answers SIGN_IN_ACTION.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    /** Action of the intent getSignInIntent returns; whoever plays the sign-in screen answers it. */
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            // The client is ignored, so nothing from its GoogleSignInOptions reaches the sign-in
            // screen.
            return new Intent(SIGN_IN_ACTION);
        }

        /** The account comes from the result intent's extras; without an id the sign-in failed. */
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String id = data != null ? data.getStringExtra(GoogleSignInAccount.EXTRA_ID) : null;
            if (id == null) {
                // Both a null data intent and one without EXTRA_ID give a null account with
                // CANCELED status.
                return new GoogleSignInResult(null, new Status(CommonStatusCodes.CANCELED));
            }
            String photo = data.getStringExtra(GoogleSignInAccount.EXTRA_PHOTO_URL);
            GoogleSignInAccount account = new GoogleSignInAccount(id,
                    data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
                    photo != null ? Uri.parse(photo) : null);
            return new GoogleSignInResult(account, new Status(CommonStatusCodes.SUCCESS));
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            // Already successful, and the client is never touched; there is no session to end.
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }
    };

    private Auth() {
    }
}
