/*
 * LOCAL STAND-IN for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which is not
 * available to this build. Not the real library: same package and class names, only the members
 * this app calls, backed by the in-memory, process-wide LocalStore of this package.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;

/** The fields of one document at one moment (null data: the document does not exist). */
public class DocumentSnapshot {

    final FirebaseFirestore firestore;
    final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return LocalStore.lastSegment(path);
    }

    /** The field value as stored: String, Boolean, Long, Double, Timestamp, Map or List; null if absent. */
    public Object get(String field) {
        // The field name is looked up as one key in this stub, unlike Firestore, which reads a
        // dotted name such as "a.b" as a path into nested maps.
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    /** A timestamp field as a Date (Dates are stored as Timestamps). */
    public Date getDate(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof Timestamp)) {
            throw new RuntimeException("Field '" + field + "' is not a com.google.firebase.Timestamp");
        }
        return value == null ? null : ((Timestamp) value).toDate();
    }
}
