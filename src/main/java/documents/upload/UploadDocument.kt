/*
 * Screen state for one document: id, name, front and back images, rejection details and a tip.
 */
package documents.upload

data class UploadDocument(
    val id: String,
    val name: String,
    /**
     * Next button visibility
     */
    val nextButtonVisibility: Boolean,
    val frontImage: Image?,
    val backImage: Image?,
    val rejectionReason : String?,
    val rejectionLayoutVisibility : Boolean,
    val tip: TipVm
)
