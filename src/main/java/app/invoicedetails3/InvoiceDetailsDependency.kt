/*
 * Pairs the listener and params that InvoiceDetailsFactory.build unpacks for the interactor.
 */
package app.invoicedetails3

data class InvoiceDetailsDependency(
    val listener: InvoiceDetailsListener,
    val params: InvoiceDetailsParams
)
