// Stand-in for Play services' GoogleSignInAccount (no Google sign-in here): the signed-in account, read from the sign-in screen's result extras.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    /** Result-intent extra names; whoever answers the sign-in intent puts the account here. */
    public static final String EXTRA_ID = "com.google.android.gms.auth.api.signin.EXTRA_ID";
    public static final String EXTRA_DISPLAY_NAME =
            "com.google.android.gms.auth.api.signin.EXTRA_DISPLAY_NAME";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EXTRA_EMAIL";
    public static final String EXTRA_PHOTO_URL =
            "com.google.android.gms.auth.api.signin.EXTRA_PHOTO_URL";

    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    /**
     * Keeps only id, name, email and photo; the SDK's account also carries tokens such as
     * getIdToken, which this one lacks.
     */
    public GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
