/*
 * Drives a failure screen: when it becomes active, it records that the screen was shown, with the
 * error's message. It also logs an unstable-internet event if the failure's throwable is a
 * NetworkException, and starts listening for retry clicks from the presenter. Those clicks first
 * go through the throttle gate. Each click that gets through logs a retry event (for network
 * failures only) and then calls the listener's onRetryClicked. The constructor passes its
 * arguments to the base interactor, which maps EmptyState to FailureVM.
 */
package `in`.porter.driverapp.shared.root.base.failure

import coroutine2.InteractorCoroutineExceptionHandler
import app.throttle.Emission
import failure.FailureListener
import failure.FailureParams
import failurescreen.FailureScreenAnalytics
import app.emptystate2.EmptyState
import app.emptystate2.EmptyStateViewModel
import failure2.FailureActions
import failure2.FailureVM
import failure2.FailureVmMapper
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import networkevents.NoNetworkAnalytics
import app.state4.StateVMDispatchers
import app.device2.ThrottleGate

class FailureInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: EmptyStateViewModel,
    vmMapper: FailureVmMapper,
    private val presenter: FailureActions,
    private val params: FailureParams,
    val listener: FailureListener,
    localeStream: Flow<Locale>,
    private val noNetworkLayoutAnalytics: NoNetworkAnalytics,
    private val exponentialThrottleUseCase: ThrottleGate,
    private val analytics: FailureScreenAnalytics,
) : BaseStateVMInteractorV2<FailureParams, EmptyState, FailureVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {
    private fun reportNetworkFailureLoaded() {
        // Only a NetworkException counts as unstable internet; any other throwable logs nothing
        // here.
        when (params.throwable) {
            is NetworkException -> noNetworkLayoutAnalytics.logUnstableInternetFailureLoaded()
            else -> Unit
        }
    }

    private fun reportNetworkRetryClick() {
        when (params.throwable) {
            is NetworkException -> noNetworkLayoutAnalytics.logUnstableInternetRetryClick()
            else -> Unit
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        reportNetworkFailureLoaded()
        // Collecting the click flow suspends for as long as it runs, so it goes in a launched
        // coroutine and didBecomeActive returns without waiting.
        launch {
            RetryClickHandler().listen()
        }
        // A null throwable message is sent as the literal text "null error message", so the map
        // always holds a value.
        analytics.recordDidShowFailureScreen(
            mapOf("error_message" to (params.throwable.message ?: "null error message")),
        )
    }

    inner class RetryClickHandler {

        suspend fun listen() {
            // Retry clicks are throttled before being forwarded to the listener
            exponentialThrottleUseCase.applyThrottle(presenter.retryClicks())
                .collect(RetryClickCollector())
        }

        /**
         * The Emission value is ignored; each one that passes the throttle logs the retry event
         * before the listener is told.
         */
        private inner class RetryClickCollector : FlowCollector<Emission<Unit>> {
            override suspend fun emit(value: Emission<Unit>) {
                reportNetworkRetryClick()
                listener.onRetryClicked()
            }
        }
    }
}
