/*
 * Pairs one vehicle type with its body types; NewLeadConfig decodes a list of these from its
 * vehicle body map.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleTypeToBodyType(
    @SerialName("vehicle_type")
    val vehicleType: String,
    @SerialName("body_type")
    val bodyTypes: List<String>
)
