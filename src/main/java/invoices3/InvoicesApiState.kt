/*
 * Models loading in two stages. The outer state tracks the first request. Only its Success, which
 * carries the filter and the selected filter item, holds a nested state for the invoice list, and
 * that list can load, fail or succeed on its own.
 */
package invoices3

import app.invoice2.Invoices
import app.invoice2.InvoicesFilter
import invoices4.SelectedFilterItem

sealed class InvoicesApiState {

    data object Failure : InvoicesApiState()
    data object Loading : InvoicesApiState()
    data class Success(
        val invoiceSuccessState: InvoiceSuccessState,
        val invoicesFilter: InvoicesFilter,
        val selectedFilterItem: SelectedFilterItem
    ) : InvoicesApiState() {
        sealed class InvoiceSuccessState {
            data object Failure : InvoiceSuccessState()
            data object Loading : InvoiceSuccessState()
            data class Success(
                val invoices: Invoices
            ) : InvoiceSuccessState()
        }
    }
}
