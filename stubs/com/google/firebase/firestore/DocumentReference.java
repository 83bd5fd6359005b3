package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (firebase-firestore is not served): a document of the in-memory store. As in Firestore,
 * update() changes the given fields of an existing document and fails with NOT_FOUND when the
 * document does not exist; set() writes the whole document; a snapshot listener hears the document at
 * once and after each write.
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
        firestore.notifyListeners(path);
        return Tasks.forResult(null);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the given fields (a map), creating it when it does not exist. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        synchronized (firestore.documents) {
            firestore.documents.put(path, new HashMap<>((Map<String, Object>) data));
        }
        firestore.notifyListeners(path);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        List<EventListener<DocumentSnapshot>> listeners = firestore.listenersOf(path);
        synchronized (listeners) {
            listeners.add(listener);
        }
        listener.onEvent(firestore.snapshotOf(path), null);
        return () -> {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        };
    }
}
