/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

/** Handle of a snapshot listener. */
public interface ListenerRegistration {
    /** Stops the listener; no further events are delivered. */
    void remove();
}
