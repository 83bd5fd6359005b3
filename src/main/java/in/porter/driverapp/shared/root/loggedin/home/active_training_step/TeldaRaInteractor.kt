/*
 * Drives a training card on the home screen: once active, it refreshes training progress from the
 * repository and passes each non-null progress value, with the enabled flag, to the reducer, whose
 * state the base class maps to card content for the presenter. Two other coroutines watch the
 * rendered content and the card clicks, recording analytics and forwarding clicks to the listener.
 * All three read the shared current state but never wait on one another.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.active_training_step

import app.teldara.TeldaRaAnalytics
import app.teldara.TeldaRaListener
import app.teldara.TeldaRaParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import analytics3.TrainingRepo
import training.TrainingProgress
import app.training4.TrainingCardContent
import app.training4.TrainingCardMapper
import app.training4.TrainingViewModel
import home.training.TeldaRaReducer
import home.training.TeldaRaState

class TeldaRaInteractor constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: TeldaRaReducer,
    vmMapper: TrainingCardMapper,
    private val presenter: TrainingViewModel,
    private val listener: TeldaRaListener,
    params: TeldaRaParams,
    private val trainingRepository: TrainingRepo,
    private val analytics: TeldaRaAnalytics
) : BaseStateVMInteractorV2<TeldaRaParams, TeldaRaState, TrainingCardContent>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The three collectors run side by side and independently, so a slow repository refresh
        // does not delay click or render handling.
        launchSafeBackground { TrainingStepsStreamHandler().invoke() }
        launch { CardRenderAnalyticsHandler().invoke() }
        launch { CardClickHandler().invoke() }
    }

    inner class CardClickHandler {
        suspend operator fun invoke() = presenter.cardClicks().collect(CardClickCollector())

        private inner class CardClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The press is recorded even when teldaRa is null, with a null tag, but the
                // listener is called only when a teldaRa exists.
                analytics.recordButtonPress(currState.teldaRa?.analyticsTag)
                currState.teldaRa?.let { listener.onCardClick(it) }
            }
        }
    }

    inner class CardRenderAnalyticsHandler {
        suspend operator fun invoke() {
            vmStream.collect(RenderAnalyticsCollector())
        }

        private inner class RenderAnalyticsCollector : FlowCollector<TrainingCardContent> {
            override suspend fun emit(value: TrainingCardContent) {
                // A hidden card is not reported as shown
                if (value is TrainingCardContent.Hidden) return
                // The tag comes from the current state, not from the emitted content, and nothing
                // is recorded when teldaRa or its tag is null.
                currState.teldaRa
                    ?.analyticsTag
                    ?.let { analytics.recordViewShown(it) }
            }
        }
    }

    inner class TrainingStepsStreamHandler {
        suspend operator fun invoke() {
            // The refresh call finishes before the stream is subscribed, and null emissions are
            // then dropped.
            trainingRepository.maybeRefresh()
            trainingRepository
                .getStream()
                .filterNotNull()
                .collect(TrainingStepsCollector())
        }

        private inner class TrainingStepsCollector : FlowCollector<TrainingProgress> {
            override suspend fun emit(value: TrainingProgress) {
                // The enabled flag is read again on each progress emission, so a change in it
                // shows up only when new progress arrives.
                val isTrainingEnabled = trainingRepository.isTrainingEnabled()
                reducer.updateTeldaRa(value, isTrainingEnabled)
            }
        }
    }
}
