/*
 * Serializable vehicle details; the JSON key vehicle_image_url fills vehicleIcon, and tnc may be
 * null.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfoAM(
    @SerialName("vehicle_image_url")
    val vehicleIcon: String,
    @SerialName("tnc")
    val tnc: List<String>?,
    @SerialName("waypoints_enabled")
    val waypointsEnabled: Boolean
)
