/*
 * Combines an InvoiceAmount with an optional NewInvoiceStatus, so readers must handle the null
 * case.
 */
package app.invoice2

data class NorvaRix(
    val invoiceAmount: InvoiceAmount,
    val newInvoiceStatus: NewInvoiceStatus?
)
