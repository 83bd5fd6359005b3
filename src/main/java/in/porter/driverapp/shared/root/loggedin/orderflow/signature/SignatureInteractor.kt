/*
 * Runs a signature-capture screen by starting concurrent collectors on the view's streams once the
 * interactor becomes active. Signature-presence changes go into the state holder, retake taps are
 * logged and reset the view, and throttled submit taps save the signature and then notify the
 * listener. When params.showAssistant is set, an assistant is also attached through the router,
 * fed by its own subscription to the presence stream. The router must therefore be assigned before
 * activation in that case.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.signature

import app.signature.assistant2.SoltaTiaParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import signature3.SignatureAnalytics
import signature3.SoltaTiaHandler
import signature3.SignatureListener
import signature3.SignatureParams
import signature.state.SignatureState
import signature.state.SignatureStateHolder
import signature.SignatureVM
import signature.SignatureVMMapper
import signature.SignatureView2
import app.device2.ThrottleGate

class SignatureInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    private val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: SignatureVMMapper,
    private val reducer: SignatureStateHolder,
    private val analytics: SignatureAnalytics,
    private val presenter: SignatureView2,
    private val params: SignatureParams,
    private val listener: SignatureListener,
    private val exponentialThrottleUseCase: ThrottleGate,
) : BaseStateVMInteractorV2<SignatureParams, SignatureState, SignatureVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Read only from attachSoltaTia; if it is still unassigned when the assistant is requested,
     * the launched coroutine fails with an uninitialized-property error.
     */
    internal lateinit var router: SoltaTiaHandler

    companion object {}

    // Assistant
    private fun attachSoltaTia() {
        val assistantParams = SoltaTiaParams(presenter.signaturePresentStream(), flowName)
        launch { router.attachAssistant(assistantParams) }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own coroutine because collect suspends until its stream ends, so
        // running them in sequence would block the later ones.
        launch { PresentStreamEmitter().invoke() }
        launch { RetakeTapEmitter().invoke() }
        launch { SubmitTapHandler().invoke() }

        if (params.showAssistant) attachSoltaTia()
    }

    inner class PresentStreamEmitter {
        suspend fun invoke() {
            presenter.signaturePresentStream().collect {
                reducer.updateSignaturePresent(it)
            }
        }
    }

    inner class RetakeTapEmitter {
        suspend fun invoke() {
            presenter.didTapRetake().collect {
                analytics.trackRetakeSignClick()
                presenter.reset()
            }
        }
    }

    inner class SubmitTapHandler {
        suspend fun invoke() {
            // Only taps that pass the throttle gate reach the collector, and each save finishes
            // before the next tap is handled.
            exponentialThrottleUseCase.applyThrottle(presenter.didTapSubmit()).collect {
                analytics.trackSaveSignClick()
                handleTapSaveActual()
            }
        }

        private suspend fun handleTapSaveActual() {
            val orderId = params.order.id
            val waypointType = params.waypoint.type
            val waypointId = params.waypoint.id
            // For example, order id 42, waypoint type drop and waypoint id 7 give
            // "42_signature_drop_7".
            val fileName = "${orderId}_signature_${waypointType}_${waypointId}"

            // A failed save is reported but the flow still finishes
            runCatching { presenter.saveSignature(fileName) }.onFailure { error ->
                analytics.trackExceptionEvent(error)
                // The error is handed off instead of rethrown, so the submit collector stays alive
                // for later taps.
                coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, error)
            }

            listener.done()
        }
    }
}
