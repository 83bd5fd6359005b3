/*
 * Serializable pairing of a count with waypoint addresses, which the JSON carries under the key
 * waypoints.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvbeNiaInfoAM(
    val count: Int,
    @SerialName("waypoints")
    val wayPoints: List<OrderAddressAM>
)
