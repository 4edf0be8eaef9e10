/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

/** A proof of identity that FirebaseAuth.signInWithCredential exchanges for a FirebaseUser. */
public abstract class AuthCredential {

    AuthCredential() {
    }

    /** Provider id, e.g. "google.com" or "phone". */
    public abstract String getProvider();

    public abstract String getSignInMethod();

    /** Checks the credential and returns its account (created on first sign-in). */
    abstract FirebaseUser signIn() throws FirebaseAuthException;
}
