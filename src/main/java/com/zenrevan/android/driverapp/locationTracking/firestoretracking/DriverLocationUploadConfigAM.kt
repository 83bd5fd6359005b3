package com.zenrevan.android.driverapp.locationTracking.firestoretracking

/**
 * The locationConfig field of an order's Firestore channel document: whether the driver's locations
 * are to be published to the channel. The backend writes it; null while it has not said.
 */
data class DriverLocationUploadConfigAM(
    val should_upload_location: Boolean? = null
)
