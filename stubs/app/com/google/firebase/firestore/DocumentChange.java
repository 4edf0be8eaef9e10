/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

/** One document that was added to, changed in or removed from a query result. */
public class DocumentChange {

    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document after the change (before it, for REMOVED). */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
