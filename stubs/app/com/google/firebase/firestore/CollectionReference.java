/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;

/** A collection (top level or under a document); also the query over all of its documents. */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, LocalStore.childPath(collectionPath, documentPath, true));
    }

    /** Stores the data as a new document with an automatic 20-character id. */
    public Task<DocumentReference> add(Map<String, ?> data) {
        Map<String, Object> encoded = LocalStore.encodeMap(data);
        DocumentReference reference = document(LocalStore.autoId());
        LocalStore.set(reference.path, encoded);
        return LocalStore.succeeded(reference);
    }
}
