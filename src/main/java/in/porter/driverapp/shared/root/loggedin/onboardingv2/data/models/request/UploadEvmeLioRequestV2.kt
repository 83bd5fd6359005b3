/*
 * Serializable request body tying a document type and onboardee to an optional vehicle, with the
 * file list nested as a RecordDocumentRequest object under record_document_request.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadEvmeLioRequestV2(
    @SerialName("document_type_external_id")
    val documentTypeId: String,
    @SerialName("onboardee_external_id")
    val onboardingId: String,
    @SerialName("vehicle_external_id")
    val vehicleId: String?,
    @SerialName("record_document_request")
    val recordDocumentRequest: RecordDocumentRequest,
)
