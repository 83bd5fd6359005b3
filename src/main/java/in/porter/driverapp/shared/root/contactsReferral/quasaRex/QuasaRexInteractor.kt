/*
 * Drives a screen that only ever closes itself; state, view-model mapping and presenter are passed
 * to the base interactor. Once active, it collects the presenter's dismiss and acknowledge click
 * streams, and both end in listener.dismiss(), so either click closes the screen the same way.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.quasaRex

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import quasarex.QuasaRexListener
import quasarex.QuasaRexParams
import app.quasarex.QuasaRexRouter
import referral.result.QuasaRexMapper
import referral.result.QuasaRexView2
import referral.result.QuasaRexVM
import acceptorder.state.AcceptOrderInitState
import acceptorder.state.AcceptOrderStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler

class QuasaRexInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: AcceptOrderStore,
    vmMapper: QuasaRexMapper,
    private val presenter: QuasaRexView2,
    private val listener: QuasaRexListener,
    private val params: QuasaRexParams

) : BaseStateVMInteractorV2<QuasaRexParams, AcceptOrderInitState, QuasaRexVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Being lateinit, router must be assigned before any read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: QuasaRexRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own coroutine because collect suspends until its stream ends;
        // sharing one launch would leave the acknowledge stream unobserved until the dismiss
        // stream completed.
        launch { DismissClicksObserver().invoke() }
        launch { AcknowledgeClicksObserver().invoke() }
    }

    /**
     * Dismiss clicks are routed through here too, so back and dismiss share one exit path.
     */
    fun onBackClick() {
        listener.dismiss()
    }

    inner class DismissClicksObserver {
        suspend operator fun invoke() {
            presenter.dismissClicks().collect {
                onBackClick()
            }
        }
    }

    inner class AcknowledgeClicksObserver {
        suspend operator fun invoke() {
            presenter.acknowledgeClicks().collect {
                listener.dismiss()
            }
        }
    }
}
