/*
 * Serializes the request that marks a driver's onboarding complete, sending the status model under
 * "status" with the driver uuid.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetOnboardingCompleteRequest(
    @SerialName("status")
    private val onboardingStatusDataModel: OnboardingStatusDataModel,
    @SerialName("driver_uuid")
    private val uuid: String
)
