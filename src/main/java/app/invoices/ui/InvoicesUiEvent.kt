/*
 * Lists the actions the invoices screen can report: retry, back and empty events carry no data,
 * while the month, year and item events carry the chosen value or invoice.
 */
package app.invoices.ui

import invoices4.InvoiceItemVm

sealed class InvoicesUiEvent {
    data object FilterApiRetryClicks : InvoicesUiEvent()

    data object InvoiceListApiRetryClicks : InvoicesUiEvent()

    object EmptyEvent : InvoicesUiEvent()
    object OnBackClick : InvoicesUiEvent()

    data class MonthSelectedClicks(
        val selectedMonth: String,
    ) : InvoicesUiEvent()

    data class YearSelectedClick(
        val selectedYear: String,
    ) : InvoicesUiEvent()

    data class InvoiceItemClicks(
        val invoice: InvoiceItemVm,
    ) : InvoicesUiEvent()
}
