/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.Objects;

/** One document, addressed by its path; it need not exist yet. */
public class DocumentReference {

    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return LocalStore.lastSegment(path);
    }

    /** A sub-collection of this document, e.g. messages/{uidA}/{uidB}. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, LocalStore.childPath(path, collectionPath, false));
    }

    /** Replaces the whole document (creating it if needed). */
    public Task<Void> set(Map<String, ?> data) {
        LocalStore.set(path, LocalStore.encodeMap(data));
        return LocalStore.succeeded(null);
    }

    /** Changes one field; fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        if (LocalStore.update(path, field, LocalStore.encode(value))) {
            return LocalStore.succeeded(null);
        }
        return LocalStore.failed(new FirebaseFirestoreException(
                "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
    }

    public Task<Void> delete() {
        LocalStore.delete(path);
        return LocalStore.succeeded(null);
    }

    /**
     * Listens to this document. The listener is called on the main thread with the current state
     * (a snapshot whose fields read null when the document does not exist), then after each write
     * that changes the document. As in Firestore, the listener is removed when the activity stops.
     */
    public ListenerRegistration addSnapshotListener(Activity activity,
                                                    EventListener<DocumentSnapshot> listener) {
        if (activity == null || listener == null) {
            throw new NullPointerException("Provided activity and EventListener must not be null.");
        }
        ListenerRegistration registration = LocalStore.register(new DocumentWatch(this, listener));
        // Only a LifecycleOwner activity gets the stop hook here, so a plain Activity keeps the
        // listener until remove() is called; Firebase scopes the listener to any Activity.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    registration.remove();
                    owner.getLifecycle().removeObserver(this);
                }
            });
        }
        return registration;
    }

    private static final class DocumentWatch extends LocalStore.Watch {
        private final DocumentReference reference;
        private final EventListener<DocumentSnapshot> listener;
        private boolean delivered;
        private Map<String, Object> last;

        DocumentWatch(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
            this.reference = reference;
            this.listener = listener;
        }

        @Override
        void deliver() {
            Map<String, Object> now = LocalStore.read(reference.path);
            if (delivered && Objects.equals(last, now)) {
                return;
            }
            delivered = true;
            last = now;
            listener.onEvent(new DocumentSnapshot(reference.firestore, reference.path, now), null);
        }
    }
}
