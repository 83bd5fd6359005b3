/*
 * Describes lead-creation settings decoded with kotlinx.serialization: supported vehicles per
 * city, body types per vehicle type, and optional prefilled owner name, city and vehicle type.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both list fields lack defaults, so JSON missing either key fails to decode.
 */
@Serializable
data class NewLeadConfig(
    @SerialName("region_vehicle_map")
    val cities: List<City>,
    @SerialName("owner_name")
    val ownerName: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("vehicle_type")
    val vehicleType: String? = null,
    @SerialName("vehicle_body_map")
    val vehicleTypeToBodyType: List<VehicleTypeToBodyType>
) {
    @Serializable
    data class City(
        @SerialName("name")
        val name: String,
        @SerialName("vehicle_map")
        val supportedVehicles: List<String>,
        @SerialName("cc_number")
        private val customerCareNumber: String
    )
}
