package com.google.firebase.firestore;

import java.util.HashMap;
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

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
