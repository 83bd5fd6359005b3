/*
 * Models the JSON body of a vehicle creation request: onboardee, region, vehicle spec, vehicle
 * number and attached document copies.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The externalId property is written under the vehicle_spec_external_id key, and documents becomes
 * a JSON array of objects.
 */
@Serializable
data class CreateVehicleRequest(
    @SerialName("onboardee_external_id") val onboardeeExternalId: String,
    @SerialName("geo_region_id") val geoRegionId: String,
    @SerialName("vehicle_spec_external_id") val externalId: String,
    @SerialName("vehicle_number") val vehicleNumber: String,
    @SerialName("documents") val documents: List<DocumentAM>
)
