// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore and its server, not served
// here): a small working database in memory. Documents are put in with set() and read with get()
// and snapshot listeners; none is built in.
package com.google.firebase.firestore;

/** Hears a document: its snapshot, or the error that stopped the listener. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
