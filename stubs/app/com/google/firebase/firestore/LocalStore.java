/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: an in-memory, process-wide document store that
 * serves the FirebaseFirestore / CollectionReference / DocumentReference / Query stand-ins of this
 * package. Data lives only as long as the process.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** The shared document store: full document path ("messages/a/b/id") to its encoded fields. */
final class LocalStore {

    private static final Object LOCK = new Object();
    /** Sorted by path, so the documents of one collection come out ordered by id, as in Firestore. */
    private static final TreeMap<String, Map<String, Object>> DOCUMENTS = new TreeMap<>();
    private static final List<Watch> WATCHES = new ArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String AUTO_ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private LocalStore() {
    }

    // ---- paths -------------------------------------------------------------------------------

    /** Joins parent and relative path and checks it names a document (even) or collection (odd). */
    static String childPath(String parent, String relative, boolean document) {
        if (relative == null) {
            throw new NullPointerException("Provided " + (document ? "document" : "collection")
                    + " path must not be null.");
        }
        if (relative.isEmpty() || relative.startsWith("/") || relative.endsWith("/")
                || relative.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + relative + "). Paths must not be"
                    + " empty, begin with '/', end with '/', or contain '//'");
        }
        String full = parent.isEmpty() ? relative : parent + "/" + relative;
        int segments = full.split("/").length;
        if (document && segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must"
                    + " have an even number of segments, but " + full + " has " + segments);
        }
        if (!document && segments % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references"
                    + " must have an odd number of segments, but " + full + " has " + segments);
        }
        return full;
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String autoId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    // ---- values ------------------------------------------------------------------------------

    /** Converts user data the way Firestore stores it: whole numbers to Long, Date to Timestamp. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            return encodeMap((Map<?, ?>) value);
        }
        // A list directly inside a list is accepted in this stub, while Firestore rejects nested
        // arrays as invalid data.
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        // Every other type is rejected in this stub, whereas Firestore also accepts GeoPoint,
        // Blob, DocumentReference, FieldValue sentinels and plain Java objects mapped through
        // their getters.
        throw new IllegalArgumentException("Invalid data. Unsupported type: "
                + value.getClass().getName());
    }

    static Map<String, Object> encodeMap(Map<?, ?> data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Map<String, Object> encoded = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Invalid data. Map keys must be strings");
            }
            encoded.put((String) entry.getKey(), encode(entry.getValue()));
        }
        return encoded;
    }

    // ---- reads and writes ---------------------------------------------------------------------

    /** The stored fields of a document, or null when it does not exist. Stored maps are never changed. */
    static Map<String, Object> read(String documentPath) {
        synchronized (LOCK) {
            return DOCUMENTS.get(documentPath);
        }
    }

    /** The documents directly inside a collection that match every equality filter, ordered by id. */
    static LinkedHashMap<String, Map<String, Object>> query(String collectionPath,
                                                            List<Object[]> equalityFilters) {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        synchronized (LOCK) {
            for (Map.Entry<String, Map<String, Object>> entry
                    : DOCUMENTS.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
                if (entry.getKey().indexOf('/', prefix.length()) >= 0) {
                    continue; // a document of a sub-collection
                }
                if (matches(entry.getValue(), equalityFilters)) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    private static boolean matches(Map<String, Object> data, List<Object[]> equalityFilters) {
        for (Object[] filter : equalityFilters) {
            String field = (String) filter[0];
            if (!data.containsKey(field) || !equal(data.get(field), filter[1])) {
                return false;
            }
        }
        return true;
    }

    private static boolean equal(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            // Numbers are compared as doubles in this stub, so a NaN filter matches nothing and
            // longs beyond 2^53 can match a neighbour, while Firestore matches NaN to NaN and
            // compares whole numbers exactly.
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return stored.equals(wanted);
    }

    static void set(String documentPath, Map<String, Object> encoded) {
        synchronized (LOCK) {
            DOCUMENTS.put(documentPath, encoded);
        }
        changed();
    }

    /** Changes one field of an existing document; false when the document does not exist. */
    static boolean update(String documentPath, String field, Object encodedValue) {
        synchronized (LOCK) {
            Map<String, Object> old = DOCUMENTS.get(documentPath);
            if (old == null) {
                return false;
            }
            Map<String, Object> updated = new LinkedHashMap<>(old);
            // The field name becomes one top-level key in this stub, while Firestore's update
            // reads a dotted name as a path into nested maps.
            updated.put(field, encodedValue);
            DOCUMENTS.put(documentPath, updated);
        }
        changed();
        return true;
    }

    static void delete(String documentPath) {
        synchronized (LOCK) {
            DOCUMENTS.remove(documentPath);
        }
        changed();
    }

    // ---- listeners ----------------------------------------------------------------------------

    /** A snapshot listener. deliver() runs on the main thread and fires only when its view changed. */
    abstract static class Watch implements ListenerRegistration {
        private final AtomicBoolean scheduled = new AtomicBoolean(false);
        volatile boolean removed;

        abstract void deliver();

        final void schedule() {
            if (scheduled.compareAndSet(false, true)) {
                runOnMain(() -> {
                    scheduled.set(false);
                    if (!removed) {
                        deliver();
                    }
                });
            }
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (LOCK) {
                WATCHES.remove(this);
            }
        }
    }

    /** Registers a listener; its first delivery (the current state) follows on the main thread. */
    static ListenerRegistration register(Watch watch) {
        synchronized (LOCK) {
            WATCHES.add(watch);
        }
        watch.schedule();
        return watch;
    }

    private static void changed() {
        List<Watch> watches;
        synchronized (LOCK) {
            watches = new ArrayList<>(WATCHES);
        }
        for (Watch watch : watches) {
            watch.schedule();
        }
    }

    // ---- tasks --------------------------------------------------------------------------------

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A Task that succeeds with the value on the main thread (never synchronously). */
    static <T> Task<T> succeeded(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        runOnMain(() -> source.setResult(value));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception exception) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        runOnMain(() -> source.setException(exception));
        return source.getTask();
    }
}
