/*
 * Bundles the invoice details params and listener that the builder unpacks.
 */
package app.invoicedetails

data class InvoiceDetailsDependency(
    val params: InvoiceDetailsParams,
    val listener: InvoiceDetailsListener,
)
