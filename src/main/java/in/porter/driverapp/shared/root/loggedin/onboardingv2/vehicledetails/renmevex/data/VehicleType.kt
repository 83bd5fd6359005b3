/*
 * Holds a vehicle type's key, display name and image URL, read from snake_case JSON keys. All
 * three are required strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleType(
    @SerialName("name_key") val nameKey: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("image_url") val imageUrl: String
)
