// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage is not served): only the
// members the app calls. There is no storage server here: each bucket lives in memory in the process,
// and an upload keeps the object's bytes there under its path.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> BUCKETS = new HashMap<>();

    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public static synchronized FirebaseStorage getInstance(String url) {
        return BUCKETS.computeIfAbsent(url, u -> new FirebaseStorage());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
