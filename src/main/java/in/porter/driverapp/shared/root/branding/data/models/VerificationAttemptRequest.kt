/*
 * Builds the JSON body for a verification attempt as a list of documents, each with a required
 * document id, presigned URL and status.
 */
package `in`.porter.driverapp.shared.root.branding.data.models

import documentimage.DocumentImageStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerificationAttemptRequest(
    @SerialName("documents")
    val documents: List<VerificationAttemptDocumentApiModelV2>
) {
    /**
     * Callers may omit status, which then takes the value DocumentImageStatus.uploaded;
     * requiredDocumentId is written under the key document_id.
     */
    @Serializable
    data class VerificationAttemptDocumentApiModelV2(
        @SerialName("document_id")
        val requiredDocumentId: Int,

        @SerialName("presigned_url")
        val preSignedUrl: String,

        @SerialName("status")
        val status: DocumentImageStatus = DocumentImageStatus.uploaded
    )
}
