/*
 * Loads the details of one invoice when the screen becomes active and moves the view state through
 * loading, success or error. It also reacts to back and retry clicks from the presenter. On
 * activation, three coroutines start side by side: a one-shot load, and two collectors that keep
 * running while their click flows emit. Back clicks log analytics and then hand control to the
 * listener. Retry clicks start a fresh load.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails

import app.common.recordException
import app.invoice4.InvoiceDetailsState
import app.invoice4.InvoiceViewState as InvoiceDetailsUpdate
import app.invoice4.InvoiceDetailsViewModel
import app.invoicedetails3.InvoiceDetailsListener
import app.invoicedetails3.InvoiceDetailsParams
import app.analytics.earnings.EarningsAnalytics
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import invoice.viewmodel.ErrorViewEvents
import invoice.viewmodel.InvoiceDetailsMapper
import invoice.viewmodel.InvoiceViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import wallet.invoices.InvoiceRepository

class InvoiceDetailsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: InvoiceDetailsViewModel,
    vmMapper: InvoiceDetailsMapper,
    private val presenter: ErrorViewEvents,
    private val listener: InvoiceDetailsListener,
    private val params: InvoiceDetailsParams,
    private val invoiceRepo: InvoiceRepository,
    private val invoicesAnalytics: EarningsAnalytics
) :
    BaseStateVMInteractor<InvoiceDetailsParams, InvoiceDetailsState, InvoiceViewState>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {

    private suspend fun callInvoiceDetailsApi() {
        val invoiceDetailsResult = runCatching {
            // Loading is set inside runCatching, so a failure while setting it is handled the same
            // way as a failed fetch.
            reducer.updateViewState(InvoiceDetailsUpdate.Loading)
            invoiceRepo.getInvoiceDetails(params.invoiceId)
        }

        // A Result holds either a value or an exception, so only one of this branch and the one
        // below runs.
        if (invoiceDetailsResult.isSuccess) {
            reducer.updateViewState(InvoiceDetailsUpdate.Success(invoiceDetailsResult.getOrThrow()))
        }

        // The exception is recorded and shown as the error state but not rethrown, so a failed
        // load never cancels the interactor's other coroutines.
        invoiceDetailsResult.exceptionOrNull()?.let {
            reducer.updateViewState(InvoiceDetailsUpdate.Error)
            this.recordException(it)
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler suspends for as long as its flow collects, so running them in one coroutine
        // would leave the later ones waiting forever.
        launch {
            InvoiceDetailsLoader().invoke()
        }
        launch {
            BackClickHandler().invoke()
        }
        launch {
            RetryClickHandler().invoke()
        }
    }

    inner class InvoiceDetailsLoader {
        suspend operator fun invoke() {
            callInvoiceDetailsApi()
        }
    }

    inner class BackClickHandler {
        suspend operator fun invoke() {
            presenter.onBackClicked().collect(BackClickCollector())
        }

        inner class BackClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                invoicesAnalytics.backClicked("invoice_details")
                listener.onBackClick()
            }
        }
    }
    inner class RetryClickHandler {
        suspend operator fun invoke() {
            presenter.onRetryClicked().collect(RetryClickCollector())
        }

        inner class RetryClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The reload is launched rather than awaited, so further retry clicks keep being
                // collected. Rapid retries can run several loads at once.
                launch { InvoiceDetailsLoader().invoke() }
            }
        }
    }
}
