/*
 * Builds the object graph for the onboarding status screen on top of a parent component. A builder
 * collects four required inputs, and build() hands them to the component implementation, whose
 * constructor wires providers in three ordered passes. Parent-supplied repositories and clients
 * feed small use-case factories, most wrapped in DoubleCheck; together they feed the cached
 * OnboardingStatusInteractor, then the cached RIB interactor, then the cached router. Nothing is
 * created until a provider's get() runs. interactorMP() and router() are the only accessors served
 * from this component's own providers; every other accessor forwards to the parent on each call.
 */
package app.onboarding.di;

import analytics14.AnalyticsTracker;
import android.app.Application;
import android.content.SharedPreferences;
import app.prefs4.AppState;
import attribution.AttributionEventTracker;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView;
import coroutine2.InteractorCoroutineExceptionHandler;
import customersupport.CustomerSupportLauncher;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import devicecontrol.SupportChat;
import app.di5.VideoDownloaderHolder;
import analytics7.EventRecorder2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import experiments.EventFlowProvider;
import experiments.StepHandler;
import experiments.SuspendResultSupplier;
import experiments.VideoStepHandler;
import experiments.VideoStepPredicate;
import in.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor;
import fenlelix.AppCoroutineScope;
import language.LocaleManager;
import app.factory.CurrentLanguageProvider;
import app.factory.LanguageSetter;
import app.factory.PresenterFactory;
import app.factory.TrackerFactory;
import app.localization2.LocalizationRepository;
import io.ktor.client.HttpClient;
import nudge3.PlatformNudgeManager;
import onboarding.OnboardingStatusEvents;
import driver.onboarding.OnboardingStatusRepository;
import app.di.factories2.IsDriverAcquiredImpl;
import app.di.factories2.FinishOnboardingImpl;
import app.di.factories2.FinishOnboardingImplFactory;
import app.di.factories2.RefreshOnboardingStatusImpl;
import app.di.factories2.InteractorFactory;
import app.di.factories2.IsDocumentEnabledImpl;
import app.di.factories2.IsUserOwnerImpl;
import app.di.factories2.ListenerFactory;
import app.di.factories2.ReporterFactory;
import app.di.factories2.SessionManagerFactory;
import app.di.factories2.TokenStoreFactory;
import app.di.factories2.ObserveOnboardingStatusImpl;
import app.onboarding.di.OnboardingStatusBuilder.OnboardingStatusParentComponent;
import app.registration6.RegistrationFeeService;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;
import app.onboarding.status2.OnboardingStatusDependency;
import app.onboarding.status2.OnboardingStatusListener;
import app.fenvizo.BooleanProvider;
import app.fenvizo.LanguageHandler;
import app.fenvizo.LanguageProvider;
import app.suspension.SuspensionNotificationRepo;
import app.suspension.SuspensionRepository;
import app.training5.TrainingVideoStorage;
import downloads.FileDownloadModule;
import downloads.OnboardingVideoFileProviderFactory;
import app.training3.TrainingRepository;
import chat.screen.QuariTraRepository;
import app.training6.TrainingStatusStore;
import app.di.factories4.VideoDownloadStatusUseCaseImpl;
import training.VideoDownloadStatusUseCaseImpl_Factory;
import app.di.factories4.CurrentTrainingStepFetcher;
import training.CurrentTrainingStepFetcher_Factory;
import app.di.factories4.TrainingVideoLengthFetcher;
import training.TrainingVideoLengthFetcher_Factory;
import app.di.factories4.GetTrainingVideoFilePathUseCaseImpl;
import training.GetTrainingVideoFilePathUseCaseImpl_Factory;
import app.di.factories4.ReFetchTrainingVideoUseCaseImpl;
import training.ReFetchTrainingVideoUseCaseImpl_Factory;
import app.di.factories4.TrainingVideoNudger;
import training.TrainingVideoNudger_Factory;
import app.di.factories4.SetCurrentTrainingStepUseCaseImpl;
import training.SetCurrentTrainingStepUseCaseImpl_Factory;
import app.di.factories4.CompleteTrainingUseCaseImpl;
import training.TrainingCompleter_Factory;
import app.di.factories4.DownloadTrainingVideoUseCaseImpl;
import training.DownloadTrainingVideoUseCaseImpl_Factory;
import app.di.factories4.IsOnboardingVideoPresentUseCaseImpl;
import training.IsOnboardingVideoPresentUseCaseImpl_Factory;
import app.ui2.UiActions;
import app.onboarding.training.TrainingSync;
import app.onboarding.training.GetRegistrationFee;
import app.onboarding.training.GetTrainingForLanguage;
import app.onboarding.training.GetTrainingProgress;
import app.onboarding.training.GetTrainingStepDuration;
import app.onboarding.training.GetTrainingStepTitle;
import app.onboarding.training.IsTrainingComplete;
import app.onboarding.training.IsRegistrationFeeRequired;
import app.onboarding.training.MarkStepWatched;
import app.onboarding.training.MarkTrainingVideoWatched;
import app.onboarding.training.TrainingVideoFlow;

