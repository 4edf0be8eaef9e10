/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** A failed Firestore operation (here only an update of a missing document). */
public class FirebaseFirestoreException extends FirebaseException {

    /**
     * Only NOT_FOUND in this stub; Firestore's Code also has OK, CANCELLED, UNAVAILABLE and more.
     */
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
