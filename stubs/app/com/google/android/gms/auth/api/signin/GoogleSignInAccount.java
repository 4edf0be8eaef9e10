/*
 * LOCAL STAND-IN for Google Sign-In (com.google.android.gms:play-services-auth, package
 * com.google.android.gms.auth.api.signin), which this build does not use: the served version no
 * longer has this API and the real one needs Play services and a Google account on the device.
 * Not the real library: same package and class names, only the members this app calls. The
 * account is chosen in SignInStandInActivity; no network is used.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;

/** The signed-in Google account, as the chooser returned it. */
public class GoogleSignInAccount {

    /** Account type of Google accounts in android.accounts. */
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private final String id;
    private final String idToken;
    private final String email;
    /**
     * The display name is only a package-level field here, with no public getDisplayName() as the
     * library's class has, so app code cannot read it through this class.
     */
    final String displayName;

    private GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    /** The account in a chooser result intent, or null if the intent carries none. */
    static GoogleSignInAccount fromResult(Intent data) {
        String id = data.getStringExtra(SignInStandInActivity.EXTRA_ID);
        if (id == null || id.isEmpty()) {
            return null;
        }
        return new GoogleSignInAccount(id,
                data.getStringExtra(SignInStandInActivity.EXTRA_ID_TOKEN),
                data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInStandInActivity.EXTRA_DISPLAY_NAME));
    }

    /** The stable Google user id (the token's "sub"). */
    public String getId() {
        return id;
    }

    /** The ID token; null unless the options asked for one (requestIdToken). */
    public String getIdToken() {
        return idToken;
    }

    /** The e-mail address; null unless the options asked for it (requestEmail). */
    public String getEmail() {
        return email;
    }

    /** The account as an android.accounts.Account of type "com.google"; null without an e-mail. */
    public Account getAccount() {
        return email == null ? null : new Account(email, GOOGLE_ACCOUNT_TYPE);
    }

    /**
     * Null: a server auth code is only issued when requestServerAuthCode is asked for, which this
     * app never does (and this stand-in does not offer).
     */
    public String getServerAuthCode() {
        return null;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + id + ", email=" + email + "}";
    }
}
