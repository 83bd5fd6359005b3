/*
 * Inputs for invoice details: the invoice id, error text and retry button text.
 */
package app.invoicedetails3

data class InvoiceDetailsParams(
    val invoiceId: String,
    val errorText: String,
    val retryBtnText: String
)
