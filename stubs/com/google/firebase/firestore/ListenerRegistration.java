// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore and its server, not served
// here): a small working database in memory. Documents are put in with set() and read with get()
// and snapshot listeners; none is built in.
package com.google.firebase.firestore;

/** A snapshot listener as added; remove() stops it hearing the document. */
public interface ListenerRegistration {
    void remove();
}
