/*
 * Supplies the Dagger bindings for the onboarding status screen: the router with its three child
 * builders, the HTTP-backed registration fee service with the fee getter that wraps it, and the
 * multiplatform interactor. The interactor provider takes a long list of services and use cases
 * from the graph and forwards them to the shared interactor builder. It also passes the coroutine
 * exception handler and locale stream, which it reads directly from the parent component. The
 * shared builder here is imported under an alias so it does not clash with the screen builder of
 * the same name.
 */
package app.onboarding.di

import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics7.EventRecorder2
import devicecontrol.SupportChat
import app.localization2.LocalizationRepository
import io.ktor.client.HttpClient
import app.onboarding.di.OnboardingStatusBuilder.OnboardingStatusComponent
import app.onboarding.di.OnboardingStatusBuilder.OnboardingStatusParentComponent
import app.onboarding.status.OnboardingStatusBuilder as OnboardingStatusInteractorBuilder
import app.onboarding.training.GetRegistrationAmountImpl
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
import app.registration6.RegistrationFeeHttpService
import app.registration6.RegistrationFeeService
import app.fenvizo.BooleanProvider
import app.fenvizo.LanguageHandler
import app.fenvizo.LanguageProvider
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.ui2.UiActions
import app.videoplayer.VideoPlayerBuilder
import experiments.EventFlowProvider
import experiments.StepHandler
import experiments.SuspendResultSupplier
import experiments.VideoStepHandler
import experiments.VideoStepPredicate
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView
import dagger.Module
import dagger.Provides
import onboarding.OnboardingStatusEvents
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor
import ribs.training.TrainingListBuilder
import app.languageselection.component.LanguageSelectionBuilder

/**
 * The module is abstract and its providers live in a companion object, so Dagger calls them
 * without creating a module instance.
 */
@Module
abstract class OnboardingStatusModule {
  companion object {
    /**
     * The component itself is passed to the router and to each child builder as their parent,
     * which is why the component type extends the children's parent-component interfaces. The
     * interactor is injected separately and is the RIB interactor, not the multiplatform one.
     */
    @JvmStatic
    @Provides
    fun router(
      component: OnboardingStatusComponent,
      view: OnboardingStatusView,
      interactor: OnboardingStatusRibInteractor,
    ): OnboardingStatusRouter = OnboardingStatusRouter(
      view,
      interactor,
      component,
      VideoPlayerBuilder(component),
      TrainingListBuilder(component),
      LanguageSelectionBuilder(component)
    )

    /**
     * The Ktor HttpClient must be bound elsewhere in the graph; this service is the only source
     * for the fee getter provided at the bottom of this module.
     */
    @Provides
    fun registrationFeeService(httpClient: HttpClient): RegistrationFeeService =
      RegistrationFeeHttpService(httpClient)

    /**
     * Arguments are handed to build() by position, so this order must follow the shared builder's
     * parameter list exactly. A mismatch compiles whenever adjacent types coincide, and some
     * parameter names differ from their types, so check types rather than names when editing. The
     * exception handler and locale stream are taken directly from the parent component rather than
     * injected, so they are not separate bindings in this graph.
     */
    @JvmStatic
    @Provides
    fun provideOnboardingStatusInteractorMP(
      parentComponent: OnboardingStatusParentComponent,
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
    ): OnboardingStatusInteractor =
      OnboardingStatusInteractorBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter,
        dependency,
        contactCustomerSupport,
        onboardeeRepo,
        appConfigRepo,
        getCurrentQuariTra,
        setQuariTra,
        refreshOnboardingStatus,
        getRegistrationAmount,
        getOnboardingStatus,
        isDriverAcquired,
        finishOnboarding,
        uiUtility,
        eventRecorder,
        stringsRepo,
        isVideoAvailable,
        initiateVideoDownload,
        getVideoDownloadStatus,
        setCurrentTrainingStep,
        isUserOwner,
        getTrainingVideoFileLengthUseCase,
        getTrainingVideoFilePathUseCase,
        attemptNudgeUseCase,
        completeTrainingUseCase,
        getCurrentTrainingStepUseCase,
        reFetchTrainingVideoUseCase,
        isDocumentEnabled,
        onboardingStatusListener
      )

    /**
     * A request for GetRegistrationFee resolves through this provider to the HTTP service above,
     * giving the chain HttpClient to RegistrationFeeHttpService to GetRegistrationAmountImpl.
     */
    @Provides
    internal fun bindGetRegistrationAmount(service: RegistrationFeeService):
    GetRegistrationFee =
      GetRegistrationAmountImpl(service)
  }
}
