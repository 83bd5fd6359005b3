/*
 * Carries an icon URL and a description; the URL is read from the serialized key icon_url.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerificationInfoAM(
    @SerialName("icon_url")
    val iconUrl: String,
    val description: String
)
