/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

/** Entry point: one process-wide database. */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        // Needs no FirebaseApp in this stub; Firestore's getInstance() fails unless the default
        // app is initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A top-level collection, e.g. "users" or "messages". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, LocalStore.childPath("", collectionPath, false));
    }
}
