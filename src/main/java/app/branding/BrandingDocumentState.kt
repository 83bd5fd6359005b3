/*
 * Tracks where one required branding document stands. It can be pending on the device (captured or
 * not, or uploaded with a pre-signed URL), stored in S3, verified, or rejected by an agent or the
 * client. Every state exposes requiredDocument, so callers can read which document it concerns
 * without matching on the subclass.
 */
package app.branding

import app.camera.CameraImage
import app.model.s3.S3Location

sealed class BrandingDocumentState {

    /**
     * Each subclass fills this from its own constructor property, so every state carries a
     * non-null document.
     */
    abstract val requiredDocument: RequiredBrandingDocument

    sealed class PendingDocument(override val requiredDocument: RequiredBrandingDocument) : BrandingDocumentState() {

        // Documents that exist only on the device so far
        sealed class CaptureStatus(override val requiredDocument: RequiredBrandingDocument) : PendingDocument(requiredDocument) {

            /**
             * The image exists only on the device; unlike UploadedDocument, there is no pre-signed
             * URL yet.
             */
            data class CapturedDocument(
                override val requiredDocument: RequiredBrandingDocument,
                val capturedImage: CameraImage
            ) : CaptureStatus(requiredDocument)

            data class NotCapturedDocument(
                override val requiredDocument: RequiredBrandingDocument
            ) : CaptureStatus(requiredDocument)
        }

        /**
         * Unlike the top-level UploadedS3Document, this one still holds the captured image and
         * pre-signed URL.
         */
        data class UploadedDocument(
            override val requiredDocument: RequiredBrandingDocument,
            val capturedImage: CameraImage,
            val preSignedUrl: String
        ) : PendingDocument(requiredDocument)
    }

    data class UploadedS3Document(
        override val requiredDocument: RequiredBrandingDocument,
        private val s3Image: S3Location
    ) : BrandingDocumentState()

    data class VerifiedDocument(
        override val requiredDocument: RequiredBrandingDocument,
        private val s3Image: S3Location
    ) : BrandingDocumentState()

    /**
     * Keeps the agent's free-text reason alongside the stored S3 location.
     */
    data class AgentRejectedDocument(
        override val requiredDocument: RequiredBrandingDocument,
        val rejectionReason: String,
        private val s3Image: S3Location
    ) : BrandingDocumentState()

    /**
     * Carries no S3 location, unlike the agent-rejected state, and its reason comes from a fixed
     * enum rather than free text.
     */
    data class ClientRejectedDocument(
        override val requiredDocument: RequiredBrandingDocument,
        val rejectionReason: RejectionReason
    ) : BrandingDocumentState() {
        enum class RejectionReason {
            OLD_PHOTO_UPLOADED
        }
    }
}
