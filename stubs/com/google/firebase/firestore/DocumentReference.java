package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

/**
 * Stand-in (firebase-firestore is not served): a document of the in-memory store. As in Firestore,
 * update() changes the given fields of an existing document and fails with NOT_FOUND when the
 * document does not exist.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
            }
            document.putAll(data);
        }
        return Tasks.forResult(null);
    }
}
