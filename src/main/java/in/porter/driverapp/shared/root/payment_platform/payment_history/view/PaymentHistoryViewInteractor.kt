/*
 * Drives the payment history screen by running several flow collectors once the interactor becomes
 * active. Repository payment lists and the all-fetched signal go to the reducer. View pagination
 * requests become repository fetches. Item clicks open a payment info popup through the router,
 * and back clicks go to the parent listener. The popup's dismiss callback detaches the popup
 * through the same router.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.view

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import paymenthistory2.PaymentHistoryAnalytics
import paymenthistory2.PaymentHistoryListener
import paymenthistory2.PaymentHistoryViewParams
import paymenthistory2.PaymentInfoChildren
import paymenthistory3.PaymentHistoryInteractor
import paymenthistory3.PaymentHistoryViewState
import driver.payment.model.PaymentHistoryPresenter
import driver.payment.model.PaymentHistoryState
import driver.payment.model.PaymentHistoryView2 as PaymentHistoryView
import payment.history.repo.PaymentHistoryRepository
import payment.info.PaymentInfoListener
import payment.info.PaymentInfoParams

class PaymentHistoryViewInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: PaymentHistoryInteractor,
    vmMapper: PaymentHistoryPresenter,
    private val presenter: PaymentHistoryView,
    private val listener: PaymentHistoryListener,
    params: PaymentHistoryViewParams,
    private val repo: PaymentHistoryRepository,
    private val analytics: PaymentHistoryAnalytics,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<PaymentHistoryViewParams, PaymentHistoryViewState, PaymentHistoryState>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Must be assigned before any item click or popup dismissal reaches the router, because
     * reading an unassigned lateinit property throws.
     */
    lateinit var router: PaymentInfoChildren

    // collect payments
    inner class PaymentListChangesHandler {
        suspend operator fun invoke() {
            repo.paymentsFlow.collectSafeForeground { updatedList -> reducer.updatePayments(updatedList) }
        }
    }

    // handle pagination requests
    inner class PaginationRequestsHandler {
        suspend operator fun invoke() {
            presenter.paginationRequests().collectSafeForeground { fetchMorePayments() }
        }

        private suspend fun fetchMorePayments() {
            // Launching the fetch rather than awaiting it inline keeps the pagination collector
            // free to receive the next request while a fetch is still running.
            launchSafeForeground { repo.fetchMorePayments() }
        }
    }

    inner class PaymentInfoPopupListener : PaymentInfoListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            // The result passed in is ignored, so the popup is detached whatever it reports.
            detachPaymentInfoPopup()
        }
    }

    inner class PaginationCompletionListener {
        suspend operator fun invoke() {
            // Only true values pass the filter, so false emissions never reach the reducer. For
            // example, the sequence false, true calls markFetchedAll once.
            repo.hasFetchedAllFlow.filter { it }.collectSafeForeground { reducer.markFetchedAll() }
        }
    }

    inner class BackClicksHandler {
        suspend operator fun invoke() {
            presenter.backClicks().collectSafeForeground { listener.dismiss() }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector suspends while it collects, so each handler gets its own coroutine and
        // none of them blocks the others.
        launch { PaymentListChangesHandler()() }
        launch { PaginationRequestsHandler()() }
        launch { PaymentItemClicksHandler()() }
        launch { PaginationCompletionListener()() }
        launch { BackClicksHandler()() }
    }

    internal fun attachPaymentInfo(id: String) {
        // An id that matches no payment in the current state returns early, so neither analytics
        // nor navigation happens.
        val payment = currState.payments.firstOrNull { it.paymentId == id } ?: return
        val paymentInfoParams = PaymentInfoParams(payment = payment, flowName = flowName)
        // Analytics is recorded synchronously, before the router call is launched.
        analytics.recordTransactionClick(payment)
        launch { router.attachPaymentInfo(paymentInfoParams) }
    }

    inner class PaymentItemClicksHandler {
        suspend operator fun invoke() {
            presenter.paymentItemClicks().collectSafeForeground { attachPaymentInfo(it) }
        }
    }

    fun detachPaymentInfoPopup() {
        launch { router.detachPaymentInfo() }
    }
}
