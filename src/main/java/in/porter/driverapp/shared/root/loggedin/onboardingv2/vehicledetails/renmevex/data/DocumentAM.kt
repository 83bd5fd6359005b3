/*
 * Wraps one document copy id, used as an element of CreateVehicleRequest.documents.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentAM(
    @SerialName("document_copy_external_id") val documentCopyExternalId: String
)
