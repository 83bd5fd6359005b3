/*
 * Renders InvoicesViewState and exposes user events as flows, with separate retry streams for the
 * filter request and the invoice list request.
 */
package invoices4

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface InvoicesView : Renderer<InvoicesViewState> {
    fun onBackClicked(): Flow<Unit>
    fun onFilterApiRetryClicked(): Flow<Unit>
    fun onYearSelected(): Flow<String>
    fun onMonthSelected(): Flow<String>
    fun onInvoiceApiRetryClick(): Flow<Unit>
    fun invoicesItemClicked(): Flow<InvoiceItemVm>
}
