/*
 * LOCAL STAND-IN for Firebase App Check (com.google.firebase:firebase-appcheck), which is not
 * available to this build. Not the real library: the type of what installAppCheckProviderFactory
 * accepts; the stand-in creates no providers from it.
 */
package com.google.firebase.appcheck;

/**
 * Declares no create method, unlike Firebase's factory interface.
 */
public interface AppCheckProviderFactory {
}
