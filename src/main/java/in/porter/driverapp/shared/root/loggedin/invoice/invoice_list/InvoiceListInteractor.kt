package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list

import app.invoice.Invoice
import app.invoice.InvoiceDetail
import app.invoicedetails.InvoiceDetailsDependency
import app.invoicedetails.InvoiceDetailsListener
import app.invoicedetails.InvoiceDetailsParams
import app.invoicelist.InvoiceListListener
import app.invoicelist.InvoiceListParams
import app.invoicelist2.InvoiceListRouter
import app.invoice3.InvoiceListView2 as InvoiceListView
import app.invoice3.InvoiceState
import app.invoice3.InvoiceStateMapper
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import bgv.state.BgvInitState
import bgv.state.BgvStore
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import invoice.api.InvoiceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import yearselection.YearSelectionDependency
import yearselection.YearSelectionListener
import yearselection.YearSelectionParams

/**
 * Shows the invoices from the params and routes invoice and year clicks to their child screens.
 */
class InvoiceListInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: BgvStore,
    vmMapper: InvoiceStateMapper,
    private val presenter: InvoiceListView,
    private val listener: InvoiceListListener,
    private val params: InvoiceListParams,
    private val invoiceRepo: InvoiceApi,
    private val uiUtility: UiActions,
) : BaseStateVMInteractorV2<InvoiceListParams, BgvInitState, InvoiceState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {


    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector suspends until its stream ends, so every stream gets its own coroutine
        // and all three run side by side.
        launch { InvoiceClicksHandler().invoke() }
        launch { YearSelectionClicksHandler().invoke() }
        launch { BackClickHandler().invoke() }
    }

    /** Deps **/
    lateinit var router: InvoiceListRouter

    /**** Clicks Handler ****/

    private inner class BackClickHandler {
        suspend fun invoke() {
            presenter.backClicks().collectSafeBackground {
                listener.onDismiss()
            }
        }
    }

    private inner class InvoiceClicksHandler {
        suspend fun invoke() {
            // A click whose invoice number is not in the list passed in is dropped, so details are
            // fetched only for invoices this screen shows.
            presenter.invoiceClicks().collectSafeForeground { invoiceNumber ->
                val invoice = params.invoiceList.invoices.find { invoice ->
                    invoice.invoiceNumber == invoiceNumber
                } ?: return@collectSafeForeground
                handleInvoiceClick(invoice)
            }
        }

        private suspend fun handleInvoiceClick(invoice: Invoice) {
            // The details screen is attached only after the fetch returns a result; nothing is
            // attached while the loader is up.
            val invoiceDetail = uiUtility.withLoader(loader = "handleInvoiceClick") {
                invoiceRepo.getInvoiceDetail(
                    invoiceNumber = invoice.invoiceNumber,
                    uuid = params.appUser.uuid,
                )
            }
            attachInvoiceDetails(invoice, invoiceDetail)
        }

        private suspend fun attachInvoiceDetails(
            invoice: Invoice,
            invoiceDetail: InvoiceDetail,
        ) {
            router.attachInvoiceDetails(
                InvoiceDetailsDependency(
                    params = InvoiceDetailsParams(
                        invoice = invoice,
                        invoiceDetail = invoiceDetail,
                        flowName = flowName,
                    ),
                    listener = InvoiceDetailsListenerImpl(),
                )
            )
        }
    }

    inner class InvoiceDetailsListenerImpl : InvoiceDetailsListener {
        override fun onDismiss() {
            // onDismiss is not a suspend function, so detaching is launched in the interactor's
            // scope rather than run in place.
            launch {
                router.detachInvoiceDetails()
            }
        }
    }

    private inner class YearSelectionClicksHandler {
        suspend fun invoke() {
            presenter.yearChangeClicks().collectSafeForeground {
                attachYearSelection()
            }
        }

        private suspend fun attachYearSelection() {
            router.attachYearSelectionBottomSheet(
                YearSelectionDependency(
                    listener = YearSelectionListenerImpl(
                        selectedYear = params.invoiceList.selectedYear,
                    ),
                    params = YearSelectionParams(
                        selectedYear = params.invoiceList.selectedYear,
                        years = params.invoiceList.years,
                        flowName = flowName,
                    ),
                )
            )
        }
    }

    private inner class YearSelectionListenerImpl(
        private val selectedYear: Int,
    ) : YearSelectionListener {
        private fun detachYearSelection() = launch {
            router.detachYearSelectionBottomSheet()
        }

        override fun onDismiss() {
            detachYearSelection()
        }

        override fun onYearSelected(year: Int) {
            detachYearSelection()
            // The parent is told only when the pick differs from the year this list was built
            // with; choosing the same year just closes the sheet.
            if (year != selectedYear) {
                listener.onYearChanged(year)
            }
        }
    }
}
