/*
 * Splits the inherited Compose UI event stream into the typed click flows that InvoiceListView2
 * requires, each flow keeping only one InvoiceListUiEvent subtype.
 */
package invoice.list.compose

import app.base.ComposeUiEventsRenderer
import app.invoice3.InvoiceListView2
import app.invoice3.InvoiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class InvoiceListUpstreamBridge :
    ComposeUiEventsRenderer<InvoiceState, InvoiceListUiEvent>(),
    InvoiceListView2 {

    /**
     * The event is mapped to Unit, so collectors learn only that an EmptyEvent arrived.
     */
    override fun backClicks(): Flow<Unit> =
        events.filterIsInstance<InvoiceListUiEvent.EmptyEvent>()
            .map { Unit }

    /**
     * Emits the invoiceId of each InvoiceItemClick.
     */
    override fun invoiceClicks(): Flow<String> =
        events.filterIsInstance<InvoiceListUiEvent.InvoiceItemClick>()
            .map { it.invoiceId }

    override fun yearChangeClicks(): Flow<Unit> =
        events.filterIsInstance<InvoiceListUiEvent.OtherEvent>()
            .map { Unit }
}
