/*
 * Waiting-time settings per order-flow step, decoded by kotlinx.serialization into six typed
 * fields.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so any missing key fails decoding, and the two waypoint properties read
 * their annotated keys.
 */
@Serializable
data class WaitingTimeAppConfigs(
        val arrivedAtPickup: ArrivedAtPickup,
        val startTrip: StartTrip,
        val arrivedAtDrop: ArrivedAtDrop,
        val endTrip: EndTrip,
        @SerialName("arrivedAtWaypoint")
        val arrivedAtMidWaypoint: ArrivedAtMidWaypoint,
        @SerialName("completeWaypoint")
        val midWaypoint: MidWaypoint
)
