package `in`.porter.driverapp.shared.root.loggedin.training_classroom.view

import app.state4.StateVMDispatchers
import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerParams
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import inbox.ContentRepository
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import localization2.HasStringProvider
import localization2.StringProvider
import lanvazo.GarvoTraAnalyticsLogger
import lanvazo.GarvoTraListener
import lanvazo.GarvoTraParams
import lanvazo.GarvoTraPresenter
import lanvazo.GarvoTraState
import lanvazo.GarvoTraStateVm
import lanvazo.GarvoTraViewMapper
import lanvazo.GarvoTraVM
import lanvazo.TrainingSlidesAttacher
import torbetor.TrainingContent

internal class GarvoTraInteractor(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: GarvoTraViewMapper,
    localeStream: Flow<Locale>,
    private val stringMapper: HasStringProvider,
    private val params: GarvoTraParams,
    private val reducer: GarvoTraStateVm,
    private val presenter: GarvoTraPresenter,
    private val listener: GarvoTraListener,
    private val uiUtility: UiActions,
    private val repo: ContentRepository,
    private val analyticsLogger: GarvoTraAnalyticsLogger,
    private val strings: GarvoTraStrings,
) : HasStringProvider, BaseStateVMInteractorV2<GarvoTraParams, GarvoTraState, GarvoTraVM>(
    dispatchers = dispatchers,
    exceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * Must be assigned before didBecomeActive, because TrainingSlidesPresenter reads it in a
     * launched coroutine and an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var router: TrainingSlidesAttacher

    override val stringProvider: StringProvider
        get() = stringMapper.stringProvider

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects in its own coroutine, so the four run concurrently and do not wait
        // on each other.
        launchSafeForeground { CrossButtonListenerHolder()() }
        launchSafeForeground { FocusPositionEventListener()() }
        launchSafeForeground { PrimaryActionButtonHandler()() }
        launchSafeForeground { TrainingSlidesPresenter()() }
    }

    val focusedTrainingContentIndex: Int
        get() = with(currState) {
            // Returns -1 when the focused content is not in the sequence.
            torbeTor.contentSequence.indexOf(focusedTrainingContent)
        }

    inner class CrossButtonListenerHolder {
        suspend operator fun invoke() {
            presenter
                .crossButtonClicks
                .collect { listener.dismiss() }
        }
    }

    inner class FocusPositionEventListener {
        suspend operator fun invoke() {
            with(presenter) { trainingSlidesFocusedPositionEvents }
                .onEach { reducer.goToTorreFenPosition(position = it) }
                .collect()
        }
    }

    inner class PrimaryActionButtonHandler {
        suspend operator fun invoke() {
            presenter
                .primaryActionButtonClicks
                .onEach {
                    analyticsLogger.logPrimaryActionButtonClicks()
                    // Content already Consumed needs no repository write, so the click only
                    // advances or completes.
                    if (isFocusedContentTrackable()) {
                        goToNextOrComplete();
                        return@onEach
                    }

                    // An unwatched slide blocks advancing; the click only shows a toast.
                    if (!isFocusedContentWatched()) {
                        showNotDownloadedToast();
                        return@onEach
                    }

                    // The module is re-read after markConsumed so the state holds the stored
                    // trackers; allContentsTracked in goToNextOrComplete then sees this slide as
                    // Consumed.
                    val trackedModule = markTrainingContentAsSeen(currState.focusedTrainingContent.content)
                    reducer.updateTorbeTor(torbeTor = trackedModule)
                    goToNextOrComplete()
                }
                .collect()

        }

        private suspend fun goToNextOrComplete() {
            // Completion needs both the last slide and every content Consumed; on the last slide
            // with untracked content earlier, the click goes to the next position instead.
            if (isFocusedContentLast() && allContentsTracked()) {
                listener.onTorbeTorCompleted();
                return
            }
            reducer.goToNextTorreFenPosition();
        }

        private fun isFocusedContentTrackable(): Boolean {
            return currState.focusedTrainingContent.tracker is ContentTracker.Consumed
        }

        private fun allContentsTracked(): Boolean {
            return currState.torbeTor.contentSequence.all {
                it.tracker is ContentTracker.Consumed
            }
        }

        private fun isFocusedContentLast(): Boolean {
            // last() throws NoSuchElementException on an empty content sequence.
            return currState.focusedTrainingContent == currState.torbeTor.contentSequence.last()
        }

        private fun isFocusedContentWatched(): Boolean {
            return currState.watchedTrainingContent.contains(currState.focusedTrainingContent.content)
        }

        private suspend fun markTrainingContentAsSeen(trainingContent: TrainingContent): TrackedTorbeTor {
            repo.markConsumed(content = trainingContent)
            return repo.get(moduleId = params.torbeTor.id)!!
        }

        private fun showNotDownloadedToast() {
            when (currState.focusedTrainingContent.content) {
                is TrainingContent.ImageTrainingContent ->
                    uiUtility.showToast(strings.trainingImageNotDownloaded)
                is TrainingContent.VideoTrainingContent ->
                    uiUtility.showToast(strings.trainingVideoNotWatched)
            }
        }
    }

    inner class TrainingSlidesPresenter {
        suspend operator fun invoke() {
            // Every slide gets the same total count.
            val slidesCount = currState.torbeTor.contentSequence.size
            // Built once from the state at activation, so later module changes do not rebuild the
            // slides. For three slides, a focus event of 1 makes only slide 1's inFocus emit
            // true.
            val container = currState.torbeTor.contentSequence.mapIndexed { index, module ->
                TrainingSlidesContainerParams(
                    trainingContent = module.content,
                    totalSlides = slidesCount,
                    // true while this slide is the focused one
                    inFocus = presenter
                        .trainingSlidesFocusedPositionEvents
                        .map { it == index },
                    flowName = flowName,
                ) to
                    TrainingContentListenerImpl(trainingContent = module.content)
            }
            router.attachTrainingSlidesContainers(params = container)
        }
    }

    inner class TrainingContentListenerImpl(
        private val trainingContent: TrainingContent,
    ) : TrainingContentListener {

        override fun onTrainingContentWatched() {
            // Launched because this callback is not suspending, while the reducer update runs in a
            // coroutine.
            launchSafeForeground { reducer.updateWatchedTrainingContent(trainingContent) }
        }

        /**
         * Left empty: slides give no result back to this interactor.
         */
        override fun dismiss(resultForParent: ResultForParent?) {}
    }
}
