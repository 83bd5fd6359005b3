/*
 * Error screen state holding the header, message and retry label that the mapper fills in.
 */
package invoice.viewmodel

data class ErrorViewModel(
        val headerTitle: String,
        val errorText: String,
        val retryButtonText: String
) : InvoiceViewState() {
    override fun toString() =
        "ErrorVM(headerTitle=$headerTitle, errorText=$errorText, retryButtonText=$retryButtonText)"
}
