// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore and its server, not served
// here): a small working database in memory. Documents are put in with set() and read with get()
// and snapshot listeners; none is built in.
package com.google.firebase.firestore;

import java.util.Map;

/** A document's fields as they were when it was read. */
public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's text, or null where the document has no such field. */
    public String getString(String field) {
        // Dots are not nested paths here, unlike Firestore.
        return data == null ? null : (String) data.get(field);
    }
}
