// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore and its server, not served
// here): a small working database in memory. Documents are put in with set() and read with get()
// and snapshot listeners; none is built in.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One document: its fields (null until set) and the listeners that hear its changes. */
public class DocumentReference {
    private Map<String, Object> data;
    private final List<EventListener<DocumentSnapshot>> listeners = new ArrayList<>();

    private synchronized DocumentSnapshot snapshot() {
        return new DocumentSnapshot(data == null ? null : new HashMap<>(data));
    }

    public Task<DocumentSnapshot> get() {
        // Completes at once here; Firestore's get() completes later, after reading cache or
        // server.
        return Tasks.forResult(snapshot());
    }

    /** Replaces the whole document; every listener hears the new one on the main thread. */
    public Task<Void> set(Map<String, Object> fields) {
        List<EventListener<DocumentSnapshot>> toTell;
        synchronized (this) {
            data = new HashMap<>(fields);
            toTell = new ArrayList<>(listeners);
        }
        for (EventListener<DocumentSnapshot> listener : toTell) {
            deliver(listener);
        }
        return Tasks.forResult(null);
    }

    /**
     * The listener hears the document as it is now, then again after every change, until its
     * registration is removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        deliver(listener);
        return () -> {
            synchronized (this) {
                listeners.remove(listener);
            }
        };
    }

    private void deliver(EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot now = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listening(listener)) {
                listener.onEvent(now, null);
            }
        });
    }

    private synchronized boolean listening(EventListener<DocumentSnapshot> listener) {
        return listeners.contains(listener);
    }
}
