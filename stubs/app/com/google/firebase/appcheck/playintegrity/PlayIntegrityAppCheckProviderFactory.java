/*
 * LOCAL STAND-IN for Firebase App Check's Play Integrity provider
 * (com.google.firebase:firebase-appcheck-playintegrity), which is not available to this build.
 * Not the real library: a factory object that FirebaseAppCheck (stand-in) only logs.
 */
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;

/**
 * Has no create method, unlike Firebase's factory, so it never yields a Play Integrity provider.
 */
public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {

    private static final PlayIntegrityAppCheckProviderFactory INSTANCE =
            new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
