/*
 * Runs a training list screen. When it becomes active it fetches training data under a loader,
 * pushes each new distinct training into the reducer, opens a deeplinked step once, and asks the
 * repository to refresh. Step clicks are routed by type: a video step plays if its file is present
 * and has a positive duration, otherwise a download is requested and a toast is shown; an
 * audio-visual step becomes the current step. Events from the attached player complete the
 * training or close the player on error. Every state emission also triggers downloads of missing
 * video files, and one set of requested ids is shared by both download paths.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import analytics3.TrainingRepo
import app.common.RecordingExceptionHandler
import app.onboarding.training.GetTrainingProgress
import app.onboarding.training.GetTrainingState
import app.onboarding.training.GetTrainingStepDuration
import app.onboarding.training.GetTrainingStepTitle
import app.onboarding.training.MarkStepWatched
import app.onboarding.training.MarkTrainingVideoWatched
import app.shared.model.ScreenOrientation
import app.state4.StateVMDispatchers
import app.training5.TrainingListAnalytics
import app.training5.TrainingListListener
import app.training5.TrainingListParams
import app.training5.TrainingVideoDownloader
import app.training5.TrainingVideoPlayer
import app.ui2.UiActions
import training.TrainingStep
import training.TrainingStep.AudioVisualStep
import training.TrainingStep.VideoStep
import training2.TrainingListState
import training2.TrainingListStore
import training.presenter.TrainingStepsMapper
import training.presenter.TrainingStepsView
import training.presenter.TrainingStepsViewModel
import customersupport.CustomerSupportLauncher
import experiments.StepHandler
import experiments.SuspendResultSupplier
import download.FileRef
import coroutine2.InteractorCoroutineExceptionHandler
import logger.android.logger
import videoplayer2.PlaybackEvent
import videoplayer2.PlayerErrorType
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.training.state.TrainingStepNotFoundException
import `in`.porter.driverapp.shared.root.loggedin.training.view.TrainingListStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

/**
 * The base interactor receives the dispatchers, exception handler, store, mapper, locale stream,
 * presenter and params; the click and state handling below runs in coroutines launched on this
 * interactor.
 */
