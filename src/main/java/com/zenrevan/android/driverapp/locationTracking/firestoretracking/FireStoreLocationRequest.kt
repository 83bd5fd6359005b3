package com.zenrevan.android.driverapp.locationTracking.firestoretracking

/**
 * The Firestore channel (a document of the channels collection) that a trip's locations go to, and
 * the order (CRN) it belongs to.
 */
data class FireStoreLocationRequest(
    val channelUUId: String,
    val orderId: String
)
