/*
 * Identifies one document in a request body by two external ids.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentData(
    @SerialName("document_type_external_id")
    val documentTypeExternalId: String,
    @SerialName("document_copy_external_id")
    val documentCopyExternalId: String,
)
