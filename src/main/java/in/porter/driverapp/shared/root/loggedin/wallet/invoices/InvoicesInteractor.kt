/*
 * Runs an invoices screen. On activation it loads the filter periods, picks a default year and
 * month, and then loads invoices for that choice, writing each loading, success and failure stage
 * into the reducer. Each presenter event stream (retry, back, year, month and invoice click) is
 * collected in its own coroutine started from didBecomeActive. Year and month handlers read the
 * reducer's current success state and rerun the invoice request with the new selection. Invoice
 * clicks attach a details child through router, and that child's back click detaches it again.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices

import app.analytics.earnings.EarningsAnalytics
import app.common.recordException
import app.invoice2.InvoicesFilter
import app.invoicedetails3.InvoiceDetailsDependency
import app.invoicedetails3.InvoiceDetailsListener
import app.invoicedetails3.InvoiceDetailsParams
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.view.InvoicesStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import invoices3.InvoicesApiState
import invoices3.InvoicesState
import invoices3.InvoicesViewModel
import invoices4.InvoiceItemVm
import invoices4.InvoicesMapper
import invoices4.InvoicesView
import invoices4.InvoicesViewState
import invoices4.SelectedFilterItem
import invoices6.InvoiceDetailsAttachable
import invoices6.InvoicesListener
import invoices6.InvoicesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import wallet.invoices.InvoiceRepository

class InvoicesInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: InvoicesViewModel,
    vmMapper: InvoicesMapper,
    private val presenter: InvoicesView,
    private val listener: InvoicesListener,
    private val params: InvoicesParams,
    private val invoiceRepo: InvoiceRepository,
    private val strings: InvoicesStrings,
    private val analytics: EarningsAnalytics
) : BaseStateVMInteractor<InvoicesParams, InvoicesState, InvoicesViewState>(
    dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {
    /**
     * Must be assigned before the first invoice click or details back click; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: InvoiceDetailsAttachable

    /**
     * Writes up to three states, each copied from the given success state: Loading before the
     * request, then Success carrying the result, or Failure. Every copy carries the new
     * selectedFilterItem, so the selection changes even when the request fails.
     */
    private suspend fun callInvoiceApi(
        state: InvoicesApiState.Success,
        selectedFilterItem: SelectedFilterItem
    ) {
        runCatching {
            reducer.updateAPIState(
                state.copy(
                    invoiceSuccessState = InvoicesApiState.Success.InvoiceSuccessState.Loading,
                    selectedFilterItem = selectedFilterItem
                )
            )
            invoiceRepo.getInvoices(
                selectedFilterItem.year, selectedFilterItem.monthKey
            )
        }.onSuccess {
            reducer.updateAPIState(
                state.copy(
                    invoiceSuccessState = InvoicesApiState.Success.InvoiceSuccessState.Success(
                        it
                    ),
                    selectedFilterItem = selectedFilterItem
                )
            )
        }.onFailure {
            // The failure is recorded and not rethrown, so the year, month and retry collectors
            // that call this keep collecting.
            reducer.updateAPIState(
                state.copy(
                    invoiceSuccessState = InvoicesApiState.Success.InvoiceSuccessState.Failure,
                    selectedFilterItem = selectedFilterItem
                )
            )
            recordException(it)
        }
    }

    /**
     * Replaces the whole API state, unlike callInvoiceApi, which only changes the invoice
     * sub-state inside an existing Success.
     */
    private suspend fun callInvoiceFilterApi() {
        runCatching {
            reducer.updateAPIState(InvoicesApiState.Loading)
            invoiceRepo.getInvoiceFilters()

        }.onSuccess {
            // This runs in onSuccess, outside runCatching, so an exception from
            // selectDefaultPeriod is not turned into a Failure state.
            val (year, monthKey, monthValue) = selectDefaultPeriod(it)
            reducer.updateAPIState(
                InvoicesApiState.Success(
                    invoiceSuccessState = InvoicesApiState.Success.InvoiceSuccessState.Loading,
                    invoicesFilter = it,
                    selectedFilterItem = SelectedFilterItem(year, monthKey, monthValue)
                )
            )
        }.onFailure {
            reducer.updateAPIState(InvoicesApiState.Failure)
            recordException(it)
            // Rethrowing stops executeInitialApi here, so no invoice request is made against a
            // state that holds no Success.
            throw it
        }
    }

    private suspend fun executeInitialApi() {
        callInvoiceFilterApi()
        // This must come after callInvoiceFilterApi, because reducer.invoiceSuccessState is read
        // only once the filter call has stored a Success with the default selection.
        with(reducer.invoiceSuccessState) {
            callInvoiceApi(this, selectedFilterItem)
        }
    }

    // Default selection: the first period and its greatest month key.
    private fun selectDefaultPeriod(invoicesFilter: InvoicesFilter): Triple<String, String, String> {
        // first() and max() throw NoSuchElementException when periods or the first period's months
        // map is empty.
        val firstPeriod = invoicesFilter.periods.first()
        val year = firstPeriod.year
        // Keys are compared as strings, so "12" beats "03", but "9" would beat "10".
        val lastMonth = firstPeriod.months.keys.max()
        // lastMonth came from this map's own keys, so the lookup finds its entry; the elvis only
        // satisfies the nullable return type of the lookup.
        val monthValue = firstPeriod.months[lastMonth] ?: ""
        return Triple(year, lastMonth, monthValue)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each launch is a separate coroutine, so the event collectors start at the same time as
        // the initial load rather than after it.
        launch { executeInitialApi() }
        launch { BackClickFlow().invoke() }
        launch { FilterRetryFlow().invoke() }
        launch { InvoiceRetryFlow().invoke() }
        launch { YearSelectionFlow().invoke() }
        launch { MonthSelectionFlow().invoke() }
        launch { InvoiceClickFlow().invoke() }
    }

    inner class FilterRetryFlow {
        suspend fun invoke() {
            presenter.onFilterApiRetryClicked().collectSafeForeground { FilterRetryCollector().emit(it) }
        }

        inner class FilterRetryCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // A retry reruns the whole sequence, filters first and then invoices, resetting
                // the state to Loading first.
                executeInitialApi()
            }
        }
    }

    inner class BackClickFlow {
        suspend fun invoke() {
            presenter.onBackClicked().collect(BackClickCollector())
        }

        inner class BackClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The screen name is a fixed literal sent with every back click, before the
                // listener is told.
                analytics.backClicked("invoices_cycle_screen")
                listener.onBackClick()
            }
        }
    }

    private inner class YearSelectionFlow {
        suspend fun invoke() {
            presenter.onYearSelected().collect(YearSelectionCollector())
        }

        inner class YearSelectionCollector : FlowCollector<String> {
            override suspend fun emit(value: String) {
                handleYearSelected(value)
            }
        }

        private suspend fun handleYearSelected(year: String) {
            // Both year and month changes build on the reducer's current success state, so the
            // filter list and the other half of the selection carry over.
            val success = reducer.invoiceSuccessState
            // Logs the newly chosen year together with the year that was selected before.
            analytics.invoicesYearSelected(year, success.selectedFilterItem.year)
            val filterItem = getFilterItemForYearChange(
                success.invoicesFilter, year
            )
            callInvoiceApi(success, filterItem)
        }

        // Picks the greatest month key of the selected year.
        fun getFilterItemForYearChange(
            invoicesFilter: InvoicesFilter, selectedYear: String
        ): SelectedFilterItem {
            // first throws if no period has the selected year, and maxBy throws if that period has
            // no months.
            val period = invoicesFilter.periods.first { it.year == selectedYear }
            // For example, with months {"01" to "January", "11" to "November"}, a year change
            // selects month "11".
            val (monthKey, monthName) = period.months.maxBy { it.key }
            return SelectedFilterItem(selectedYear, monthKey, monthName)
        }
    }

    private inner class MonthSelectionFlow {
        suspend fun invoke() {
            presenter.onMonthSelected().collect(MonthSelectionCollector())
        }

        inner class MonthSelectionCollector : FlowCollector<String> {
            override suspend fun emit(value: String) {
                handleMonthSelected(value)
            }
        }

        private suspend fun handleMonthSelected(month: String) {
            val success = reducer.invoiceSuccessState
            analytics.invoicesMonthSelected(month, success.selectedFilterItem.monthValue)
            // The analytics event has already been sent when a null result returns early and no
            // request is made.
            val filterItem = getFilterItemForMonthChange(
                success.invoicesFilter, success.selectedFilterItem, month
            ) ?: return
            callInvoiceApi(success, filterItem)
        }

        fun getFilterItemForMonthChange(
            invoicesFilter: InvoicesFilter,
            selectedFilterItem: SelectedFilterItem,
            selectedMonth: String
        ): SelectedFilterItem? {
            // The month is matched by its display value, not its key. For example, months {"03" to
            // "March"} and selectedMonth "March" give SelectedFilterItem(year, "03", "March"). It
            // returns null when the current year or that value is not found.
            return invoicesFilter.periods.firstOrNull { it.year == selectedFilterItem.year }
                ?.months?.entries?.firstOrNull { it.value == selectedMonth }
                ?.let { SelectedFilterItem(selectedFilterItem.year, it.key, it.value) }
        }
    }


    /**
     * Given to each attached details child as its listener, so that child's back click detaches it
     * through the same router.
     */
    inner class BackClickHandler : InvoiceDetailsListener {
        override suspend fun onBackClick() {
            router.detachInvoiceDetails()
        }
    }

    inner class InvoiceClickFlow {
        suspend fun invoke() {
            presenter.invoicesItemClicked().collect(InvoiceClickCollector())
        }

        inner class InvoiceClickCollector : FlowCollector<InvoiceItemVm> {
            override suspend fun emit(value: InvoiceItemVm) {
                // The label joins the id and the date range, for example "<id> / <start> - <end>".
                analytics.invoicesCycleCardClicked("${value.invoiceId} / ${value.startDate} - ${value.endDate}")
                // Each click creates a new BackClickHandler and passes the screen's error and
                // retry texts into the details params.
                router.attachInvoiceDetails(
                    InvoiceDetailsDependency(
                        BackClickHandler(),
                        InvoiceDetailsParams(
                            invoiceId = value.invoiceId,
                            errorText = strings.errorMsgText,
                            retryBtnText = strings.retryButtonText
                        )
                    )
                )
            }
        }
    }

    inner class InvoiceRetryFlow {
        suspend fun invoke() {
            presenter.onInvoiceApiRetryClick().collect(InvoiceRetryCollector())
        }

        inner class InvoiceRetryCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // A retry requests the same year and month again, reusing the current success
                // state's selection.
                with(reducer.invoiceSuccessState) {
                    callInvoiceApi(this, selectedFilterItem)
                }
            }
        }
    }
}
