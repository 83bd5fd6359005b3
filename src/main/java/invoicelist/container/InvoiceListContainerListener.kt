/*
 * Callback through which the invoice list container reports being dismissed.
 */
package invoicelist.container

interface InvoiceListContainerListener {
    fun onDismiss()
}
