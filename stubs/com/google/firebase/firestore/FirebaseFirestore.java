package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Cloud Firestore client (com.google.firebase:firebase-firestore, which Maven
 * Central does not serve): the one default instance that the app asks for, and the document calls
 * it makes. There is no Firestore server: documents live in memory in this process, keyed by their
 * path ("collection/document"); nothing is sent anywhere.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    List<EventListener<DocumentSnapshot>> listenersOf(String path) {
        synchronized (listeners) {
            List<EventListener<DocumentSnapshot>> list = listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(path, list);
            }
            return list;
        }
    }

    DocumentSnapshot snapshotOf(String path) {
        synchronized (documents) {
            Map<String, Object> document = documents.get(path);
            return new DocumentSnapshot(path, document == null ? null : new HashMap<>(document));
        }
    }

    void notifyListeners(String path) {
        List<EventListener<DocumentSnapshot>> list = listenersOf(path);
        List<EventListener<DocumentSnapshot>> copy;
        synchronized (list) {
            copy = new ArrayList<>(list);
        }
        DocumentSnapshot snapshot = snapshotOf(path);
        for (EventListener<DocumentSnapshot> listener : copy) {
            listener.onEvent(snapshot, null);
        }
    }
}
