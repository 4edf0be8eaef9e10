/*
 * LOCAL STAND-IN for Firebase App Check (com.google.firebase:firebase-appcheck), which is not
 * available to this build. Not the real library: installing a provider is only logged; nothing
 * is attested.
 */
package com.google.firebase.appcheck;

import android.util.Log;

public class FirebaseAppCheck {

    private static FirebaseAppCheck instance;

    private FirebaseAppCheck() {
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    /**
     * Only logs the factory's class name here; Firebase installs the factory and uses it for App
     * Check tokens.
     */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        Log.d("FirebaseAppCheck(stand-in)", "installAppCheckProviderFactory "
                + factory.getClass().getSimpleName());
    }
}
