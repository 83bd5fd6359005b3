/*
 * Maps the onboardee block of the onboarding response from its snake_case JSON keys onto Kotlin
 * properties.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm

/**
 * id, mobile, documents, roleType, roleUuid and isAddressVerified have no defaults, so decoding
 * fails if any of these keys is missing. isAddressVerified holds the raw status string from the
 * JSON, not a Boolean.
 */
@Serializable
data class OwnerDetailsAm(
    @SerialName("onboarding_external_id") val id: String,
    @SerialName("onboardee_vehicle_external_id") val onboardeeVehicleId: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("mobile") val mobile: String,
    @SerialName("documents") val documents: List<EvmeLioAm>,
    @SerialName("role_type") val roleType: String,
    @SerialName("role_uuid") val roleUuid: String,
    @SerialName("address_verification_status") val isAddressVerified: String,
)
