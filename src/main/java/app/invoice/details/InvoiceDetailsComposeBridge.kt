/*
 * Turns the shared Compose UI event stream into per-action flows, each keeping one event type and
 * emitting Unit per matching event.
 */
package app.invoice.details

import app.base.ComposeUiEventsRenderer
import app.invoice.viewmodel.InvoiceDetailsActions
import app.invoice.viewmodel.InvoiceDetailsVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class InvoiceDetailsComposeBridge : ComposeUiEventsRenderer<InvoiceDetailsVM, InvoiceDetailsUiEvent>(), InvoiceDetailsActions {

    override fun backClicks(): Flow<Unit> {
        return events.filterIsInstance<InvoiceDetailsUiEvent.BackClick>()
            .map { }
    }

    override fun downloadClicks(): Flow<Unit> {
        return events.filterIsInstance<InvoiceDetailsUiEvent.DownloadRequested>()
            .map { }
    }
}
