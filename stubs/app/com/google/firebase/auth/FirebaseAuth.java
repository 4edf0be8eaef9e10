/*
 * LOCAL STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls. Accounts live in process memory (see LocalAccounts); no network is used.
 */
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** Sign-in state of the process: the current user, sign-in with a Google or phone credential. */
public class FirebaseAuth {

    private static final String TAG = "FirebaseAuth(stand-in)";
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        Log.d(TAG, "signOut " + (currentUser == null ? "(nobody signed in)" : currentUser.getUid()));
        currentUser = null;
    }

    synchronized void forgetIfCurrent(FirebaseUser user) {
        if (currentUser == user) {
            currentUser = null;
        }
    }

    /**
     * Signs in with a Google credential (GoogleAuthProvider.getCredential) or a phone credential
     * (PhoneAuthProvider.getCredential). A phone credential needs the code issued for its
     * verification id; otherwise the Task fails with FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("credential must not be null");
        }
        FirebaseUser user;
        try {
            // The credential is checked synchronously on the calling thread here, so the Task only
            // delays reporting the result; Firebase checks it on its servers.
            user = credential.signIn();
        } catch (FirebaseAuthException e) {
            Log.d(TAG, "signInWithCredential failed: " + e.getErrorCode());
            return LocalAccounts.failed(e);
        }
        synchronized (this) {
            currentUser = user;
        }
        Log.d(TAG, "signInWithCredential " + credential.getProvider() + " -> " + user.getUid());
        return LocalAccounts.succeeded(new AuthResult(user));
    }

    /** ["google.com"] when a Google account with this email has signed in here, else empty. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        if (email == null || email.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        List<String> methods = new ArrayList<>();
        if (LocalAccounts.hasGoogleAccountWithEmail(email)) {
            methods.add(GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD);
        }
        return LocalAccounts.succeeded(new SignInMethodQueryResult(methods));
    }
}
