/*
 * Decoded driver form response: whether the owner can drive, and the list of driver documents;
 * both keys are required because neither field has a default.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm

@Serializable
data class DriverFormDetailsResponseAm(
    @SerialName("is_owner_can_drive") val canOwnerDrive: Boolean,
    @SerialName("documents") val driverDocuments: List<EvmeLioAm>,
)
