/*
 * Relays the training popup's user actions to its listener once the interactor becomes active.
 * didBecomeActive starts one coroutine per presenter stream, so begin-training clicks and dismiss
 * requests are handled independently. Each element from beginTrainingClicks leads to one
 * onBeginTrainingAck call, and each element from dismissFlow leads to one onDismiss call. The
 * state type is EmptyState, so these actions change no screen state here.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup

import app.state.empty2.EmptyState
import app.state.empty2.EmptyStateContainer
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import talvevan.TrainingFeature
import talvevan.TrainingStateMapper
import talvevan.TalveVanTrainingVM
import talvevan.training.TalveVanTrainingListener
import talvevan.training.TalveVanTrainingParams
import talvevan.training.TalveVanTrainingRouter

class TalveVanTrainingInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateContainer,
    vmMapper: TrainingStateMapper,
    private val presenter : TrainingFeature,
    internal val listener  : TalveVanTrainingListener,
    private val params  : TalveVanTrainingParams
) : BaseStateVMInteractorV2<TalveVanTrainingParams, EmptyState, TalveVanTrainingVM>(
    dispatchers,
    interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {

    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: TalveVanTrainingRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collection suspends until its stream ends, so both collections in one coroutine
        // would never reach the second.
        launch {
            BeginTrainingClicksHandler().invoke()
        }
        launch {
            DismissRequestsHandler().invoke()
        }
    }

    private inner class BeginTrainingClicksHandler {
        suspend operator fun invoke() {
            presenter.beginTrainingClicks().collectSafeBackground {
                listener.onBeginTrainingAck()
            }
        }
    }

    private inner class DismissRequestsHandler {
        suspend operator fun invoke() {
            presenter.dismissFlow().collectSafeBackground {
                listener.onDismiss()
            }
        }
    }

}
