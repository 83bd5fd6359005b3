/*
 * Wraps one driver location as a string-keyed map for a Firestore upload. The secondary
 * constructor flattens a PorterLocation and the caller's upload time into fixed keys.
 */
package com.zenrevan.android.driverapp.locationTracking

import app.location.PorterLocation

data class FirestoreDriverLocation(val location: Map<String, Any>) {
    /**
     * Timestamps are stored as Unix milliseconds, a null order id becomes "Unknown", and accuracy
     * is widened to Double.
     */
    constructor(location: PorterLocation, uploadTs: Long) : this(
        mapOf(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "location_ts" to location.locationTimestamp.unixMillisLong,
            "sent_to_firebase_ts" to uploadTs,
            "driver_ts" to location.driverTimestamp.unixMillisLong,
            "app_version" to 528,
            "order_id" to (location.orderId ?: "Unknown"),
            "uuid" to location.uuid,
            "accuracy" to location.accuracy.toDouble()
        )
    )
}
