/*
 * LOCAL STAND-IN for Google Sign-In (com.google.android.gms:play-services-auth, package
 * com.google.android.gms.auth.api.signin), which this build does not use: the served version no
 * longer has this API and the real one needs Play services and a Google account on the device.
 * Not the real library: same package and class names, only the members this app calls. The
 * account is chosen in SignInStandInActivity; no network is used.
 */
package com.google.android.gms.auth.api.signin;

/**
 * What the app asks of a sign-in: an ID token for a given server client id, and the e-mail
 * address. Immutable; made with {@link Builder}.
 */
public class GoogleSignInOptions {

    /** The basic sign-in (user id and profile), asking neither for an ID token nor the e-mail. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String serverClientId;
    final boolean emailRequested;

    private GoogleSignInOptions(String serverClientId, boolean emailRequested) {
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public static final class Builder {

        private String serverClientId;
        private boolean emailRequested;

        /** Starts from the requests of existing options. */
        public Builder(GoogleSignInOptions options) {
            this.serverClientId = options.serverClientId;
            this.emailRequested = options.emailRequested;
        }

        /** Asks for an ID token whose audience is the given server (web) client id. */
        public Builder requestIdToken(String serverClientId) {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("given client id must not be empty");
            }
            if (this.serverClientId != null && !this.serverClientId.equals(serverClientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
            this.serverClientId = serverClientId;
            return this;
        }

        /** Asks for the account's e-mail address (in the account and in the ID token). */
        public Builder requestEmail() {
            // This only sets a flag that the chooser activity reads. The real builder adds the
            // email scope to the requested scopes instead.
            this.emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, emailRequested);
        }
    }
}
