package com.google.firebase.firestore;

/**
 * Stand-in for the Cloud Firestore client (com.google.firebase:firebase-firestore, which Maven
 * Central does not serve): the one default instance that the app asks for.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
