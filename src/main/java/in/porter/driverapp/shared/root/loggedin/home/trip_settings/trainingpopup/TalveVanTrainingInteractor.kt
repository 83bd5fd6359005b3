/*
 * Runs a training popup: the interactor passes its state, view-model and locale plumbing to a
 * shared base class, then once active listens to two presenter event streams and relays each event
 * to a listener. The begin-training acknowledgement and the dismissal run as independent
 * coroutines, so either can fire without waiting on the other.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.trainingpopup

import coroutinedispatchers.CoroutineDispatchers
import interactorerrors.InteractorExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import talvevan.training.TalveVanTrainingListener
import talvevan.training.TalveVanTrainingParams
import app.talvevan.trainingpopup.TalveVanTrainingRouter
import trainingstate.TripSettingsTrainingReducer
import trainingstate.TripSettingsTrainingState
import trainingpresentation.TalveVanTrainingPresenter
import trainingpresentation.TalveVanTrainingViewModel
import trainingpresentation.TalveVanTrainingVmMapper

/**
 * Only presenter, listener and params are kept as properties; the remaining dependencies go
 * straight to the base constructor.
 */
internal class TalveVanTrainingInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: TripSettingsTrainingReducer,
    vmMapper: TalveVanTrainingVmMapper,
    private val presenter: TalveVanTrainingPresenter,
    private val listener: TalveVanTrainingListener,
    private val params: TalveVanTrainingParams
) : BaseStateVMInteractorV2<TalveVanTrainingParams, TripSettingsTrainingState, TalveVanTrainingViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: TalveVanTrainingRouter

    // --------------------------------------------------------------------------------------------
    // Lifecycle Methods
    // --------------------------------------------------------------------------------------------
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own launch because collecting one flow suspends until it ends,
        // which would block the other collector.
        launch { BeginTrainingClicksHandler().invoke() }
        launch { DismissRequestsHandler().invoke() }
    }

    private inner class BeginTrainingClicksHandler {
        suspend operator fun invoke() {
            // Every emitted click triggers one acknowledgement, so repeated clicks acknowledge
            // repeatedly.
            collectSafeBackground(presenter.beginTrainingClicks()) {
                listener.onBeginTrainingAck()
            }
        }
    }

    private inner class DismissRequestsHandler {
        suspend operator fun invoke() {
            // Each dismiss emission calls onDismiss once.
            collectSafeBackground(presenter.dismissFlow()) {
                listener.onDismiss()
            }
        }
    }
}
