/*
 * Holds the listener and private params; the factory reads only the listener.
 */
package invoicelist.container

data class InvoiceListContainerDependency(
    val listener: InvoiceListContainerListener,
    private val params: InvoiceListContainerParams
)