/**
 * Holds no state of its own; every call to builder() returns a fresh Builder, so two builds never
 * share setter values.
 */
public final class DaggerOnboardingStatusComponent {
  /**
   * The returned builder must get all four inputs before build(), or build() throws.
   */
  public static OnboardingStatusBuilder.OnboardingStatusComponent.OnboardingStatusComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and stores into a field, so calling a setter twice keeps only
   * the second value; build() then checks that every field was set.
   */
  private static final class Builder implements OnboardingStatusBuilder.OnboardingStatusComponent.OnboardingStatusComponentBuilder {
    /**
     * All four fields start as null, and build() treats null as "never set"; the setters make null
     * impossible as an explicit value.
     */
    private OnboardingStatusListener onboardingStatusListener;

    private OnboardingStatusParentComponent parentComponent;

    private OnboardingStatusDependency sharedDependency;

    private OnboardingStatusView view;

    @Override
    public Builder onboardingStatusListener(OnboardingStatusListener listener) {
      // Preconditions.checkNotNull throws NullPointerException here, at the setter, instead of
      // letting a null reach the graph.
      this.onboardingStatusListener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder parentComponent(OnboardingStatusParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder sharedDependency(OnboardingStatusDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(OnboardingStatusView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OnboardingStatusBuilder.OnboardingStatusComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; the checks
      // run in this order, so if both the view and the listener are missing, the error names
      // OnboardingStatusView.
      Preconditions.checkBuilderRequirement(sharedDependency, OnboardingStatusDependency.class);
      Preconditions.checkBuilderRequirement(view, OnboardingStatusView.class);
      Preconditions.checkBuilderRequirement(onboardingStatusListener, OnboardingStatusListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, OnboardingStatusParentComponent.class);
      // The constructor takes its arguments in a different order from the checks above;
      // parentComponent comes first because the implementation stores it for its accessors.
      return new OnboardingStatusComponentImpl(parentComponent, sharedDependency, view, onboardingStatusListener);
    }
  }

  /**
   * The component implementation; apart from the parent reference it keeps only provider fields,
   * and each scoped object behind them is built on first get() and then reused.
   */
  private static final class OnboardingStatusComponentImpl implements OnboardingStatusBuilder.OnboardingStatusComponent {
    /**
     * Read directly by injectInteractor and by every forwarding accessor, on each call, with no
     * caching in between.
     */
    private final OnboardingStatusParentComponent parentComponent;

    /**
     * A field initializer runs before the constructor body, so this self reference is already set
     * when initializeProvidersPart1 binds it as routerProvider.
     */
    private final OnboardingStatusComponentImpl onboardingStatusComponentImpl = this;

    /**
     * Backs presenterProvider and is also passed on its own to the router factory, so the router
     * sees the same view object that acts as presenter.
     */
    Provider<OnboardingStatusView> onboardingStatusViewProvider;

    /**
     * Cached wrapper around the view provider; the raw cast lets the view be handed out typed as
     * OnboardingStatusEvents.
     */
    Provider<OnboardingStatusEvents> presenterProvider;

    /**
     * Hands out this component itself; the router factory receives it as its first argument.
     */
    Provider<OnboardingStatusBuilder.OnboardingStatusComponent> routerProvider;

    /**
     * Instance binding of the parent, passed as the first argument to the
     * OnboardingStatusInteractor factory.
     */
    Provider<OnboardingStatusParentComponent> parentComponentProvider;

    Provider<OnboardingStatusDependency> sharedDependencyProvider;

    Provider<SupportChat> contactCustomerSupportProvider;

    Provider<OnboardeeReader> onboardeeRepositoryProvider;

    Provider<AppConfigProvider> appConfigRepositoryProvider;

    Provider<QuariTraRepository> quariTraRepositoryProvider;

    Provider<CurrentLanguageProvider> currentLanguageProviderProvider;

    /**
     * Despite its name, this field serves the cached LanguageProvider built from
     * currentLanguageProviderProvider through the raw cast in initializeProvidersPart1.
     */
    Provider<LanguageProvider> onboardingRepositoryProvider;

    Provider<LanguageSetter> languageSetterProvider;

    /**
     * Despite its name, this is the cached LanguageHandler built from languageSetterProvider.
     */
    Provider<LanguageHandler> registrationAmountProvider;

    Provider<OnboardingStatusRepository> onboardingStatusRepositoryProvider;

    /**
     * Uncached: each get() builds a new RefreshOnboardingStatusImpl. Only the DoubleCheck wrapper
     * in registrationAmountFactoryProvider is passed to the interactor.
     */
    Provider<RefreshOnboardingStatusImpl> getTrainingForLanguageImplProvider;

    Provider<GetTrainingForLanguage> registrationAmountFactoryProvider;

    Provider<HttpClient> omsOkHttpClientProvider;

    /**
     * Uncached RegistrationFeeService; its only consumer is the RegistrationAmountFactory wrapped
     * in omsServiceFactoryProvider, so in practice it is built once.
     */
    Provider<RegistrationFeeService> omsServiceProvider;

    Provider<GetRegistrationFee> omsServiceFactoryProvider;

    Provider<ObserveOnboardingStatusImpl> remoteConfigRepositoryProvider;

    Provider<TrainingVideoFlow> trainingPrefProvider;

    Provider<IsDriverAcquiredImpl> suspensionRepositoryProvider;

    Provider<BooleanProvider> suspensionNotificationProvider;

    Provider<FinishOnboardingImpl> uiUtilityFactoryProvider;

    Provider<TrainingSync> finishOnboardingProvider;

    Provider<UiActions> uiUtilityProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<LocalizationRepository> stringsRepositoryProvider;

    /**
     * Typed by the fully qualified analytics5 tracker because the imported AnalyticsTracker name
     * refers to the analytics14 type.
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<Application> applicationProvider;

    /**
     * Uncached; three chains read it (routerFactoryProvider, languageStateProvider and
     * trainingStateProvider).
     */
    Provider<TrainingVideoStorage> trainingServiceProvider;

    Provider<IsOnboardingVideoPresentUseCaseImpl> routerFactoryProvider;

    Provider<VideoStepPredicate> ctaStateProvider;

    Provider<VideoDownloaderHolder> fetchVideoDownloaderProvider;

    Provider<DownloadTrainingVideoUseCaseImpl> paymentStateProvider;

    Provider<VideoStepHandler> paymentStateFactoryProvider;

    Provider<VideoDownloadStatusUseCaseImpl> paymentOptionsProvider;

    Provider<EventFlowProvider> paymentOptionsFactoryProvider;

    Provider<TrainingRepository> trainingRepositoryProvider;

    Provider<SetCurrentTrainingStepUseCaseImpl> promptStateProvider;

    Provider<StepHandler> promptStateFactoryProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<IsUserOwnerImpl> onboardingStatusStateProvider;

    Provider<IsRegistrationFeeRequired> statusStateFactoryProvider;

    Provider<TrainingVideoLengthFetcher> languageStateProvider;

    Provider<GetTrainingStepDuration> languageStateFactoryProvider;

    Provider<GetTrainingVideoFilePathUseCaseImpl> trainingStateProvider;

    Provider<GetTrainingStepTitle> trainingStateFactoryProvider;

    Provider<TrainingVideoNudger> suspensionStateProvider;

    Provider<MarkTrainingVideoWatched> suspensionStateFactoryProvider;

    Provider<CompleteTrainingUseCaseImpl> interactorProvider;

    Provider<SuspendResultSupplier> interactorStateProvider;

    Provider<CurrentTrainingStepFetcher> interactorDataProvider;

    Provider<GetTrainingProgress> interactorLifecycleProvider;

    Provider<ReFetchTrainingVideoUseCaseImpl> customerSupportProvider;

    Provider<MarkStepWatched> customerSupportFactoryProvider;

    Provider<IsDocumentEnabledImpl> nudgeManagerProvider;

    Provider<IsTrainingComplete> nudgeStateProvider;

    /**
     * Instance binding of the listener given to the builder; it is the last argument to the
     * OnboardingStatusInteractor factory.
     */
    Provider<OnboardingStatusListener> trainingStatusProvider;

    /**
     * Cached OnboardingStatusInteractor; interactorMP() and the RIB interactor provider both read
     * it, so they share one instance.
     */
    Provider<OnboardingStatusInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    /**
     * Cached RIB interactor; the router and any direct caller share it.
     */
    Provider<OnboardingStatusRibInteractor> presenterHostProvider;

    Provider<OnboardingStatusRouter> routerHostProvider;

    /**
     * The three passes must run in this order: initializeProvidersPart3 reads presenterProvider
     * and parentComponentProvider from part 1 and trainingRepositoryProvider and
     * authRepositoryProvider from part 2. A factory created before its input field is set would
     * capture null.
     */
    OnboardingStatusComponentImpl(OnboardingStatusParentComponent parentComponentParam,
        OnboardingStatusDependency sharedDependencyParam, OnboardingStatusView viewParam,
        OnboardingStatusListener onboardingStatusListenerParam) {
      // Stored before the passes, although the passes themselves take the parent as a parameter
      // and never read this field.
      this.parentComponent = parentComponentParam;
      initializeProvidersPart1(parentComponentParam, sharedDependencyParam, viewParam, onboardingStatusListenerParam);
      initializeProvidersPart2(parentComponentParam, sharedDependencyParam, viewParam, onboardingStatusListenerParam);
      initializeProvidersPart3(parentComponentParam, sharedDependencyParam, viewParam, onboardingStatusListenerParam);
    }

    private void initializeProvidersPart1(OnboardingStatusParentComponent parentComponentParam,
        OnboardingStatusDependency sharedDependencyParam, OnboardingStatusView viewParam,
        OnboardingStatusListener onboardingStatusListenerParam) {
      // InstanceFactory.create rejects null, which the builder has already ruled out; the provider
      // returns this same view on every get().
      this.onboardingStatusViewProvider = InstanceFactory.create(viewParam);
      // The view itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.onboardingStatusViewProvider);
      // Binds this component, which is still under construction; the binding is only read when the
      // router is first requested.
      this.routerProvider = InstanceFactory.create(this.onboardingStatusComponentImpl);
      // Wraps the parent as a provider so it can be passed to the interactor factory alongside the
      // other providers.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The following forwarding providers call the parent on every get(); they add no caching of
      // their own.
      this.contactCustomerSupportProvider = new ContactCustomerSupportProvider(parentComponentParam);
      this.onboardeeRepositoryProvider = new OnboardeeRepositoryProvider(parentComponentParam);
      this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(parentComponentParam);
      this.quariTraRepositoryProvider = new QuariTraRepositoryProvider(parentComponentParam);
      // The uncached CurrentLanguageProvider factory; each get() would build a new object from the
      // repository provider, so only the cached wrapper on the next line is handed on.
      this.currentLanguageProviderProvider = TrackerFactory.create(quariTraRepositoryProvider);
      // DoubleCheck runs the wrapped factory once, on the first get(), and returns that same
      // object afterwards, with locking so concurrent first calls still produce one instance.
      this.onboardingRepositoryProvider = DoubleCheck.provider((Provider) currentLanguageProviderProvider);
      // A second consumer of the same repository provider; the two language objects each call
      // get() on it separately, so they receive whatever the parent returns on each of those
      // calls.
      this.languageSetterProvider = PresenterFactory.create(quariTraRepositoryProvider);
      this.registrationAmountProvider = DoubleCheck.provider((Provider) languageSetterProvider);
      this.onboardingStatusRepositoryProvider = new OnboardingRepositoryProvider(parentComponentParam);
      this.getTrainingForLanguageImplProvider = ReporterFactory.create(onboardingStatusRepositoryProvider);
      this.registrationAmountFactoryProvider = DoubleCheck.provider((Provider) getTrainingForLanguageImplProvider);
      // Reads the parent's omsOkHttpClient accessor, which is separate from omsHttpClient and
      // basicHttpClient.
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
      this.omsServiceProvider = RegistrationFeeServiceFactory.create(omsOkHttpClientProvider);
      // HTTP client, then RegistrationFeeService, then GetRegistrationFee: the service is made
      // only when the cached fee lookup is first requested, and the DoubleCheck keeps that one
      // lookup afterwards.
      this.omsServiceFactoryProvider = DoubleCheck.provider((Provider) RegistrationAmountFactory.create(omsServiceProvider));
      // The same repository goes into an ObserveOnboardingStatusImpl, which is cached below and
      // handed on typed as TrainingVideoFlow.
      this.remoteConfigRepositoryProvider = InteractorFactory.create(onboardingStatusRepositoryProvider);
      this.trainingPrefProvider = DoubleCheck.provider((Provider) remoteConfigRepositoryProvider);
      // Built as IsDriverAcquiredImpl, cached on the next line, and exposed as BooleanProvider.
      this.suspensionRepositoryProvider = ListenerFactory.create(onboardingStatusRepositoryProvider);
      this.suspensionNotificationProvider = DoubleCheck.provider((Provider) suspensionRepositoryProvider);
      // Built as FinishOnboardingImpl and exposed after caching as TrainingSync; the raw cast on
      // the next line is what permits the change of declared type.
      this.uiUtilityFactoryProvider = FinishOnboardingImplFactory.create(onboardingStatusRepositoryProvider);
      this.finishOnboardingProvider = DoubleCheck.provider((Provider) uiUtilityFactoryProvider);
    }

    private void initializeProvidersPart2(OnboardingStatusParentComponent parentComponentParam,
        OnboardingStatusDependency sharedDependencyParam, OnboardingStatusView viewParam,
        OnboardingStatusListener onboardingStatusListenerParam) {
      // These forwarders go uncached into the interactor factory or the video file factory; each
      // consumer's get() reaches the parent again.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      this.stringsRepositoryProvider = new StringsRepositoryProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // The application and the analytics5 tracker both feed only the training video storage
      // factory below.
      this.applicationProvider = new ApplicationProvider(parentComponentParam);
      // Not wrapped in DoubleCheck here. The routerFactoryProvider, languageStateProvider and
      // trainingStateProvider chains each call get() on it separately, so nothing in this
      // component makes them share one TrainingVideoStorage.
      this.trainingServiceProvider = OnboardingVideoFileProviderFactory.create(new FileDownloadModule(), applicationProvider, analyticsManagerProvider);
      // The first of three consumers of the uncached storage provider; this one becomes the cached
      // VideoStepPredicate.
      this.routerFactoryProvider = IsOnboardingVideoPresentUseCaseImpl_Factory.create(trainingServiceProvider);
      this.ctaStateProvider = DoubleCheck.provider((Provider) routerFactoryProvider);
      this.fetchVideoDownloaderProvider = new FetchVideoDownloaderProvider(parentComponentParam);
      this.paymentStateProvider = DownloadTrainingVideoUseCaseImpl_Factory.create(fetchVideoDownloaderProvider);
      // Cached DownloadTrainingVideoUseCaseImpl, handed on as VideoStepHandler.
      this.paymentStateFactoryProvider = DoubleCheck.provider((Provider) paymentStateProvider);
      this.paymentOptionsProvider = VideoDownloadStatusUseCaseImpl_Factory.create(fetchVideoDownloaderProvider);
      // Cached VideoDownloadStatusUseCaseImpl, handed on as EventFlowProvider.
      this.paymentOptionsFactoryProvider = DoubleCheck.provider((Provider) paymentOptionsProvider);
      // Shared by four training factories: set-current-step here, then complete, current-step
      // fetch and re-fetch in initializeProvidersPart3.
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parentComponentParam);
      this.promptStateProvider = SetCurrentTrainingStepUseCaseImpl_Factory.create(trainingRepositoryProvider);
      // Cached SetCurrentTrainingStepUseCaseImpl exposed as StepHandler.
      this.promptStateFactoryProvider = DoubleCheck.provider((Provider) promptStateProvider);
      // Shared by TokenStoreFactory here and SessionManagerFactory in initializeProvidersPart3.
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
      this.onboardingStatusStateProvider = TokenStoreFactory.create(authRepositoryProvider);
      // Cached IsUserOwnerImpl exposed as IsRegistrationFeeRequired.
      this.statusStateFactoryProvider = DoubleCheck.provider((Provider) onboardingStatusStateProvider);
      // The raw cast hands the TrainingVideoStorage provider to a factory whose declared parameter
      // type is not checked at compile time.
      this.languageStateProvider = TrainingVideoLengthFetcher_Factory.create((Provider) trainingServiceProvider);
      // Cached TrainingVideoLengthFetcher exposed as GetTrainingStepDuration.
      this.languageStateFactoryProvider = DoubleCheck.provider((Provider) languageStateProvider);
      // Same raw-cast hand-off as the video length fetcher; the result is cached and exposed as
      // GetTrainingStepTitle.
      this.trainingStateProvider = GetTrainingVideoFilePathUseCaseImpl_Factory.create((Provider) trainingServiceProvider);
      this.trainingStateFactoryProvider = DoubleCheck.provider((Provider) trainingStateProvider);
      this.suspensionStateProvider = TrainingVideoNudger_Factory.create(fetchVideoDownloaderProvider);
      // Cached TrainingVideoNudger exposed as MarkTrainingVideoWatched.
      this.suspensionStateFactoryProvider = DoubleCheck.provider((Provider) suspensionStateProvider);
    }

    private void initializeProvidersPart3(OnboardingStatusParentComponent parentComponentParam,
        OnboardingStatusDependency sharedDependencyParam, OnboardingStatusView viewParam,
        OnboardingStatusListener onboardingStatusListenerParam) {
      // Cached below as SuspendResultSupplier; the factory receives the training repository
      // provider, not a repository instance.
      this.interactorProvider = TrainingCompleter_Factory.create(trainingRepositoryProvider);
      this.interactorStateProvider = DoubleCheck.provider((Provider) interactorProvider);
      this.interactorDataProvider = CurrentTrainingStepFetcher_Factory.create(trainingRepositoryProvider);
      // Cached CurrentTrainingStepFetcher exposed as GetTrainingProgress.
      this.interactorLifecycleProvider = DoubleCheck.provider((Provider) interactorDataProvider);
      this.customerSupportProvider = ReFetchTrainingVideoUseCaseImpl_Factory.create(trainingRepositoryProvider);
      // Cached ReFetchTrainingVideoUseCaseImpl exposed as MarkStepWatched.
      this.customerSupportFactoryProvider = DoubleCheck.provider((Provider) customerSupportProvider);
      this.nudgeManagerProvider = SessionManagerFactory.create(authRepositoryProvider);
      // Cached IsDocumentEnabledImpl exposed as IsTrainingComplete.
      this.nudgeStateProvider = DoubleCheck.provider((Provider) nudgeManagerProvider);
      // The listener is bound here, in the last pass, because it is needed only by the interactor
      // factory on the next line.
      this.trainingStatusProvider = InstanceFactory.create(onboardingStatusListenerParam);
      // Arguments are positional and must follow the factory's parameter order. Every cached
      // use-case provider in this component goes in here, while the uncached factories behind them
      // do not. The first interactorMP() or router() call resolves the whole chain once.
      this.interactorMPProvider = DoubleCheck.provider(OnboardingStatusInteractorMPFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, contactCustomerSupportProvider, onboardeeRepositoryProvider, appConfigRepositoryProvider, onboardingRepositoryProvider, registrationAmountProvider, registrationAmountFactoryProvider, omsServiceFactoryProvider, trainingPrefProvider, suspensionNotificationProvider, finishOnboardingProvider, uiUtilityProvider, eventRecorderProvider, stringsRepositoryProvider, ctaStateProvider, paymentStateFactoryProvider, paymentOptionsFactoryProvider, promptStateFactoryProvider, statusStateFactoryProvider, languageStateFactoryProvider, trainingStateFactoryProvider, suspensionStateFactoryProvider, interactorStateProvider, interactorLifecycleProvider, customerSupportFactoryProvider, nudgeStateProvider, trainingStatusProvider));
      // The RIB interactor gets the analytics14 tracker and remote config through these two fresh
      // forwarders rather than through the accessors.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigProvider = new RemoteConfigRepositoryProvider(parentComponentParam);
      // Combines the cached OnboardingStatusInteractor, the presenter, analytics and remote
      // config; because of the DoubleCheck, one RIB interactor is kept for the component's
      // lifetime.
      this.presenterHostProvider = DoubleCheck.provider(OnboardingStatusInteractorFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The router needs the component, the view and the cached RIB interactor, so asking for the
      // router also builds the interactor graph if it does not exist yet.
      this.routerHostProvider = DoubleCheck.provider(OnboardingStatusRouterFactory.create(routerProvider, onboardingStatusViewProvider, presenterHostProvider));
    }

    /**
     * Fills the members of an interactor created elsewhere: the presenter comes from the cached
     * presenter provider, while analytics and remote config are fetched from the parent at call
     * time. A null from the parent throws NullPointerException.
     */
    private OnboardingStatusRibInteractor injectInteractor(
        OnboardingStatusRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like every parent-backed accessor below, this calls the parent on each invocation and throws
     * NullPointerException if the parent returns null; nothing is cached at this level.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    /**
     * One of several distinct HttpClient accessors (basic, dynamic strings, gateway, OMS); each
     * maps to its own parent method, and only omsOkHttpClient feeds the registration fee chain.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    /**
     * The same parent method that ContactCustomerSupportProvider uses for the interactor graph.
     */
    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    /**
     * Not the client used for registration fees here; that chain reads omsOkHttpClient instead.
     */
    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    /**
     * The same parent method that OnboardingRepositoryProvider uses for the four onboarding status
     * factories.
     */
    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * Returns the analytics14 tracker; the analytics5 and analytics10 trackers have their own
     * accessors, and only this one reaches the RIB interactor.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * The same parent object that FetchVideoDownloaderProvider passes to the three video
     * factories.
     */
    @Override
    public VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * The first call builds the OnboardingStatusInteractor and every cached use case it needs;
     * later calls return that same instance.
     */
    @Override
    public OnboardingStatusInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    /**
     * Served from the cached router provider, so every call returns one router; the first call
     * also creates the RIB interactor through presenterHostProvider.
     */
    @Override
    public OnboardingStatusRouter router() {
      return routerHostProvider.get();
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(OnboardingStatusRibInteractor interactor) {
      // The interactor passed in is changed in place; the returned value is discarded.
      injectInteractor(interactor);
    }

    /**
     * Keeps only the parent reference and forwards on each get(); the interactor factory receives
     * this provider as its fourth argument.
     */
    private static final class ContactCustomerSupportProvider implements Provider<SupportChat> {
      private final OnboardingStatusParentComponent parentComponent;

      ContactCustomerSupportProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SupportChat get() {
        // checkNotNullFromComponent turns a null from the parent into a NullPointerException at
        // the moment the interactor graph resolves it.
        return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
      }
    }

    /**
     * Forwarder passed uncached straight into the interactor factory.
     */
    private static final class OnboardeeRepositoryProvider implements Provider<OnboardeeReader> {
      private final OnboardingStatusParentComponent parentComponent;

      OnboardeeRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OnboardeeReader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
      }
    }

    /**
     * Forwarder for the app config provider, passed uncached into the interactor factory.
     */
    private static final class AppConfigRepositoryProvider implements Provider<AppConfigProvider> {
      private final OnboardingStatusParentComponent parentComponent;

      AppConfigRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }

    /**
     * Read by both language factories, TrackerFactory and PresenterFactory, each through its own
     * get().
     */
    private static final class QuariTraRepositoryProvider implements Provider<QuariTraRepository> {
      private final OnboardingStatusParentComponent parentComponent;

      QuariTraRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public QuariTraRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
      }
    }

    /**
     * Read by the four onboarding status factories built in initializeProvidersPart1.
     */
    private static final class OnboardingRepositoryProvider implements Provider<OnboardingStatusRepository> {
      private final OnboardingStatusParentComponent parentComponent;

      OnboardingRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OnboardingStatusRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
      }
    }

    /**
     * Forwarder to omsOkHttpClient, the only HTTP client that feeds RegistrationFeeServiceFactory.
     */
    private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
      private final OnboardingStatusParentComponent parentComponent;

      OmsOkHttpClientProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
      }
    }

