/*
 * Holds one invoice's title, issuer, titled total and section titles, with detail items grouped as
 * a list of lists.
 */
package app.invoice2

data class InvoiceDetails(
    val invoiceTitle: String,
    val invoiceIssuer: String,
    val invoiceAmountTitle: String,
    val invoiceAmount: Double,
    val invoiceCalculationsTitle: String,
    val invoiceCreationTitle: String,
    val invoiceDetails: List<List<InvoiceDetailItem>>
)
