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

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A sign-in client for one activity and one set of options. */
public class GoogleSignInClient {

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * An explicit intent for the account chooser (SignInStandInActivity), to be started for a
     * result; the result goes to {@link GoogleSignIn#getSignedInAccountFromIntent(Intent)}.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(activity, SignInStandInActivity.class);
        intent.putExtra(SignInStandInActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        intent.putExtra(SignInStandInActivity.EXTRA_REQUEST_EMAIL, options.emailRequested);
        GoogleSignInAccount previous = GoogleSignIn.signedInAccount();
        if (previous != null) {
            intent.putExtra(SignInStandInActivity.EXTRA_SUGGESTED_EMAIL, previous.getEmail());
            intent.putExtra(SignInStandInActivity.EXTRA_SUGGESTED_NAME, previous.displayName);
        }
        return intent;
    }

    /** Forgets the signed-in account, so the chooser starts empty. Completes at once. */
    public Task<Void> signOut() {
        GoogleSignIn.forgetSignedInAccount();
        // The returned task is already complete with a null result; the real client's sign-out
        // goes through Play services, so its task can still be pending when returned.
        return Tasks.forResult(null);
    }
}
