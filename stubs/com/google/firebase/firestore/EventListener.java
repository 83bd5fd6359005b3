package com.google.firebase.firestore;

/** Stand-in (firebase-firestore is not served): hears a snapshot or the error that ended the listening. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
