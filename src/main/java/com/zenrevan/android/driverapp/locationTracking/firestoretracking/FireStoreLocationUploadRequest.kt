package com.zenrevan.android.driverapp.locationTracking.firestoretracking

import app.location.PorterLocation

/** One location to write into a Firestore channel. */
data class FireStoreLocationUploadRequest(
    val fireStoreLocationRequest: FireStoreLocationRequest,
    val location: PorterLocation
)
