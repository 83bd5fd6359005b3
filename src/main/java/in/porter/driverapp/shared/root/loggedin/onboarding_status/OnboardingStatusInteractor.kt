/*
 * Runs the onboarding status screen, feeding a store (reducer) from the onboarding status flow,
 * the registration fee, video download progress and the presenter's click streams. On activation
 * each feed gets its own coroutine, and the initial refresh runs alongside them. The training
 * list, language selection and video player screens are attached through router, and their
 * listeners refresh the page when they close or finish. The store, onboardingStatusFlow and
 * isDocEnabled are shared with the collector and action classes, which receive this interactor.
 * router is lateinit, so it must be assigned before any attach or detach runs.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import app.onboarding.training.GetRegistrationFee
import app.onboarding.training.GetTrainingForLanguage
import app.onboarding.training.GetTrainingProgress
import app.onboarding.training.GetTrainingStepDuration
import app.onboarding.training.GetTrainingStepTitle
import app.onboarding.training.IsRegistrationFeeRequired
import app.onboarding.training.IsTrainingComplete
import app.onboarding.training.MarkStepWatched
import app.onboarding.training.MarkTrainingVideoWatched
import app.onboarding.training.TrainingSync
import app.onboarding.training.TrainingVideoFlow
import app.onboarding.analytics.OnboardingStatusAnalytics
import app.onboarding.status.TrainingRouting
import app.onboarding.status2.OnboardingStatusListener
import app.onboarding.status2.OnboardingStatusParams
import app.onboarding7.OnboardingStatusState
import app.onboarding7.OnboardingStatusStore
import app.fenvizo.BooleanProvider
import app.fenvizo.LanguageHandler
import app.fenvizo.LanguageProvider
import app.localization.Language
import app.common.RecordingExceptionHandler
import app.shared.model.AppFlow
import app.shared.model.ScreenOrientation
import app.state4.StateVMDispatchers
import app.training5.TrainingListDependency
import app.training5.TrainingListListener
import app.training5.TrainingListParams
import app.ui2.UiActions
import analytics3.AppConfigProvider
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import download.FileRef
import entities.onboarding.OnboardingStatus
import experiments.EventFlowProvider
import experiments.StepHandler
import experiments.SuspendResultSupplier
import experiments.VideoStepHandler
import experiments.VideoStepPredicate
import languageselection3.LanguageSelectionDependency
import languageselection3.LanguageSelectionListener
import languageselection3.LanguageSelectionParams
import onboarding.OnboardingStatusEvents
import onboarding.OnboardingStatusMapper
import onboarding.OnboardingStatusVM as OnboardingStatusModel
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.view.OnboardingStatusStrings
import `in`.porter.driverapp.shared.root.loggedin.training.state.TrainingStepNotFoundException
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import training.TrainingStep
import videoplayer2.PlaybackEvent
import videoplayer2.PlayerErrorType
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The base class receives the dispatchers, exception handler, store, mapper, locale stream,
 * presenter and params. The other dependencies are used here or by the collector and action
 * classes that receive this interactor.
 */
class OnboardingStatusInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: OnboardingStatusStore,
    vmMapper: OnboardingStatusMapper,
    private val presenter: OnboardingStatusEvents,
    private val params: OnboardingStatusParams,
    val listener: OnboardingStatusListener,
    val strings: OnboardingStatusStrings,
    val contactCustomerSupport: SupportChat,
    internal val isVideoAvailable: VideoStepPredicate,
    internal val initiateVideoDownload: VideoStepHandler,
    private val getCurrentQuariTra: LanguageProvider,
    private val setQuariTra: LanguageHandler,
    private val refreshOnboardingStatus: GetTrainingForLanguage,
    private val getRegistrationAmount: GetRegistrationFee,
    private val getOnboardingStatus: TrainingVideoFlow,
    private val getVideoDownloadStatus: EventFlowProvider,
    val setCurrentTrainingStep: StepHandler,
    private val isDriverAcquired: BooleanProvider,
    private val finishOnboarding: TrainingSync,
    private val appConfigRepo: AppConfigProvider,
    private val isUserOwner: IsRegistrationFeeRequired,
    val uiUtility: UiActions,
    val analytics: OnboardingStatusAnalytics,
    private val getTrainingVideoFileLengthUseCase: GetTrainingStepDuration,
    private val getTrainingVideoFilePathUseCase: GetTrainingStepTitle,
    private val attemptNudgeUseCase: MarkTrainingVideoWatched,
    private val completeTrainingUseCase: SuspendResultSupplier,
    private val getCurrentTrainingStepUseCase: GetTrainingProgress,
    private val reFetchTrainingVideoUseCase: MarkStepWatched,
    private val videoPlayerStrings: VideoPlayerStrings,
    private val isDocumentEnabled: IsTrainingComplete,
) : BaseStateVMInteractorV2<OnboardingStatusParams, OnboardingStatusState, OnboardingStatusModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    // Read by attachTrainingList, onFilePresent, showLanguageSelection and detachVideoPlayer.
    // Reading it before assignment throws UninitializedPropertyAccessException. InitHandler can
    // reach showLanguageSelection right after didBecomeActive, so it must be set by then.
    lateinit var router: TrainingRouting

    // Stays null until OnboardingDataHandler stores the result of isDocumentEnabled. Only this
    // class can write it; other code can read it.
    var isDocEnabled: Boolean? = null
        private set

    // getOnboardingStatus is called once, at construction, and the same flow is then collected
    // separately by getTeldaRa, VideoDownloadStatusHandler and OnboardingDataHandler.
    internal val onboardingStatusFlow: Flow<OnboardingStatus> = getOnboardingStatus()

    private inner class TrainingListListenerImpl : TrainingListListener {
        override fun onDismiss() {
            // onDismiss does not suspend, so the detach, and then the refresh that picks up the steps finished in the
            // list, run in a new coroutine.
            this@OnboardingStatusInteractor.launch { DismissTrainingListAction(this@OnboardingStatusInteractor)() }
        }

        // Forwarded directly to the parent listener, without a coroutine, unlike onDismiss.
        override fun onStartDummyOrderFlow() {
            listener.onStartDummyOrder()
        }
    }

    // startSection goes in as deeplLinkTrainingId, and the default null passes no training id. The
    // attach runs in a coroutine of the interactor, so callers need not suspend.
    fun attachTrainingList(startSection: Int? = null) {
        launch {
            val listDependency = TrainingListDependency(
                listener = TrainingListListenerImpl(),
                params = TrainingListParams(
                    flowName = AppFlow.TRAINING_CLASSROOM_FLOW,
                    deeplLinkTrainingId = startSection
                )
            )
            router.attachTrainingList(listDependency)
        }
    }

    // The refresh comes after the detach, so the page reflects any step finished in the player.
    // Closing the player, dismissing it and every playback error all end here.
    private fun detachVideoPlayer() {
        launch {
            router.detachVideoPlayer()
            refreshOnboardingPage()
        }
    }

    // Suspends until onboardingStatusFlow emits, then reads teldaRa from that first status only;
    // later emissions are not seen.
    internal suspend fun getTeldaRa() =
        onboardingStatusFlow.first().getTrainingOnboardingStep().training.teldaRa

    // isCancelable = false keeps the screen open until a language is picked, which is what lets
    // refreshOnboardingPage go on from it.
    private suspend fun showLanguageSelection() {
        val params = LanguageSelectionParams(
            isCancelable = false,
            flowName = params.flowName
        )
        router.attachLanguageSelection(
            LanguageSelectionDependency(
                params = params,
                listener = LanguageSelectionListenerImpl()
            )
        )
    }

    // Comparing with true makes a null result behave like false, so the parent is only told when
    // the provider positively reports true.
    private suspend fun maybeLaunchPostAcquisitionScreen() {
        if (isDriverAcquired() == true) {
            listener.onAcquiredOrCompleted()
        }
    }

    // attemptNudgeUseCase runs even when the file is missing. A length of 0 or less shows the
    // not-downloaded toast and returns before the step is set. The step is set before the path is
    // read, so a null path still leaves it set, shows the same toast and attaches no player. For
    // example, length 0 gives a toast and no step change, while length 2048 with a path attaches
    // the player.
    suspend fun onFilePresent(trainingStep: TrainingStep.VideoStep) {
        val fileLength = getTrainingVideoFileLengthUseCase(trainingStep)
        val isExists = fileLength > 0

        attemptNudgeUseCase(trainingStep)

        if (!isExists) {
            uiUtility.showToast(strings.videoNotYetDownloaded)
            return
        }

        setCurrentTrainingStep(trainingStep)

        val filePath = getTrainingVideoFilePathUseCase(trainingStep)

        if (filePath != null) {
            // The player opens in portrait with rewinding disabled, and VideoPlayerListenerImpl
            // receives its playback events and close actions.
            router.attachVideoPlayer(
                videoPlayerParams = VideoPlayerParams(
                    file = FileRef(filePath),
                    initOrientation = ScreenOrientation.PORTRAIT,
                    rewindAllowed = false,
                    flowName = flowName
                ),
                videoPlayerListener = VideoPlayerListenerImpl()
            )
        } else {
            uiUtility.showToast(strings.videoNotYetDownloaded)
        }
    }

    // Steps run in order: the language is stored, the page is refreshed under a loader, and only
    // then is the selection screen detached, so it stays visible until the refresh returns.
    private inner class LanguageSelectionListenerImpl : LanguageSelectionListener {
        override suspend fun onLanguageSelected(language: Language) {
            setQuariTra(language)
            refreshOnboarding(language)
            router.detachLanguageSelection()
        }
    }

    // A failure with a null message shows no toast. The acquisition check runs after the loader is
    // gone and runs whether or not the refresh failed.
    private suspend fun refreshOnboarding(language: Language) {
        uiUtility.withLoader {
            refreshOnboardingStatus(language).onFailure {
                it.message?.let { message -> uiUtility.showToast(message = message) }
            }
        }
        maybeLaunchPostAcquisitionScreen()
    }

    // With a stored language the page refreshes at once; with none, language selection is attached
    // and its listener performs the refresh after a choice. The let block yields Unit, which is
    // not null, so run only executes when the stored language is null.
    internal suspend fun refreshOnboardingPage() {
        getCurrentQuariTra()?.let {
            refreshOnboarding(it)
        } ?: run {
            showLanguageSelection()
        }
    }

    // Reads driverName from the app config at the moment of the call, so later config changes
    // reach the store only if this runs again.
    private suspend fun syncDriverName() {
        reducer.updateDriverName(appConfigRepo.appConfig.driverName)
    }

    private suspend fun updateOwnerStatus() {
        reducer.updateOwnerStatus(isUserOwner())
    }

    // Does nothing when the current step is not a video step. A null value from
    // getTrainingVideoFilePathUseCase is reported as an empty string.
    internal suspend fun trackTrainingVideoPlayed() {
        (getCurrentTrainingStepUseCase() as? TrainingStep.VideoStep)?.let {
            val rowIndex = getTrainingVideoFilePathUseCase(it)
            analytics.onTrainingVideoPlayed(currentTrainingStep = it, filePath = rowIndex.orEmpty())
        }
    }

    // The loader is shown before finishOnboarding and dismissed after both the failure and success
    // handlers have run. A failure is recorded and shown as its message, or defaultError when
    // there is none. The click is recorded in analytics whatever the outcome.
    suspend fun onGoOnlineClicked() {
        uiUtility.showLoader()
        finishOnboarding()
            .onFailure {
                RecordingExceptionHandler(it)
                uiUtility.showToast(it.message ?: strings.defaultError)
            }
            .onSuccess {
                listener.onAcquiredOrCompleted()
            }
        uiUtility.dismissLoader()
        analytics.recordAcquisitionItemClick()
    }

    // Runs in a background coroutine, and its final collection lasts as long as its source flows
    // emit. The availability flags are set once from a single predicate, so exactly one of
    // isDownloadAvailable and isDownloaded is true.
    private inner class VideoDownloadStatusHandler {
        suspend operator fun invoke() {
            val idDownloadStatus = getVideoDownloadStatus()
            // Statuses whose teldaRa is not a video step are dropped, so download progress is
            // matched only while a video step is active.
            val activeVideoStepFlow = onboardingStatusFlow
                .map { it.getTrainingOnboardingStep().training.teldaRa }
                .mapNotNull { step ->
                    (step as? TrainingStep.VideoStep)?.let { videoStep -> step to videoStep.id }
                }

            // A video already on the device is offered to play; one not yet there, to download.
            (getTeldaRa() as? TrainingStep.VideoStep)?.let { videoStep ->
                reducer.updateVideoDownloadAvailableStatus(
                    isDownloadAvailable = !isVideoAvailable(videoStep),
                    isDownloaded = isVideoAvailable(videoStep)
                )
            }

            // Only download progress belonging to the active video step is forwarded
            activeVideoStepFlow
                .combine(idDownloadStatus) { (_, stepId), downloadProgress ->
                    when (stepId) {
                        // combine pairs the latest step with the latest progress. With active step
                        // id 7, progress for id 9 becomes null and is filtered out, while progress
                        // of 40 for id 7 updates the store to 40.
                        downloadProgress.videoId -> downloadProgress
                        else -> null
                    }
                }
                .filterNotNull()
                .collectLatest {
                    // The store marks the step downloaded, and so playable, from 100 percent.
                    reducer.updateActiveVideoDownloadPercent(it.progress)
                }
        }
    }

    // Reads the fee once, on activation; it is not refreshed later.
    private inner class RegistrationFeeHandler {
        suspend operator fun invoke() {
            reducer.updateRegistrationFee(getRegistrationAmount())
        }
    }

    // isDocEnabled is set before collecting starts, so OnboardingDataUpdater can read it from the
    // first status on. Equal consecutive statuses are skipped, and a newer status cancels an
    // update that is still running.
    private inner class OnboardingDataHandler {
        suspend operator fun invoke() {
            isDocEnabled = isDocumentEnabled()
            onboardingStatusFlow
                .distinctUntilChanged()
                .collectLatest(OnboardingDataUpdater(this@OnboardingStatusInteractor)::invoke)
        }
    }

    // Each click handler collects one presenter stream with a collector that receives this
    // interactor. collect suspends for the life of the stream, so each handler needs its own
    // coroutine in didBecomeActive.
    inner class DummyOrderClickHandler {
        suspend operator fun invoke() {
            presenter.dummyOrderClicks().collect(DummyOrderClickCollector(this@OnboardingStatusInteractor))
        }
    }

    inner class TrainingVideoClickHandler {
        suspend operator fun invoke() {
            presenter.trainingVideoClicks().collect(TrainingVideoClickCollector(this@OnboardingStatusInteractor))
        }
    }

    inner class GoOnlineClickHandler {
        suspend operator fun invoke() {
            presenter.goOnlineClicks().collect(GoOnlineClickCollector(this@OnboardingStatusInteractor))
        }
    }

    // Help clicks go to CustomerSupportClickCollector.
    inner class HelpClickHandler {
        suspend operator fun invoke() {
            presenter.helpClicks().collect(CustomerSupportClickCollector(this@OnboardingStatusInteractor))
        }
    }

    inner class ItemClickHandler {
        suspend operator fun invoke() {
            presenter.itemClicks().collect(ItemClickCollector(this@OnboardingStatusInteractor))
        }
    }

    // Created fresh for each player attached in onFilePresent.
    inner class VideoPlayerListenerImpl : VideoPlayerListener {
        override fun setPlaybackEventStream(stateStream: Flow<PlaybackEvent>) {
            launchSafeForeground {
                // Events are handled one at a time, so a completion still in flight finishes before
                // a later event is handled.
                stateStream.collect {
                    when (it) {
                        is PlaybackEvent.Error -> {
                            // The failure is handled first, which detaches the player, and the
                            // play is tracked afterwards, so the tracking reads the current
                            // training step as it stands after handling.
                            handlePlaybackError(it)
                            trackTrainingVideoPlayed()
                        }

                        // The player pauses at the end of the video, with the progress at the length.
                        is PlaybackEvent.Paused -> if (it.playProgress == it.totalLength) {
                            completeTrainingOnVideoCompleted(isVideoCompleted = true)
                            trackTrainingVideoPlayed()
                        }

                        else -> {}
                    }
                }
            }
        }

        /**
         * resultForParent is ignored; dismissing and the close button both detach the player and
         * refresh the page.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            closeVideoPlayer()
        }

        override fun onCloseButtonClick() {
            closeVideoPlayer()
        }

        private fun closeVideoPlayer() {
            detachVideoPlayer()
        }

        /**
         * With no current video step, the failure message shows and the player is detached.
         * Otherwise a PLAY_BACK_ERROR refetches the video, MEDIA_SOURCE_NOT_INITIALISED is
         * reported to analytics, and any other type does neither. Every path ends with the same
         * message and a detach, which also refreshes the page.
         */
        suspend fun handlePlaybackError(errorEvent: PlaybackEvent.Error) {
            val trainingStep = (getCurrentTrainingStepUseCase() as? TrainingStep.VideoStep)
            if (trainingStep == null) {
                uiUtility.showMessage(message = videoPlayerStrings.videoPlaybackFailed)
                detachVideoPlayer()
                return
            }
            // Read before the when, although only the MEDIA_SOURCE_NOT_INITIALISED branch uses it.
            val trainingStepTitle = getTrainingVideoFilePathUseCase(trainingStep)
            when (errorEvent.playerErrorType) {
                PlayerErrorType.PLAY_BACK_ERROR -> {
                    reFetchTrainingVideoUseCase(trainingStep)
                }

                PlayerErrorType.MEDIA_SOURCE_NOT_INITIALISED -> {
                    analytics.onInvalidTrainingVideoPlayed(
                        currentTrainingStep = trainingStep,
                        filePath = trainingStepTitle.orEmpty()
                    )
                }

                else -> {
                    // do nothing
                }
            }
            uiUtility.showMessage(message = videoPlayerStrings.videoPlaybackFailed)
            detachVideoPlayer()
        }

        /**
         * A false argument returns before the loader appears. The player is not detached here, and
         * a success refreshes the page while it stays attached.
         */
        suspend fun completeTrainingOnVideoCompleted(isVideoCompleted: Boolean) {
            if (!isVideoCompleted) return
            uiUtility.showLoader()

            completeTrainingUseCase()
                .onSuccess {
                    // The loader is dismissed on both branches, before any refresh. Every failure
                    // shows a toast.
                    uiUtility.dismissLoader()
                    refreshOnboardingPage()
                }.onFailure {
                    uiUtility.dismissLoader()
                    uiUtility.showToast(it.message ?: strings.defaultError)
                    when (it) {
                        is TrainingStepNotFoundException -> analytics.recordTrainingStepNotFound()
                    }
                }
        }
    }

    // Each handler runs in its own coroutine because most of them collect for the life of the
    // screen and would otherwise block those after them. The launch order does not order their
    // work, so initial loading, clicks and download progress can interleave.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground { OnboardingDataHandler()() }
        launchSafeForeground { RegistrationFeeHandler()() }
        launchSafeBackground { VideoDownloadStatusHandler()() }
        launchSafeForeground { ItemClickHandler()() }
        launchSafeForeground { TrainingVideoClickHandler()() }
        launchSafeForeground { GoOnlineClickHandler()() }
        launchSafeForeground { DummyOrderClickHandler()() }
        launchSafeForeground { HelpClickHandler()() }
        launchSafeBackground { InitHandler()() }
        launchSafeBackground { analytics.recordPageLoaded() }
    }

    // The driver name and owner status are sent to the store only after refreshOnboardingPage
    // returns, so a slow refresh or a language prompt delays them.
    private inner class InitHandler {
        suspend operator fun invoke() {
            refreshOnboardingPage()
            syncDriverName()
            updateOwnerStatus()
        }
    }
}
