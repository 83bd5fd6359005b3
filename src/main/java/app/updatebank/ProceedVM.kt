/*
 * Proceed button text and enablement, plus the document-upload alternative labels.
 */
package app.updatebank

data class ProceedVM(
    val proceedBtnText: String,
    val isProceedEnabled: Boolean,
    val uploadBankDocLabel: String?,
    val orLabel: String?,
    val tryUploadingDocLabel: String?
)
