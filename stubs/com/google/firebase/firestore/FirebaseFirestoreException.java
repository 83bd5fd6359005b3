package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** Stand-in (firebase-firestore is not served): a failed Firestore call and its status code. */
public class FirebaseFirestoreException extends FirebaseException {
    public enum Code {
        NOT_FOUND,
        PERMISSION_DENIED,
        UNAUTHENTICATED
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
