// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore and its server, not served
// here): a small working database in memory. Documents are put in with set() and read with get()
// and snapshot listeners; none is built in.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** The database: one per process, holding every document set in it by path. */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Memory only; Firestore also caches documents on disk.
     */
    final Map<String, DocumentReference> documents = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
