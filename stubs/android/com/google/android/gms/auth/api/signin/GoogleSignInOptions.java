// Stand-in for Play services' GoogleSignInOptions (no Google sign-in here): which account details the sign-in asks for.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    /** Put on the sign-in intent: true when the caller asked for the account's email. */
    public static final String EXTRA_REQUEST_EMAIL =
            "com.google.android.gms.auth.api.signin.EXTRA_REQUEST_EMAIL";

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    private final boolean emailRequested;

    private GoogleSignInOptions(boolean emailRequested) {
        this.emailRequested = emailRequested;
    }

    public boolean isEmailRequested() {
        return emailRequested;
    }

    public static final class Builder {
        private boolean emailRequested;

        public Builder(GoogleSignInOptions base) {
            this.emailRequested = base.emailRequested;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(emailRequested);
        }
    }
}
