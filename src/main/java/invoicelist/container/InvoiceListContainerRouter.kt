/*
 * Router contract that attaches the invoice list view and is also a LoadStateSink.
 */
package invoicelist.container

import app.invoicelist.InvoiceListDependency
import encounter.LoadStateSink

interface InvoiceListContainerRouter : LoadStateSink {
    suspend fun attachInvoiceListView(
        dependency: InvoiceListDependency,
    )
}
