/*
 * Serializable fuel type that pairs a lookup key with display text, decoded from snake_case JSON
 * fields.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FuelType(
    @SerialName("name_key")

    val nameKey: String,
    @SerialName("display_name")
    val displayName: String
)
