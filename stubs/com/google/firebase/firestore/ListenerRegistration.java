package com.google.firebase.firestore;

/** Stand-in (firebase-firestore is not served): a snapshot listener's registration. */
public interface ListenerRegistration {
    void remove();
}
