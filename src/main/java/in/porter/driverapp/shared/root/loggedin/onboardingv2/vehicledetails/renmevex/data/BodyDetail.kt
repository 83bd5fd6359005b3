/*
 * Carries one body entry as two string keys serialized with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either JSON key is absent.
 */
@Serializable
data class BodyDetail(
    @SerialName("name_key") val nameKey: String,
    @SerialName("display_name_key") val displayName: String,
)
