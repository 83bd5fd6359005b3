/*
 * Describes one document in a verification attempt, mapping its id and stored image to the
 * serialized names document_id and s3_image.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities

import documentimage.DocumentImageStatus as DocumentStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When status is absent during decoding, it takes the default uploaded.
 */
@Serializable
internal data class VerificationAttemptDocumentApiModel(
    @SerialName("document_id") val requiredDocumentId: Int,
    @SerialName("s3_image") val submittedDocImage: S3File,
    val status: DocumentStatus = DocumentStatus.uploaded,
)
