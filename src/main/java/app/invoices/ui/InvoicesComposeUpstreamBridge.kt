package app.invoices.ui

import app.base.ComposeUiEventsRenderer
import invoices4.InvoiceItemVm
import invoices4.InvoicesView
import invoices4.InvoicesViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Turns the invoices screen's Compose events into the interactor's click streams.
 */
class InvoicesComposeUpstreamBridge :
    ComposeUiEventsRenderer<InvoicesViewState, InvoicesUiEvent>(),
    InvoicesView {

    override fun onBackClicked(): Flow<Unit> =
        events.filterIsInstance<InvoicesUiEvent.OnBackClick>().map {}

    override fun onFilterApiRetryClicked(): Flow<Unit> =
        events.filterIsInstance<InvoicesUiEvent.FilterApiRetryClicks>().map {}

    override fun onYearSelected(): Flow<String> =
        events.filterIsInstance<InvoicesUiEvent.YearSelectedClick>().map { it.selectedYear }

    override fun onMonthSelected(): Flow<String> =
        events.filterIsInstance<InvoicesUiEvent.MonthSelectedClicks>().map { it.selectedMonth }

    override fun onInvoiceApiRetryClick(): Flow<Unit> =
        events.filterIsInstance<InvoicesUiEvent.InvoiceListApiRetryClicks>().map {}

    override fun invoicesItemClicked(): Flow<InvoiceItemVm> =
        events.filterIsInstance<InvoicesUiEvent.InvoiceItemClicks>().map { it.invoice }
}
