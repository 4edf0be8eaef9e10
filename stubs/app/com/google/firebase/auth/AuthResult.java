/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

/** Result of a successful sign-in. */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
