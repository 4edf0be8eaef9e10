/*
 * LOCAL STAND-IN for Google Sign-In (com.google.android.gms:play-services-auth, package
 * com.google.android.gms.auth.api.signin), which this build does not use: the served version no
 * longer has this API and the real one needs Play services and a Google account on the device.
 * Not the real library: same package and class names, only the members this app calls. The
 * account is chosen in SignInStandInActivity; no network is used.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry point: makes clients and reads the result of the sign-in activity. */
public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user left the chooser without an account. */
    static final int SIGN_IN_CANCELLED = 12501;

    /** The account this app last signed in with, until signOut; the chooser offers it again. */
    private static GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        if (activity == null || options == null) {
            throw new NullPointerException("activity and options must not be null");
        }
        return new GoogleSignInClient(activity, options);
    }

    /**
     * The account carried by the result of {@link GoogleSignInClient#getSignInIntent()}. The Task
     * is already complete: successful with the account, or failed with an ApiException
     * (SIGN_IN_CANCELLED) when there is no result intent or it carries no account.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : GoogleSignInAccount.fromResult(data);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        synchronized (GoogleSignIn.class) {
            signedInAccount = account;
        }
        return Tasks.forResult(account);
    }

    /**
     * The account is kept only in this static field and is lost when the process ends, whereas the
     * library keeps the last signed-in account in its own storage across restarts.
     */
    static synchronized GoogleSignInAccount signedInAccount() {
        return signedInAccount;
    }

    static synchronized void forgetSignedInAccount() {
        signedInAccount = null;
    }
}
