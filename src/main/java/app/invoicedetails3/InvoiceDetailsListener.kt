/*
 * A suspend callback for back clicks, handed in through InvoiceDetailsDependency.
 */
package app.invoicedetails3

interface InvoiceDetailsListener {

    suspend fun onBackClick()
}
