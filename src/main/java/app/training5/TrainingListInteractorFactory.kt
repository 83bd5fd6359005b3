/*
 * Wires a TrainingListInteractor from injected collaborators and creates only the pieces the
 * screen owns. It makes a dispatcher bundle, fetches the list and video player strings, builds a
 * store on the state dispatcher and a mapper over the list strings, and constructs a new
 * TrainingListAnalyticsImpl from the analytics arguments with its default feature context.
 * Everything else is passed to the interactor unchanged, including the use cases and the listener
 * and params from dependency. Each build call yields fresh store, mapper and analytics objects, so
 * nothing, not even the once-only analytics flags, carries over between interactors.
 */
package app.training5

import analytics14.AnalyticsTracker
import coroutine2.InteractorCoroutineExceptionHandler
import app.localization2.LocalizationRepository
import app.onboarding.training.GetTrainingProgress
import app.onboarding.training.GetTrainingState
import app.onboarding.training.GetTrainingStepDuration
import app.onboarding.training.GetTrainingStepTitle
import app.onboarding.training.MarkStepWatched
import app.onboarding.training.MarkTrainingVideoWatched
import app.state4.DispatcherFactory
import app.ui2.UiActions
import attribution.AttributionEventTracker
import customersupport.CustomerSupportLauncher
import analytics7.EventRecorder2
import experiments.StepHandler
import experiments.SuspendResultSupplier
import `in`.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor
import `in`.porter.driverapp.shared.root.loggedin.training.view.TrainingListStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics3.TrainingRepo
import training2.TrainingListStore
import firebase.FirebaseAnalyticsManager
import training.presenter.TrainingStepsMapper
import training.presenter.TrainingStepsView

public class TrainingListInteractorFactory {
    public fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TrainingListDependency,
        presenter: TrainingStepsView,
        platformDependency: TrainingVideoDownloader,
        trainingRepository: TrainingRepo,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        attributionEventTracker: AttributionEventTracker,
        appConfigRepo: AppConfigProvider,
        onboardeeRepo: OnboardeeReader,

        onboardingCustomerSupport: CustomerSupportLauncher,

        completeTrainingUseCase: SuspendResultSupplier,
        setCurrentTrainingStep: StepHandler,
        getTrainingVideoFileLengthUseCase: GetTrainingStepDuration,
        getTrainingVideoFilePathUseCase: GetTrainingStepTitle,
        getCurrentTrainingStepUseCase: GetTrainingProgress,
        attemptNudgeUseCase: MarkTrainingVideoWatched,
        reFetchTrainingVideoUseCase: MarkStepWatched,
        fetchTrainingDataUseCase: GetTrainingState
    ): TrainingListInteractor {
        // One dispatcher bundle serves both the store, which takes its stateDispatcher, and the
        // interactor, which takes the whole bundle; state updates and interactor work therefore
        // share one set of dispatchers.
        val stateVmInteractorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // Both as casts throw ClassCastException if the repository returns another strings type
        // for the training_list or video_player key, so build fails before anything is
        // constructed.
        val screenStrings = stringsRepo.getScreenStrings("training_list") as TrainingListStrings
        val videoPlayerStrings = stringsRepo.getScreenStrings("video_player") as VideoPlayerStrings
        // The store is handed to the interactor as its reducer, so the interactor owns this
        // instance alone.
        val store = TrainingListStore(stateVmInteractorDispatcher.stateDispatcher)
        // The mapper and the interactor share the same onboardingCustomerSupport instance and the
        // same screenStrings, so list text and mapped view models come from one lookup.
        val mapper = TrainingStepsMapper(screenStrings, onboardingCustomerSupport)

        // Arguments are passed by name, so their order here does not have to match the
        // interactor's constructor. The analytics object is built inline, so no other caller holds
        // a reference to it.
        return TrainingListInteractor(
            dispatchers = stateVmInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            strings = screenStrings,
            videoPlayerStrings = videoPlayerStrings,
            params = dependency.params,
            platformDependency = platformDependency,
            trainingRepository = trainingRepository,
            trainingListAnalytics = TrainingListAnalyticsImpl(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                attributionEventTracker = attributionEventTracker,
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo,
                onboardeeRepo = onboardeeRepo
            ),
            onboardingCustomerSupport = onboardingCustomerSupport,
            uiUtility = uiUtility,
            completeTrainingUseCase = completeTrainingUseCase,
            setCurrentTrainingStep = setCurrentTrainingStep,
            getCurrentTrainingStepUseCase = getCurrentTrainingStepUseCase,
            getTrainingVideoFileLengthUseCase = getTrainingVideoFileLengthUseCase,
            getTrainingVideoFilePathUseCase = getTrainingVideoFilePathUseCase,
            attemptNudgeUseCase = attemptNudgeUseCase,
            reFetchTrainingVideoUseCase = reFetchTrainingVideoUseCase,
            fetchTrainingDataUseCase = fetchTrainingDataUseCase
        )
    }
}