    /**
     * Forwarder passed uncached into the interactor factory as UiActions.
     */
    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final OnboardingStatusParentComponent parentComponent;

      UiUtilityProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    /**
     * Forwarder passed uncached into the interactor factory as EventRecorder2.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final OnboardingStatusParentComponent parentComponent;

      EventRecorderProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Forwarder passed uncached into the interactor factory as LocalizationRepository.
     */
    private static final class StringsRepositoryProvider implements Provider<LocalizationRepository> {
      private final OnboardingStatusParentComponent parentComponent;

      StringsRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    /**
     * Forwarder for the analytics5 tracker used by the training video storage factory.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final OnboardingStatusParentComponent parentComponent;

      AnalyticsManagerProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Forwarder for the Application used by the training video storage factory.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final OnboardingStatusParentComponent parentComponent;

      ApplicationProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.application());
      }
    }

    /**
     * Forwarder read by the download, download-status and nudger factories.
     */
    private static final class FetchVideoDownloaderProvider implements Provider<VideoDownloaderHolder> {
      private final OnboardingStatusParentComponent parentComponent;

      FetchVideoDownloaderProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VideoDownloaderHolder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
      }
    }

    /**
     * Forwarder read by the four training use-case factories.
     */
    private static final class TrainingRepositoryProvider implements Provider<TrainingRepository> {
      private final OnboardingStatusParentComponent parentComponent;

      TrainingRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
      }
    }

    /**
     * Forwarder read by TokenStoreFactory and SessionManagerFactory.
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final OnboardingStatusParentComponent parentComponent;

      AuthRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    /**
     * Forwarder for the analytics14 tracker that the RIB interactor factory injects.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final OnboardingStatusParentComponent parentComponent;

      AnalyticsProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Forwarder for the remote config that the RIB interactor factory injects.
     */
    private static final class RemoteConfigRepositoryProvider implements Provider<RemoteConfigRepo> {
      private final OnboardingStatusParentComponent parentComponent;

      RemoteConfigRepositoryProvider(OnboardingStatusParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
