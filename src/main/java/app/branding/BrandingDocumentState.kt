package app.branding

import app.camera.CameraImage
import app.model.s3.S3Location

/**
 * Every state carries the RequiredBrandingDocument it fulfils, so a `when` over the sealed
 * hierarchy can read it without casting.
 */
sealed class BrandingDocumentState {

    abstract val requiredDocument: RequiredBrandingDocument

    sealed class PendingDocument(override val requiredDocument: RequiredBrandingDocument) : BrandingDocumentState() {

        // Documents that exist only on the device so far
        sealed class LocalDocument(override val requiredDocument: RequiredBrandingDocument) : PendingDocument(requiredDocument) {

            data class CapturedBrandingDocument(
                override val requiredDocument: RequiredBrandingDocument,
                val capturedImage: CameraImage
            ) : LocalDocument(requiredDocument)

            data class NotCapturedDocument(
                override val requiredDocument: RequiredBrandingDocument
            ) : LocalDocument(requiredDocument)
        }

        /**
         * Distinct from the top-level UploadedBrandingDocument: this one still holds the captured
         * image and pre-signed URL, so references need the qualified name.
         */
        data class UploadedBrandingDocument(
            override val requiredDocument: RequiredBrandingDocument,
            val capturedImage: CameraImage,
            val preSignedUrl: String
        ) : PendingDocument(requiredDocument)
    }

    /**
     * s3Image is private, so callers cannot read it, but it still counts in equals, hashCode and
     * toString.
     */
    data class UploadedBrandingDocument(
        override val requiredDocument: RequiredBrandingDocument,
        private val s3Image: S3Location
    ) : BrandingDocumentState()

    data class VerifiedBrandingDocument(
        override val requiredDocument: RequiredBrandingDocument,
        private val s3Image: S3Location
    ) : BrandingDocumentState()

    data class AgentRejectedBrandingDocument(
        override val requiredDocument: RequiredBrandingDocument,
        val rejectionReason: String,
        private val s3Image: S3Location
    ) : BrandingDocumentState()

    data class ClientRejectedDocument(
        override val requiredDocument: RequiredBrandingDocument,
        val rejectionReason: RejectionReason
    ) : BrandingDocumentState() {
        enum class RejectionReason {
            OLD_PHOTO_UPLOADED
        }
    }
}
