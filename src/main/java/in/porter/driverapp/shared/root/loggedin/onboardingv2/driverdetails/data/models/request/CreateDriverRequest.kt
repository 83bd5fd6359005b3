/*
 * Serializable body for creating a driver, holding the lead's mobile and name, whether the owner
 * drives, the vehicle and owner onboardee ids, and its documents, each encoded through
 * CapturedEvmeLio.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateDriverRequest(
    @SerialName("lead_mobile")
    val leadMobile: String,
    @SerialName("is_owner_driving")
    val isOwnerDriving: Boolean,
    @SerialName("lead_name")
    val leadName: String,
    @SerialName("vehicle_external_id")
    val vehicleExternalId: String,
    @SerialName("owner_onboardee_external_id")
    val ownerOnboardeeId: String,
    @SerialName("documents")
    val documentsList: List<CapturedEvmeLio>
)
