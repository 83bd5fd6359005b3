package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Stand-in for firebase-firestore-ktx (not served): the document's snapshots as a flow, over the
 * in-memory store's snapshot listener; an error ends the flow with it.
 */
fun DocumentReference.snapshots(): Flow<DocumentSnapshot> = callbackFlow {
    val registration = addSnapshotListener { snapshot, error ->
        if (error != null) close(error) else trySend(snapshot)
    }
    awaitClose { registration.remove() }
}
