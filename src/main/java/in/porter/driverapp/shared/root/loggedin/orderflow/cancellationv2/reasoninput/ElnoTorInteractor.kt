/*
 * Drives the cancellation reason screen: once active, it starts one coroutine per presenter event
 * stream. A picked reason id is looked up in the params' cancellation response and stored through
 * the state holder. The positive button then reads that stored reason from current state. Dismiss
 * and negative clicks both end the flow through the listener, while a positive click either warns
 * or hands the reason on to confirmation.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput

import app.elnotor.ElnoTorListener
import app.elnotor.ElnoTorMarker
import app.elnotor.ElnoTorParams
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import cancellationreason2.ElnoTorState
import cancellationreason2.CancellationReasonStateHolder
import cancellationreason3.ElnoTorMapper
import cancellationreason3.ElnoTorView
import cancellationreason3.ElnoTorVM
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view.ElnoTorStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class ElnoTorInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: CancellationReasonStateHolder,
    vmMapper: ElnoTorMapper,
    private val presenter: ElnoTorView,
    private val listener: ElnoTorListener,
    private val params: ElnoTorParams,
    private val uiUtility: UiActions,
    private val strings: ElnoTorStrings
) : BaseStateVMInteractorV2<
        ElnoTorParams,
        ElnoTorState,
        ElnoTorVM
        >(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
    ) {

    // Being lateinit, reading this before it has been assigned throws.
    lateinit var router: ElnoTorMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own launched coroutine because collect suspends until its stream
        // ends, so sharing one coroutine would leave the later streams uncollected.
        launch { DismissIconCollector().invoke() }
        launch { ReasonSelectionCollector().invoke() }
        launch { NegativeButtonCollector().invoke() }
        launch { PositiveButtonCollector().invoke() }
    }



    inner class ReasonSelectionCollector {
        suspend operator fun invoke() {

            presenter.cancellationReasonSelections().collect(ReasonSelectionFlowCollector(this@ElnoTorInteractor))
        }

        /**
         * Receives reason ids from the presenter and turns each into a stored selection.
         */
        inner class ReasonSelectionFlowCollector(private val interactor: ElnoTorInteractor): FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // first takes the earliest reason whose id matches, so of two reasons with id 3
                // the first is stored; an id with no match throws NoSuchElementException.
                val reason =interactor.params.cancellationResponse.body.reasons.first { it.id == value }
                interactor.reducer.updateCancellationReasonSelection(reason)
            }

        }


    }
    inner class DismissIconCollector {
        suspend operator fun invoke() {
            presenter.dismissIconClicks().collect(DismissFlowCollector(this@ElnoTorInteractor))
        }

        inner class DismissFlowCollector(private val interactor: ElnoTorInteractor): FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Closing through the icon ends the whole cancellation flow, not just this screen.
                interactor.listener.dismissCancellationFlow()
            }

        }

    }
    inner class NegativeButtonCollector {
        suspend operator fun invoke() {
            presenter.negativeButtonClicks().collect(NegativeFlowCollector(this@ElnoTorInteractor))
        }

        inner class NegativeFlowCollector(private val interactor: ElnoTorInteractor): FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The negative button does exactly what the dismiss icon does.
                interactor.listener.dismissCancellationFlow()
            }

        }

    }
    inner class PositiveButtonCollector {
        suspend operator fun invoke() {
            presenter.positiveButtonClicks().collect(PositiveFlowCollector(this@ElnoTorInteractor))
        }

        inner class PositiveFlowCollector(private val interactor: ElnoTorInteractor): FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Stays null until a reason id has come through ReasonSelectionFlowCollector.
                val cancellationReason = interactor.currState.selectedCancellationReason
                // With no selection the user only sees the warning toast and the flow does not
                // move on.
                if(cancellationReason==null) interactor.uiUtility.showToast(interactor.strings.warning)
                else interactor.listener.onProceedToConfirmation(cancellationReason.let { selectedReason ->
                    // a reason without its own header takes the header of the whole cancellation response
                    if(selectedReason.header == null) selectedReason.copy(header = interactor.params.cancellationResponse.header) else selectedReason
                })
            }

        }

    }

}
