/*
 * Wraps one document copy id, so each list entry serializes as an object with one key.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentCopyExternalIdData(
    @SerialName(value = "document_copy_external_id")
    val documentCopyExternalId: String
)
