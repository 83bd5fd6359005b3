/*
 * Serializable coordinate pair read from the lat and long keys; a missing location_ts key leaves
 * timestamp at -1.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaypointLocationAM(
    val lat: Double,
    @SerialName("long")
    val lng: Double,
    @SerialName("location_ts")
    val timestamp: Long = -1,
)
