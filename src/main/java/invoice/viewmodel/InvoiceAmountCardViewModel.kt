/*
 * Holds the preformatted strings and issuer category for the invoice amount card. The mapper
 * builds it from the invoice amount, its titles and the issuer name.
 */
package invoice.viewmodel

data class InvoiceAmountCardViewModel(
    val totalInvoiceCardAmount: String,
    val invoiceAmountSubtitle: String,
    val invoiceIssuer: InvoiceIssuer,
    val invoiceCardMessage: String
) {
    override fun toString() =
        "InvoiceAmountCardVM(totalInvoiceCardAmount=$totalInvoiceCardAmount, invoiceAmountSubtitle=$invoiceAmountSubtitle, invoiceIssuer=$invoiceIssuer, invoiceCardMessage=$invoiceCardMessage)"
}
