/*
 * Holds a body type's key, display name and image URL as JSON-mapped strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field is a required non-null String; a missing key fails decoding.
 */
@Serializable
data class BodyType(
    @SerialName("name_key") val nameKey: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("image_url") val imageUrl: String,
)
