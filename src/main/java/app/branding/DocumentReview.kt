/*
 * Classifies a set of branding documents by review stage, with each subclass restricting the
 * shared documents list to one BrandingDocumentState subtype.
 */
package app.branding

sealed class DocumentReview {
    /**
     * Subclasses override this with a narrower element type, and List's covariance lets callers
     * read it generically.
     */
    abstract val documents: List<BrandingDocumentState>

    data class Approved(override val documents: List<BrandingDocumentState.VerifiedDocument>) : DocumentReview()

    data class AgentRejected(override val documents: List<BrandingDocumentState.AgentRejectedDocument>) : DocumentReview()

    data class ClientRejected(override val documents: List<BrandingDocumentState.ClientRejectedDocument>) : DocumentReview()

    data class Pending(override val documents: List<BrandingDocumentState.PendingDocument>) : DocumentReview()

    data class Uploaded(override val documents: List<BrandingDocumentState.UploadedS3Document>) : DocumentReview()
}
