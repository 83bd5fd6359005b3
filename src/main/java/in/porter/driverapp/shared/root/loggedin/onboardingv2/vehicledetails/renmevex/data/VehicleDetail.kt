/*
 * Describes one vehicle decoded from JSON, mapping snake_case keys to properties. body_detail may
 * be missing and then defaults to null, while every other key is required.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleDetail(
    @SerialName("vehicle_id") val vehicleId: Int,
    @SerialName("vehicle_type") val vehicleType: VehicleType,
    @SerialName("external_id") val externalId: String,
    @SerialName("body_type") val bodyType: BodyType,
    @SerialName("body_detail") val bodyDetails: BodyDetail? = null,
    @SerialName("fuel_type") val fuelType: FuelType
)
