/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The documents of one collection that pass all equality filters, ordered by document id. */
public class Query {

    final FirebaseFirestore firestore;
    final String collectionPath;
    /** Each entry is {field name, encoded value}. */
    final List<Object[]> equalityFilters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalityFilters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalityFilters = Collections.unmodifiableList(equalityFilters);
    }

    public Query whereEqualTo(String field, Object value) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        List<Object[]> filters = new ArrayList<>(equalityFilters);
        // The filter is checked against one top-level key in this stub, unlike Firestore, which
        // reads a dotted field name as a path into nested maps.
        filters.add(new Object[]{field, LocalStore.encode(value)});
        return new Query(firestore, collectionPath, filters);
    }

    /** One-time read of the current result; completes on the main thread. */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : LocalStore.query(collectionPath, equalityFilters).entrySet()) {
            QueryDocumentSnapshot document =
                    new QueryDocumentSnapshot(firestore, entry.getKey(), entry.getValue());
            documents.add(document);
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
        }
        return LocalStore.succeeded(new QuerySnapshot(documents, changes));
    }

    /**
     * Listens to the result. The listener is called on the main thread, first with every matching
     * document as ADDED, then after each write that changes the result, with only the changes.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        if (listener == null) {
            throw new NullPointerException("Provided EventListener must not be null.");
        }
        return LocalStore.register(new QueryWatch(this, listener));
    }

    private static final class QueryWatch extends LocalStore.Watch {
        private final Query query;
        private final EventListener<QuerySnapshot> listener;
        private Map<String, Map<String, Object>> last;

        QueryWatch(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        void deliver() {
            Map<String, Map<String, Object>> now =
                    LocalStore.query(query.collectionPath, query.equalityFilters);
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            List<DocumentChange> changes = new ArrayList<>();
            if (last != null) {
                for (Map.Entry<String, Map<String, Object>> old : last.entrySet()) {
                    if (!now.containsKey(old.getKey())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED,
                                new QueryDocumentSnapshot(query.firestore, old.getKey(), old.getValue())));
                    }
                }
            }
            for (Map.Entry<String, Map<String, Object>> entry : now.entrySet()) {
                QueryDocumentSnapshot document =
                        new QueryDocumentSnapshot(query.firestore, entry.getKey(), entry.getValue());
                documents.add(document);
                Map<String, Object> before = last == null ? null : last.get(entry.getKey());
                if (before == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
                } else if (!before.equals(entry.getValue())) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
                }
            }
            boolean first = last == null;
            last = now;
            if (first || !changes.isEmpty()) {
                // The error argument is always null in this stub, whereas Firestore passes a
                // FirebaseFirestoreException, such as PERMISSION_DENIED, when a listen fails.
                listener.onEvent(new QuerySnapshot(documents, changes), null);
            }
        }
    }
}
