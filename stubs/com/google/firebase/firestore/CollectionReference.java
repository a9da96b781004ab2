// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore and its server, not served
// here): a small working database in memory. Documents are put in with set() and read with get()
// and snapshot listeners; none is built in.
package com.google.firebase.firestore;

/** A collection: the documents whose paths start with its own. */
public class CollectionReference {
    private final FirebaseFirestore db;
    private final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    /** The same path gives the same document, with its data and listeners. */
    public DocumentReference document(String documentPath) {
        synchronized (db.documents) {
            // One shared object per path; Firestore makes equal new ones.
            return db.documents.computeIfAbsent(path + "/" + documentPath, k -> new DocumentReference());
        }
    }
}