class TrainingListInteractor(
        dispatchers: StateVMDispatchers,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        internal val reducer: TrainingListStore,
        private val vmMapper: TrainingStepsMapper,
        private val presenter: TrainingStepsView,
        internal val listener: TrainingListListener,
        internal val strings: TrainingListStrings,
        private val videoPlayerStrings: VideoPlayerStrings,
        private val params: TrainingListParams,
        private val trainingRepository: TrainingRepo,
        private val platformDependency: TrainingVideoDownloader,
        internal val uiUtility: UiActions,
        internal val trainingListAnalytics: TrainingListAnalytics,
        internal val onboardingCustomerSupport: CustomerSupportLauncher,
        private val completeTrainingUseCase: SuspendResultSupplier,
        private val setCurrentTrainingStep: StepHandler,
        private val getCurrentTrainingStepUseCase: GetTrainingProgress,
        private val getTrainingVideoFileLengthUseCase: GetTrainingStepDuration,
        private val getTrainingVideoFilePathUseCase: GetTrainingStepTitle,
        private val attemptNudgeUseCase: MarkTrainingVideoWatched,
        private val reFetchTrainingVideoUseCase: MarkStepWatched,
        internal val fetchTrainingDataUseCase: GetTrainingState
) : BaseStateVMInteractorV2<TrainingListParams, TrainingListState, TrainingStepsViewModel>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
) {
    // A single instance serves both the state-driven bulk downloads and single downloads after a
    // click, so its id set stops either path from requesting a video the other already requested.
    internal val videoDownloader: MissingFilesDownloader = MissingFilesDownloader()
    // Must be assigned before any click reaches a playable video or the player is closed; reading
    // it earlier throws UninitializedPropertyAccessException.
    lateinit var router: TrainingVideoPlayer

    internal fun detachVideoPlayer() {
        // Detaching runs in a new coroutine, so callers return before the player is actually
        // detached.
        launch {
            router.detachVideoPlayer()
        }
    }

    private fun findTrainingStep(id: Int): TrainingStep? {
        // Returns null when there is no training, no step list, or no step with this id; the click
        // is then ignored.
        return currState.training?.trainingSteps?.find { it.id == id }
    }

    internal fun maybeHandleDeeplink() {
        // The deeplinked step opens with click logging off, so it is not recorded as a user press.
        params.deeplLinkTrainingId?.let { trainingId ->
            launch {
                onTrainingStepClick(trainingId.toInt(), false)
            }
        }
    }

    private suspend fun onAudioVisualClicked(logClickEvent: Boolean, trainingStep: AudioVisualStep) {
        if (logClickEvent) {
            trainingListAnalytics.onTrainingAudioVideoPressed(trainingStep)
        }
        // Becomes the current step even when it starts the dummy order flow.
        setCurrentTrainingStep(trainingStep)
        if (trainingStep.audioVisualType == AudioVisualStep.AudioVisualKind.DUMMY_ORDER) {
            listener.onStartDummyOrderFlow()
        }
    }

    private suspend fun onFileAbsent(trainingVideo: VideoStep) {
        // If this id was already requested or the file already exists, no new download starts, but
        // the toast is still shown.
        videoDownloader.downloadVideo(trainingVideo)
        uiUtility.showToast(strings.videoNotDownloaded)
    }

    private suspend fun onFilePresent(trainingVideo: VideoStep) {
        val duration = getTrainingVideoFileLengthUseCase(trainingVideo)
        // Zero or negative counts as a broken file, e.g. a duration of 0 gives a toast and no
        // player, and the current step stays unchanged.
        val isFileValid = duration > 0L
        // Nudge on every click, even if the video is invalid
        attemptNudgeUseCase(trainingVideo)
        if (!isFileValid) {
            uiUtility.showToast(strings.videoNotDownloaded)
            return
        }
        // Set before the player attaches, because playback events look up the current step to
        // complete training, track plays and handle errors.
        setCurrentTrainingStep(trainingVideo)
        launchSafeForeground {
            // A null path gives the same toast as a missing file instead of opening a player.
            getTrainingVideoFilePathUseCase(trainingVideo)?.let { path ->
                router.attachVideoPlayer(
                        VideoPlayerParams(FileRef(path), ScreenOrientation.PORTRAIT, false, flowName),
                        VideoPlayerListenerImpl()
                )
            } ?: run {
                uiUtility.showToast(strings.videoNotDownloaded)
            }
        }
    }

    private suspend fun onTrainingStepClick(trainingStepId: Int, logClickEvent: Boolean) {
        val trainingStep = findTrainingStep(trainingStepId) ?: return
        // Only these two step types are handled; for any other type only the check below runs.
        when (trainingStep) {
            is VideoStep -> onTrainingVideoClicked(logClickEvent, trainingStep)
            is AudioVisualStep -> onAudioVisualClicked(logClickEvent, trainingStep)
        }
        // Checked on every click, deeplink included, so a one-step training reports initiation
        // each time a step opens.
        currState.training?.let {
            if (it.trainingSteps?.size == 1) {
                trainingListAnalytics.onTrainingInitiated()
            }
        }
    }

    private suspend fun onTrainingVideoClicked(shouldLogClickEvent: Boolean, trainingStep: VideoStep) {
        if (shouldLogClickEvent) {
            trainingListAnalytics.onTrainingVideoPressed(trainingStep)
        }
        // The presence check picks the branch; even a present file can still be rejected later for
        // a non-positive duration or a null path.
        if (platformDependency.isFilePresent(trainingStep)) {
            logger().debug(
                    message = { "Opening video ${trainingStep.id}" },
                    tag = "TrainingListInteractor"
            )
            onFilePresent(trainingStep)
        } else {
            logger().debug(
                    message = { "Video not downloaded ${trainingStep.id}" },
                    tag = "TrainingListInteractor"
            )
            onFileAbsent(trainingStep)
        }
    }

    private suspend fun trackTrainingVideoPlayed() {
        // Only video steps are tracked; a null or audio-visual current step records nothing.
        val trainingStep = getCurrentTrainingStepUseCase()
        if (trainingStep != null) {
            if (trainingStep is VideoStep) {
                val videoPath = getTrainingVideoFilePathUseCase(trainingStep)
                // A null path is recorded as an empty string.
                trainingListAnalytics.onTrainingVideoPlayed(trainingStep, videoPath ?: "")
            }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Page-load analytics runs in the background, so it does not hold up the data load.
        launchSafeBackground {
            trainingListAnalytics.recordTrainingPageLoaded()
        }
        launchSafeForeground {
            Init().invoke()
        }
        // Each click collector suspends until its stream ends, so each one gets its own coroutine.
        launch {
            TrainingStepClickHandler().invoke()
        }
        launch {
            BackClicksObserver().invoke()
        }
        launch {
            CustomerSupportObserver().invoke()
        }
        // Not wrapped in launch, because it starts its own collection through launchIn.
        StateObserver().invoke()
    }

    inner class BackClicksObserver {
        suspend operator fun invoke() {
            presenter.backClicks().collectSafeForeground {
                listener.onDismiss()
            }
        }
    }

    inner class CustomerSupportObserver {
        suspend operator fun invoke() {
            presenter.customerSupportClicks().collectSafeForeground {
                // Passes the context of the collecting coroutine along with a fixed screen key.
                onboardingCustomerSupport.connect("training_list_screen", coroutineContext)
            }
        }
    }

    private inner class Init {
        private suspend fun fetchTraining() {
            // The loader covers only this fetch; observing and refreshing start after it ends.
            uiUtility.withLoader("fetchTraining") {
                fetchTrainingDataUseCase()
            }
        }

        private suspend fun observeTrainingStream() {
            // Null trainings are dropped and an equal consecutive value is skipped, so the index
            // counts only distinct non-null trainings. Collection is tied to the interactor's
            // scope, not to this call.
            trainingRepository.getStream().filterNotNull().distinctUntilChanged().withIndex().onEach { (index, training) ->
                reducer.updateTraining(training)
                // Runs after the reducer update, so the step lookup sees the new list. Only the
                // first training opens the deeplinked step: a later one (the step just completed)
                // does not open it again.
                if (index == 0) maybeHandleDeeplink()
            }.launchIn(this@TrainingListInteractor)
        }

        private suspend fun refreshTraining() {
            // Requested after the collector is started; the new data reaches the screen through
            // the stream above.
            trainingRepository.refresh()
        }

        suspend operator fun invoke() {
            // Order matters: fetch first (awaited), then begin observing without waiting, then
            // refresh.
            fetchTraining()
            observeTrainingStream()
            refreshTraining()
        }
    }

    private inner class TrainingStepClickHandler {
        suspend operator fun invoke() {
            presenter.trainingStepClicks().collectSafeForeground {
                logger().debug(
                        message = { "Training step clicked $it" },
                        tag = "TrainingListInteractor"
                )
                // Clicks from the view are always logged, unlike the deeplink path.
                onTrainingStepClick(it, true)
            }
        }
    }

    private inner class StateObserver {
        operator fun invoke() {
            // There is no distinct filter, so every state emission rescans the step list; the
            // downloader's id set keeps this from re-requesting videos.
            stateStream
                .mapNotNull { it.training?.trainingSteps }
                .onEach {
                    videoDownloader.downloadMissingFiles(it)
                }.launchIn(this@TrainingListInteractor)
        }
    }

    inner class VideoPlayerListenerImpl : VideoPlayerListener {
        internal suspend fun completeTrainingOnVideoCompleted(isVideoCompleted: Boolean) {
            // Only a finished video completes training; false does nothing and shows no loader.
            if (!isVideoCompleted) {
                return
            }
            uiUtility.showLoader()
            // The loader stays up for the whole call and is dismissed on both success and failure.
            val result = completeTrainingUseCase.invoke()
            when {
                result.isSuccess -> {
                    uiUtility.dismissLoader()
                }
                else -> {
                    uiUtility.dismissLoader()
                    result.exceptionOrNull()?.let {
                        when (it) {
                            is TrainingStepNotFoundException -> {
                                listener.onDismiss()
                                trainingListAnalytics.recordTrainingStepNotFound()
                            }
                            else -> RecordingExceptionHandler.invoke(it)
                        }
                    }
                }
            }
        }

        internal suspend fun handlePlaybackError(error: PlaybackEvent.Error) {
            // With no current step, or one that is not a video, the player closes with a toast and
            // nothing is logged or refetched.
            val trainingStep = getCurrentTrainingStepUseCase() ?: run {
                uiUtility.showToast(videoPlayerStrings.videoPlaybackFailed)
                closePlayer()
                return
            }
            if (trainingStep !is VideoStep) {
                uiUtility.showToast(videoPlayerStrings.videoPlaybackFailed)
                closePlayer()
                return
            }
            val videoPath = getTrainingVideoFilePathUseCase(trainingStep)
            // Only two error types get extra handling: an uninitialised source is recorded as an
            // invalid video and a playback error triggers the refetch use case. Every video error
            // path ends with the same toast and close.
            when (error.playerErrorType) {
                PlayerErrorType.MEDIA_SOURCE_NOT_INITIALISED -> trainingListAnalytics.onInvalidTrainingVideoPlayed(trainingStep, videoPath ?: "")
                PlayerErrorType.PLAY_BACK_ERROR -> reFetchTrainingVideoUseCase(trainingStep)
                else -> {
                }
            }
            uiUtility.showToast(videoPlayerStrings.videoPlaybackFailed)
            closePlayer()
        }

        override fun dismiss(resultForParent: ResultForParent?) {
            closePlayer()
        }

        override fun onCloseButtonClick() {
            closePlayer()
        }

        override fun setPlaybackEventStream(stateStream: Flow<PlaybackEvent>) {
            launchSafeForeground {
                stateStream.collect {
                    // Only end-of-video pauses and errors are acted on; each pause whose progress
                    // equals the length triggers completion again.
                    when (it) {
                        // The player pauses at the end of the video, with the progress at the length.
                        is PlaybackEvent.Paused -> if (it.playProgress == it.totalLength) {
                            // Completion runs before tracking; both read state for the same
                            // current step.
                            completeTrainingOnVideoCompleted(true)
                            trackTrainingVideoPlayed()
                        }
                        is PlaybackEvent.Error -> {
                            handlePlaybackError(it)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        private fun closePlayer() {
            // Dismissal, the close button and errors all close the player through this one path.
            detachVideoPlayer()
        }
    }

    internal inner class MissingFilesDownloader {
        // Ids of videos already downloaded, so they are not fetched again
        private val downloadedStepIds = mutableSetOf<Int>()

        suspend fun downloadMissingFiles(trainingSteps: List<TrainingStep>) {
            // List operations are eager, so the whole filter runs before the first download
            // starts, and downloads then run one after another.
            trainingSteps
                .filterIsInstance<VideoStep>()
                .filter {
                    !platformDependency.isFilePresent(it) && !downloadedStepIds.contains(it.id)
                }.onEach {
                    platformDependency.downloadVideo(it)
                    downloadedStepIds.add(it.id)
                }
        }

        suspend fun downloadVideo(trainingStepVideo: VideoStep) {
            // The set is checked before the file, so an id requested earlier skips the presence
            // check.
            if (downloadedStepIds.contains(trainingStepVideo.id)) return
            if (platformDependency.isFilePresent(trainingStepVideo)) {
                return
            }
            platformDependency.downloadVideo(trainingStepVideo)
            downloadedStepIds.add(trainingStepVideo.id)
        }
    }

    companion object
}
