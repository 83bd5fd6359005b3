/*
 * Drives one accept-order screen. It sets up state, view-model mapping and locale handling through
 * BaseStateVMInteractorV2, which gets the constructor arguments. When the screen becomes active,
 * it writes a trace line, records an attach analytics event for params.feedbackType, and starts
 * listening for dismiss clicks from the presenter. Each dismiss click is logged, recorded as a
 * dismiss analytics event and then passed on to the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel

import ixdatia.analytics.AcceptOrderAnalytics
import lanvotro.RallaRelListener
import lanvotro.RallaRelOutput
import lanvotro.RallaRelParams
import lanvotro.RallaRelState
import acceptorderpopupstate.RallaRelStateVm
import rallarel.RallaRelMapper
import rallarel.RallaRelVM
import rallarel.RallaRelView
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

class RallaRelInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: RallaRelMapper,
    reducer: RallaRelStateVm,
    private val presenter: RallaRelView,
    private val params: RallaRelParams,
    private val listener: RallaRelListener,
    private val acceptOrderV2Analytics: AcceptOrderAnalytics,
) : BaseStateVMInteractorV2<RallaRelParams, RallaRelState, RallaRelVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: RallaRelOutput

    override fun didBecomeActive() {
        // The base activation runs first, before this interactor's own steps.
        super.didBecomeActive()
        log("RallaRelInteractor didBecomeActive invoked")
        acceptOrderV2Analytics.logBelriTroAttached(params.feedbackType)
        // Collecting the click flow suspends for as long as that flow stays open, so it runs in
        // its own coroutine and activation does not wait on it.
        launch { DismissClickHandler()() }
    }

    inner class DismissClickHandler {
        suspend operator fun invoke() {
            presenter.onDismissClick().collect(dismissClickFlowCollector())
        }

        inner class dismissClickFlowCollector : FlowCollector<Unit> {
            /**
             * Each emitted Unit is one dismiss click, handled in order: trace, analytics, then the
             * listener.
             */
            override suspend fun emit(value: Unit) {
                log("onDismissClick invoked")
                acceptOrderV2Analytics.logBelriTroDismissed()
                listener.onDismissClick()
            }
        }
    }

    companion object : LoggerProvider

    /**
     * Adds the feedback type and order id to every trace message, so each line can be matched to
     * one order.
     */
    private fun log(message: String) =
        Companion.logger.trace(
            msgSupplier = { "Accept Order -> $message for type: ${params.feedbackType} with orderId: ${params.acceptOrderDetails.orderId}" },
            className = "RallaRelInteractor",
        )
}
