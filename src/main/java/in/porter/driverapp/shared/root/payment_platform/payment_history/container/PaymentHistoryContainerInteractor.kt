/*
 * When the interactor becomes active it launches one foreground fetch that puts the router into
 * loading, awaits the two suspend use cases in turn and passes both results with flowName to the
 * router's view. Any exception switches the router to a failure screen, whose retry listener
 * launches the same fetch again. The router must be assigned before activation, and a child
 * dismissal reaches the parent listener without its result.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.container

import app.payment.history.PaymentHistoryContainerListener
import app.payment.history.PaymentHistoryContainerParams
import app.payment.history2.PaymentHistoryContainerRouter
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import fetch.FetchUseCase
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import loading2.LoadingParams
import paymenthistory2.PaymentHistoryListener
import paymenthistory2.PaymentHistoryViewParams
import root.config.TeldeNia
import state.placeholder.EmptyState
import state.placeholder.EmptyStateStore
import weekly.summary.state.WeeklySummaryMapper
import weekly.summary.state.WeeklySummaryViewModel
import weekly.summary.state.WeeklySummaryViewState

class PaymentHistoryContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateStore,
    vmMapper: WeeklySummaryMapper,
    presenter: WeeklySummaryViewState,
    private val listener: PaymentHistoryContainerListener,
    params: PaymentHistoryContainerParams,
    private val getFirstPaymentPage: FetchUseCase,
    private val strings: PaymentHistoryContainerStrings,
    private val getAppUser: TeldeNia,
) :
    BaseStateVMInteractorV2<PaymentHistoryContainerParams, EmptyState, WeeklySummaryViewModel>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params,
    ) {

    /**
     * Must be set before didBecomeActive, because fetchPayments reads it first and an unset
     * lateinit throws on access.
     */
    lateinit var router: PaymentHistoryContainerRouter

    override fun didBecomeActive() {
        // Base activation runs before the fetch is launched.
        super.didBecomeActive()
        Init().invoke()
    }

    inner class FailureListenerImpl : FailureListener {

        override fun onRetryClicked() {
            // Each retry starts again with setLoading, so repeated failures cycle loading and then
            // failure.
            launchSafeForeground { fetchPayments() }
        }
    }

    inner class Init {
        operator fun invoke() {
            launchSafeForeground { fetchPayments() }
        }
    }

    inner class DismissListener : PaymentHistoryListener {

        override fun dismiss(resultForParent: ResultForParent?) {
            // resultForParent is ignored, so the parent gets a plain dismiss.
            listener.dismiss()
        }
    }

    suspend fun fetchPayments() {
        router.setLoading(LoadingParams(strings.fetchingPayments, AppFlow.UNDEFINED_FLOW))
        try {
            // The calls run in order, so the user is fetched only after the page succeeds, and a
            // failure in either call skips setView.
            val paymentPage = getFirstPaymentPage()
            val user = getAppUser()
            router.setView(PaymentHistoryViewParams(paymentPage, user, flowName))
        } catch (exception: Exception) {
            router.setFailure(FailureParams(exception, flowName = AppFlow.UNDEFINED_FLOW))
            // Rethrown after the failure screen is set, so the enclosing launch still sees the
            // error.
            throw exception
        }
    }
}
