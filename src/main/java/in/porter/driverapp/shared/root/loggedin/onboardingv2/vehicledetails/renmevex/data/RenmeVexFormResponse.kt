/*
 * Payload for the vehicle details form, decoded from one JSON response into region-to-vehicle
 * maps, vehicle spec details and document entries.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm

/**
 * Property names differ from the JSON keys, so the SerialName values, not the Kotlin names, must
 * match the server's fields.
 */
@Serializable
data class RenmeVexFormResponse(

    @SerialName("geo_region_vehicle_maps")
    val geoRegionVehicleMap: List<GeoRegionVehicle>,
    @SerialName("vehicle_spec_details")
    val vehicleDetail: List<VehicleDetail>,
    @SerialName("documents")
    val onboardingDocuments: List<EvmeLioAm>
)
