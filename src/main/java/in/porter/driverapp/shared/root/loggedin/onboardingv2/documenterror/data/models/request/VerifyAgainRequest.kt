/*
 * Request body naming one vehicle and its list of DocumentData entries.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyAgainRequest(
    @SerialName("vehicle_external_id")
    val vehicleId: String,
    val documents: List<DocumentData>,
)
