/*
 * Wraps a driver destination as a string-keyed map for Firestore, built from its waypoint index,
 * the waypoint state's name and the order id.
 */
package com.zenrevan.android.driverapp.locationTracking

import orderflow.destination.DestinationDetails

data class FireStoreDriverDestination(val destination: Map<String, Any>) {

    constructor(destination: DestinationDetails) : this(
        mapOf(
            "waypointIndex" to destination.waypointIndex,
            "waypointState" to destination.waypointState.name,
            "orderId" to destination.orderId
        )
    )
}
