/*
 * Turns the invoices screen state into a view state. The outer API state picks a loading, failure
 * or success screen. A success screen holds a year and month filter next to a second, nested state
 * for the invoice list. All visible text comes from the injected strings, and the params argument
 * is never read.
 */
package invoices4

import app.common.toCurrencyString
import app.invoice2.Invoices
import app.invoice2.InvoicesFilter
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.view.InvoicesStrings
import invoices3.InvoicesApiState
import invoices3.InvoicesApiState.Success.InvoiceSuccessState.Success as InvoiceSuccessData
import invoices3.InvoicesApiState.Success.InvoiceSuccessState.Failure as InvoiceSuccessFailure
import invoices3.InvoicesApiState.Success.InvoiceSuccessState.Loading as InvoiceSuccessLoading
import invoices3.InvoicesState
import invoices6.InvoicesParams

class InvoicesMapper(private val strings: InvoicesStrings) :
    StringScreen<InvoicesParams, InvoicesState, InvoicesViewState>() {

    /**
     * Loading and Failure are matched as single values and Success by type; because this when is
     * an expression with no else branch, a new InvoicesApiState case will not compile until it is
     * handled here.
     */
    override fun map(params: InvoicesParams, state: InvoicesState): InvoicesViewState {
        return when (val apiState = state.apiState) {
            InvoicesApiState.Loading -> LoadingViewState(strings.invoicesHeaderTitle)
            InvoicesApiState.Failure -> buildApiFailureVm()
            is InvoicesApiState.Success -> buildSuccessVm(apiState)
        }
    }

    private fun buildApiFailureVm(): InvoicesViewState = ApiFailureVm(
        strings.invoicesHeaderTitle,
        strings.errorMsgText,
        strings.retryButtonText
    )

    /**
     * The filter is built before the inner state is checked, so the filter stays on screen while
     * the invoice list is loading, has failed or is empty.
     */
    private fun buildSuccessVm(apiSuccess: InvoicesApiState.Success): SuccessViewState {
        val filterVMContent = buildFilterVm(apiSuccess.invoicesFilter, apiSuccess.selectedFilterItem)
        val contentVM = when (val invoiceSuccessState = apiSuccess.invoiceSuccessState) {
            InvoiceSuccessLoading -> SuccessViewState.InvoicesContent.LoadingState
            InvoiceSuccessFailure -> SuccessViewState.InvoicesContent.ApiFailure(
                strings.errorMsgText,
                strings.retryButtonText
            )
            is InvoiceSuccessData -> mapInvoicesSuccess(invoiceSuccessState)
        }
        return SuccessViewState(strings.invoicesHeaderTitle, filterVMContent, contentVM)
    }

    private fun buildFilterVm(invoicesFilter: InvoicesFilter, selectedFilterItem: SelectedFilterItem): FilterVmContent {
        return FilterVmContent(
            buildYearList(invoicesFilter),
            buildMonthMap(selectedFilterItem.year, invoicesFilter),
            selectedFilterItem
        )
    }

    private fun buildYearList(invoicesFilter: InvoicesFilter) = invoicesFilter.periods.map { it.year }

    /**
     * Finds the first period whose year equals the selected year and reverses its month order, so
     * {01=Jan, 02=Feb} becomes {02=Feb, 01=Jan}; a year with no match gives an empty map.
     */
    private fun buildMonthMap(selectedYear: String, invoicesFilter: InvoicesFilter): Map<String, String> {
        return invoicesFilter.periods.firstOrNull { it.year == selectedYear }
            ?.months
            ?.toList()
            ?.asReversed()
            ?.toMap() ?: emptyMap()
    }


    /**
     * An empty invoice list becomes EmptyState with the empty message, not a SuccessState with no
     * items.
     */
    private fun mapInvoicesSuccess(invoiceSuccessState: InvoiceSuccessData): SuccessViewState.InvoicesContent {
        val mappedInvoices = mapInvoices(invoiceSuccessState.invoices)
        return if (mappedInvoices.isEmpty()) {
            SuccessViewState.InvoicesContent.EmptyState(strings.emptyMessage)
        } else {
            SuccessViewState.InvoicesContent.SuccessState(mappedInvoices)
        }
    }

    /**
     * Copies each field unchanged except the amount, which is formatted with toCurrencyString, and
     * keeps the order of the input list.
     */
    private fun mapInvoices(invoices: Invoices): List<InvoiceItemVm> {
        return invoices.invoices.map {
            InvoiceItemVm(
                it.invoiceId,
                it.startDate,
                it.endDate,
                it.period,
                it.invoiceAmount.toCurrencyString(),
                it.invoiceIssuer
            )

        }
    }
}
