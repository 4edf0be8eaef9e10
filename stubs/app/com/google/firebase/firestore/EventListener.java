/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

/** Receives snapshots; exactly one of value and error is non-null. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
