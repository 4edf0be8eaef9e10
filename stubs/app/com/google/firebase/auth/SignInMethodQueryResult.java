/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

/** The sign-in methods ("google.com", ...) known for an email address. */
public class SignInMethodQueryResult {

    private final List<String> signInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = Collections.unmodifiableList(signInMethods);
    }

    public List<String> getSignInMethods() {
        return signInMethods;
    }
}
