/*
 * Assembles an OnboardingStatusInteractor from caller-supplied collaborators, creating only a few
 * pieces itself: a dispatcher set, two screen string bundles, the state store, the view-model
 * mapper and the analytics object. The dispatcher set is created once and shared: the interactor
 * gets the whole set, while the store runs on its stateDispatcher. The onboarding status strings
 * are read once and given both to the mapper and to the interactor, and appConfigRepo goes both to
 * the interactor and to the analytics object. Most other parameters pass straight through under
 * the same name; from dependency only its params are used.
 */
package app.onboarding.status

import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.onboarding.analytics.OnboardingStatusAnalytics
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
import app.onboarding7.OnboardingStatusStore
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.state4.DispatcherFactory
import app.fenvizo.BooleanProvider
import app.fenvizo.LanguageHandler
import app.fenvizo.LanguageProvider
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import experiments.EventFlowProvider
import experiments.StepHandler
import experiments.SuspendResultSupplier
import experiments.VideoStepHandler
import experiments.VideoStepPredicate
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.view.OnboardingStatusStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import onboarding.OnboardingStatusEvents
import onboarding.OnboardingStatusMapper

/**
 * Holds no state, so each build call yields a new interactor with its own dispatchers, store,
 * mapper and analytics; two built interactors share only the objects passed in.
 */
class OnboardingStatusBuilder {
    /**
     * eventRecorder and onboardeeRepo reach the interactor only inside OnboardingStatusAnalytics,
     * and stringsRepo is used only here to read the two screen string bundles.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: OnboardingStatusEvents,
        dependency: OnboardingStatusDependency,
        contactCustomerSupport: SupportChat,
        onboardeeRepo: OnboardeeReader,
        appConfigRepo: AppConfigProvider,
        getCurrentQuariTra: LanguageProvider,
        setQuariTra: LanguageHandler,
        refreshOnboardingStatus: GetTrainingForLanguage,
        getRegistrationAmount: GetRegistrationFee,
        getOnboardingStatus: TrainingVideoFlow,
        isDriverAcquired: BooleanProvider,
        finishOnboarding: TrainingSync,
        uiUtility: UiActions,
        eventRecorder: EventRecorder2,
        stringsRepo: LocalizationRepository,
        isVideoAvailable: VideoStepPredicate,
        initiateVideoDownload: VideoStepHandler,
        getVideoDownloadStatus: EventFlowProvider,
        setCurrentTrainingStep: StepHandler,
        isUserOwner: IsRegistrationFeeRequired,
        getTrainingVideoFileLengthUseCase: GetTrainingStepDuration,
        getTrainingVideoFilePathUseCase: GetTrainingStepTitle,
        attemptNudgeUseCase: MarkTrainingVideoWatched,
        completeTrainingUseCase: SuspendResultSupplier,
        getCurrentTrainingStepUseCase: GetTrainingProgress,
        reFetchTrainingVideoUseCase: MarkStepWatched,
        isDocumentEnabled: IsTrainingComplete,
        onboardingStatusListener: OnboardingStatusListener,
    ): OnboardingStatusInteractor {
        // Made once per build so the store's stateDispatcher comes from the same set the
        // interactor receives.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // this key; the result feeds both OnboardingStatusMapper and the interactor's strings
        // argument.
        val statusStrings = stringsRepo.getScreenStrings("onboarding_status") as OnboardingStatusStrings
        // Read the same way as the status strings, but passed only to the interactor.
        val videoPlayerStrings = stringsRepo.getScreenStrings("video_player") as VideoPlayerStrings
        // Named arguments tie each value to its parameter by name, so the order here need not
        // match the constructor's declaration order.
        return OnboardingStatusInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = OnboardingStatusStore(dispatchers.stateDispatcher),
            vmMapper = OnboardingStatusMapper(statusStrings),
            presenter = presenter,
            params = dependency.params,
            listener = onboardingStatusListener,
            strings = statusStrings,
            contactCustomerSupport = contactCustomerSupport,
            isVideoAvailable = isVideoAvailable,
            initiateVideoDownload = initiateVideoDownload,
            getCurrentQuariTra = getCurrentQuariTra,
            setQuariTra = setQuariTra,
            refreshOnboardingStatus = refreshOnboardingStatus,
            getRegistrationAmount = getRegistrationAmount,
            getOnboardingStatus = getOnboardingStatus,
            getVideoDownloadStatus = getVideoDownloadStatus,
            setCurrentTrainingStep = setCurrentTrainingStep,
            isDriverAcquired = isDriverAcquired,
            finishOnboarding = finishOnboarding,
            appConfigRepo = appConfigRepo,
            isUserOwner = isUserOwner,
            uiUtility = uiUtility,
            analytics = OnboardingStatusAnalytics(
                eventRecorder = eventRecorder,
                onboardeeRepo = onboardeeRepo,
                appConfigRepo = appConfigRepo,
            ),
            getTrainingVideoFileLengthUseCase = getTrainingVideoFileLengthUseCase,
            getTrainingVideoFilePathUseCase = getTrainingVideoFilePathUseCase,
            attemptNudgeUseCase = attemptNudgeUseCase,
            completeTrainingUseCase = completeTrainingUseCase,
            getCurrentTrainingStepUseCase = getCurrentTrainingStepUseCase,
            reFetchTrainingVideoUseCase = reFetchTrainingVideoUseCase,
            videoPlayerStrings = videoPlayerStrings,
            isDocumentEnabled = isDocumentEnabled,
        )
    }
}
