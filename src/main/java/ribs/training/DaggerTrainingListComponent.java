/*
 * Wires the objects behind the training list view with Dagger. A Builder collects the view, a
 * TrainingListDependency and the parent component. ComponentImpl then links providers in three
 * ordered stages: training data sources, then the training use cases and the
 * TrainingListInteractor, then the RIB interactor and the router. Most inputs come from the parent
 * component through small nested Provider adapters that query it on every get(). DoubleCheck
 * wrappers keep one instance per component for the view holder, the use cases, the interactor, the
 * presenter and the router. Apart from the provider objects, nothing is built until router(),
 * interactorMP() or inject() runs, and every other public method passes a parent value straight
 * through, rejecting null.
 */
package ribs.training;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;
import analytics3.TrainingRepo;


import analytics7.EventRecorder2;

import android.app.Application;
import android.content.SharedPreferences;

import app.di.factories4.CurrentTrainingStepFetcher;
import training.CurrentTrainingStepFetcher_Factory;
import app.di.factories4.FetchTrainingDataUseCaseImpl;
import training.TrainingDataFetcher_Factory;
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
import app.di4.GoOnlineStatusRepositoryDiModule;
import app.di4.GoOnlineStatusRepositoryFactory;
import app.di5.VideoDownloaderHolder;
import app.home.goonline.GoOnlineStatusRepository;
import app.injection2.DependencyFactory;
import app.injection2.TrainingRepositoryImpl;
import app.zalriro.factory.GoOnlineStatusStorageOnAndroid;
import app.zalriro.factory.ImageCapturePresenterFactory;
import app.onboarding.training.GetTrainingProgress;
import app.onboarding.training.GetTrainingState;
import app.onboarding.training.GetTrainingStepDuration;
import app.onboarding.training.GetTrainingStepTitle;
import app.onboarding.training.MarkStepWatched;
import app.onboarding.training.MarkTrainingVideoWatched;
import app.prefs4.AppState;
import app.preferences.ConfigStoreFactory;
import app.preferences.PreferencesStoreFactory;
import app.preferences.SuspensionPrefsRepo;
import app.preferences.SettingsStoreFactory;
import app.preferences.SuspensionNotificationRepo;
import app.preferences.SuspensionRepo;
import app.suspension.SuspensionRepository;
import app.suspension2.HandleSuspensionStateChange;
import app.suspension2.AssistancePresenterFactory;
import app.training3.GetTraining;
import app.training5.TrainingVideoStorage;
import downloads.FileDownloadModule;
import downloads.OnboardingVideoFileProviderFactory;
import app.training3.TrainingDataFactory;
import app.training3.TrainingRepository;
import app.training5.TrainingListDependency;
import app.training5.TrainingVideoDownloader;
import app.training6.TrainingStatusStore;
import fenlelix.AppCoroutineScope;
import nudge3.PlatformNudgeManager;
import kotlinx.coroutines.CoroutineExceptionHandler;
import experiments.StepHandler;
import experiments.SuspendResultSupplier;
import language.LocaleManager;
import coroutine2.InteractorCoroutineExceptionHandler;
import io.ktor.client.HttpClient;
import rib.PresenterInjector;
import rib.PresenterInjector;
import io.ktor.client.HttpClient;
import training.presenter.TrainingStepsView;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.data.auth.LocalAuthStoreFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor;

/**
 * Entry point of the component. Its only public member is builder(), so callers never construct
 * ComponentImpl directly and always pass through the Builder's checks.
 */
public final class DaggerTrainingListComponent {
  /**
   * Each call returns a new, empty Builder, so builders never share collected inputs.
   */
  public static TrainingListBuilder.TrainingListComponent.TrainingListComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs the component needs. Setters reject null at once with a
   * NullPointerException from checkNotNull. Calling a setter twice keeps the last value, and
   * setters may be called in any order.
   */
  private static final class Builder implements TrainingListBuilder.TrainingListComponent.TrainingListComponentBuilder {
    private TrainingListDependency sharedDependency;

    private TrainingListView view;

    private TrainingListBuilder.TrainingListParentComponent parentComponent;

    /**
     * Fails with an IllegalStateException naming the missing type if any setter was never called.
     * Each successful call builds a separate ComponentImpl with its own memoized instances, even
     * when the same inputs are reused.
     */
    @Override
    public TrainingListBuilder.TrainingListComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, TrainingListDependency.class);
      Preconditions.checkBuilderRequirement(view, TrainingListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TrainingListBuilder.TrainingListParentComponent.class);
      // The GoOnlineStatusRepositoryDiModule is created here rather than supplied by the caller,
      // so each component gets a fresh module object that only goOnlineStatusRepositoryProvider
      // uses.
      return new ComponentImpl(new GoOnlineStatusRepositoryDiModule(), parentComponent, sharedDependency, view);
    }

    /**
     * Returns this so the three setters can be chained before build().
     */
    @Override
    public Builder parentComponent(TrainingListBuilder.TrainingListParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Same contract as the other setters: a null argument throws immediately instead of at
     * build().
     */
    @Override
    public Builder sharedDependency(TrainingListDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    /**
     * The stored view later backs both viewProvider and viewHolderProvider, so this one object
     * serves both as TrainingListView and as TrainingStepsView.
     */
    @Override
    public Builder view(TrainingListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the provider graph for one training list instance. DoubleCheck-wrapped providers hand
   * out one lazily created object per component. The nested adapters and the unwrapped factory
   * providers are not cached here, so each get() on them asks the parent or the factory again.
   */
  private static final class ComponentImpl implements TrainingListBuilder.TrainingListComponent {
    /**
     * Kept as a plain reference, in addition to parentComponentProvider, because the pass-through
     * accessors and injectTrainingListRibInteractor call the parent directly rather than through a
     * provider.
     */
    private final TrainingListBuilder.TrainingListParentComponent parentComponent;

    /**
     * Returns the exact object given to Builder.view. The router receives it under its
     * TrainingListView type.
     */
    private Provider<TrainingListView> viewProvider;

    /**
     * Built over viewProvider, so it yields the same view object typed as TrainingStepsView. The
     * interactor factory, the presenter factory and member injection all read the view through
     * this provider.
     */
    private Provider<TrainingStepsView> viewHolderProvider;

    /**
     * Wraps this component so the router factory can receive it. The value is only read when
     * routerProvider.get() runs, which happens after the constructor returns.
     */
    private Provider<TrainingListBuilder.TrainingListComponent> componentProvider;

    private Provider<TrainingListBuilder.TrainingListParentComponent> parentComponentProvider;

    private Provider<TrainingListDependency> dependencyProvider;

    private Provider<TrainingRepository> trainingRepositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<GetLoggedInDriverRole> userAuthProvider;

    private Provider<HttpClient> omsOkHttpClientProvider;

    private Provider<AppState> appStateProvider;

    /**
     * A second, derived provider built from appStateProvider; the suffix keeps it apart from the
     * provider it wraps.
     */
    private Provider<GoOnlineStatusStorageOnAndroid> appStateProvider2;

    private Provider<app.suspension.SuspensionNotificationRepo> suspensionNotificationRepositoryProvider;

    private Provider<SuspensionNotificationRepo> suspensionPrefsRepoProvider;

    private Provider<SuspensionRepository> suspensionRepositoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<SuspensionPrefsRepo> preferencesProvider;

    private Provider<analytics5.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<PlatformNudgeManager> platformNudgeManagerProvider;

    private Provider<CoroutineExceptionHandler> publishSubjectCoroutineExceptionHandlerProvider;

    private Provider<HandleSuspensionStateChange> assistancePresenterFactoryProvider;

    private Provider<SuspensionRepo> prefStoreProvider;

    private Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

    private Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider;

    private Provider<TrainingStatusStore> trainingStoreProvider;

    private Provider<GetTraining> trainingManagerProvider;

    private Provider<TrainingRepositoryImpl> trainingTrackerProvider;

    /**
     * Memoized view of trainingTrackerProvider. The interactor and getTrainingStateImplProvider
     * both read this one, so they share a single TrainingRepositoryImpl per component.
     */
    private Provider<TrainingRepo> trainingTrackerProvider2;

    private Provider<Application> applicationProvider;

    private Provider<TrainingVideoStorage> onboardingVideoFileProvider;

    private Provider<VideoDownloaderHolder> fetchVideoDownloaderProvider;

    private Provider<TrainingListPlatformDependencyProvider> platformDependencyProvider;

    private Provider<TrainingVideoDownloader> trainingVideoDownloaderProvider;

    private Provider<EventRecorder2> eventRecorderProvider;

    private Provider<CompleteTrainingUseCaseImpl> suspendResultSupplierImplProvider;

    private Provider<SuspendResultSupplier> suspendResultSupplierProvider;

    private Provider<SetCurrentTrainingStepUseCaseImpl> stepHandlerImplProvider;

    private Provider<StepHandler> stepHandlerProvider;

    private Provider<TrainingVideoLengthFetcher> getTrainingStepDurationImplProvider;

    private Provider<GetTrainingStepDuration> getTrainingStepDurationProvider;

    private Provider<GetTrainingVideoFilePathUseCaseImpl> getTrainingStepTitleImplProvider;

    private Provider<GetTrainingStepTitle> getTrainingStepTitleProvider;

    private Provider<CurrentTrainingStepFetcher> getTrainingProgressImplProvider;

    private Provider<GetTrainingProgress> getTrainingProgressProvider;

    private Provider<TrainingVideoNudger> markTrainingVideoWatchedImplProvider;

    private Provider<MarkTrainingVideoWatched> markTrainingVideoWatchedProvider;

    private Provider<ReFetchTrainingVideoUseCaseImpl> markStepWatchedImplProvider;

    private Provider<MarkStepWatched> markStepWatchedProvider;

    private Provider<FetchTrainingDataUseCaseImpl> getTrainingStateImplProvider;

    private Provider<GetTrainingState> getTrainingStateProvider;

    /**
     * One TrainingListInteractor per component. interactorMP() and the presenter factory both draw
     * from this provider, so they see the same instance.
     */
    private Provider<TrainingListInteractor> provideTrainingListInteractorMPProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigProvider;

    /**
     * One TrainingListRibInteractor per component, already member-injected by
     * TrainingPresenterFactory; the router is built around it.
     */
    private Provider<TrainingListRibInteractor> presenterProvider;

    private Provider<TrainingListRouter> routerProvider;

    /**
     * Alias of this, used only as the value wrapped by componentProvider.
     */
    private final ComponentImpl self = this;

    /**
     * Stores the parent, then runs the three initializers in a fixed order. Each later stage
     * passes fields assigned by an earlier one into new factories, so reordering would hand those
     * factories null providers that fail on their first get().
     */
    ComponentImpl(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      this.parentComponent = parentComponentParam;
      // Must run first: initializeEvents reads trainingRepositoryProvider,
      // trainingManagerProvider, analyticsTrackerProvider, parentComponentProvider,
      // viewHolderProvider and dependencyProvider from this stage.
      initializeTrainingSources(goOnlineStatusRepositoryDiModuleParam, parentComponentParam, sharedDependencyParam, viewParam);
      initializeEvents(goOnlineStatusRepositoryDiModuleParam, parentComponentParam, sharedDependencyParam, viewParam);
      // Must run last: it needs provideTrainingListInteractorMPProvider from initializeEvents,
      // plus viewHolderProvider, viewProvider and componentProvider from the first stage.
      initializeRouting(goOnlineStatusRepositoryDiModuleParam, parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Only links providers together; no repository is constructed here. The chain runs from parent
     * adapters, through the adapted auth, app-state, suspension and preference providers, to
     * goOnlineStatusRepositoryProvider and finally trainingManagerProvider. Within the method,
     * each factory captures a field's value at the moment it is called, so a field must be
     * assigned before the line that passes it on.
     */
    private void initializeTrainingSources(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      // InstanceFactory.create rejects null, which cannot occur here because the Builder has
      // already checked the view.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw cast is not checked at compile time, so the view object must itself be a
      // TrainingStepsView. Otherwise a ClassCastException appears wherever a consumer reads it as
      // one. DoubleCheck over an instance factory creates nothing new; it always returns the same
      // view.
      this.viewHolderProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.dependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Parent-backed adapters like this call the parent on every get(). Any caching depends on
      // the parent's own methods.
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parentComponentParam);
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
      // Derived provider: LocalAuthStoreFactory receives the auth repository adapter, so the
      // parent's authRepository() is read only when this provider is used.
      this.userAuthProvider = LocalAuthStoreFactory.create(this.authRepositoryProvider);
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      this.appStateProvider2 = ImageCapturePresenterFactory.create(this.appStateProvider);
      this.suspensionNotificationRepositoryProvider = new SuspensionNotificationRepositoryProvider(parentComponentParam);
      // Adapts the parent's suspension notification repository into the SuspensionNotificationRepo
      // type that goOnlineStatusRepositoryProvider expects.
      this.suspensionPrefsRepoProvider = SettingsStoreFactory.create(this.suspensionNotificationRepositoryProvider);
      this.suspensionRepositoryProvider = new SuspensionRepositoryProvider(parentComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(parentComponentParam);
      // Preferences store built over the parent's SharedPreferences; it feeds the suspension state
      // handler below.
      this.preferencesProvider = PreferencesStoreFactory.create(this.sharedPreferencesProvider);
      this.analyticsTrackerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.platformNudgeManagerProvider = new PlatformNudgeManagerProvider(parentComponentParam);
      this.publishSubjectCoroutineExceptionHandlerProvider = new CoroutineExceptionHandlerProvider(parentComponentParam);
      // Combines the preference store with three parent-sourced inputs: the analytics tracker, the
      // nudge manager and the coroutine exception handler.
      this.assistancePresenterFactoryProvider = AssistancePresenterFactory.create(this.preferencesProvider, this.analyticsTrackerProvider, this.platformNudgeManagerProvider, this.publishSubjectCoroutineExceptionHandlerProvider);
      // Depends on assistancePresenterFactoryProvider, which is why the previous line has to come
      // first.
      this.prefStoreProvider = ConfigStoreFactory.create(this.suspensionRepositoryProvider, this.assistancePresenterFactoryProvider);
      this.appLevelCoroutineScopeProvider = new AppLevelCoroutineScopeProvider(parentComponentParam);
      // Takes the module made in build() and six providers. It is not wrapped in DoubleCheck, so
      // each get() on trainingManagerProvider can ask this factory again.
      this.goOnlineStatusRepositoryProvider = GoOnlineStatusRepositoryFactory.create(goOnlineStatusRepositoryDiModuleParam, this.userAuthProvider, this.omsOkHttpClientProvider, this.appStateProvider2, this.suspensionPrefsRepoProvider, this.prefStoreProvider, this.appLevelCoroutineScopeProvider);
      this.trainingStoreProvider = new TrainingPrefStoreProvider(parentComponentParam);
      // Joins the parent's training repository, the go-online status repository and the training
      // pref store. This is the only output of this stage that initializeEvents consumes directly.
      this.trainingManagerProvider = TrainingDataFactory.create(this.trainingRepositoryProvider, this.goOnlineStatusRepositoryProvider, this.trainingStoreProvider);
    }

    /**
     * Builds each training use case as an implementation factory, memoizes it with DoubleCheck,
     * and exposes it under its interface type. It then feeds all of them into the memoized
     * TrainingListInteractor provider.
     */
    private void initializeEvents(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      // Raw casts bind implementations to the interfaces they are provided as.
      this.trainingTrackerProvider = DependencyFactory.create(this.trainingRepositoryProvider, this.trainingManagerProvider);
      // Everything that needs the training tracker reads this memoized provider instead of
      // trainingTrackerProvider itself.
      this.trainingTrackerProvider2 = DoubleCheck.provider((Provider) this.trainingTrackerProvider);
      this.applicationProvider = new ApplicationProvider(parentComponentParam);
      // A new FileDownloadModule is created inline. This provider is not memoized, and three
      // consumers read it: the download state factory, the step duration factory and the step
      // title factory.
      this.onboardingVideoFileProvider = OnboardingVideoFileProviderFactory.create(new FileDownloadModule(), this.applicationProvider, this.analyticsTrackerProvider);
      this.fetchVideoDownloaderProvider = new FetchVideoDownloaderProvider(parentComponentParam);
      // Pairs video storage with the parent's video downloader holder. The next line memoizes the
      // result and retypes it as TrainingVideoDownloader for the interactor.
      this.platformDependencyProvider = TrainingDownloadStateFactory.create((Provider) this.onboardingVideoFileProvider, this.fetchVideoDownloaderProvider);
      this.trainingVideoDownloaderProvider = DoubleCheck.provider((Provider) this.platformDependencyProvider);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      // Pattern repeated for the next several use cases: the implementation factory reads the
      // parent's training repository, and DoubleCheck then shares one instance under the interface
      // type.
      this.suspendResultSupplierImplProvider = TrainingCompleter_Factory.create(this.trainingRepositoryProvider);
      this.suspendResultSupplierProvider = DoubleCheck.provider((Provider) this.suspendResultSupplierImplProvider);
      this.stepHandlerImplProvider = SetCurrentTrainingStepUseCaseImpl_Factory.create(this.trainingRepositoryProvider);
      this.stepHandlerProvider = DoubleCheck.provider((Provider) this.stepHandlerImplProvider);
      // Duration and title both read the video storage provider rather than the training
      // repository.
      this.getTrainingStepDurationImplProvider = TrainingVideoLengthFetcher_Factory.create((Provider) this.onboardingVideoFileProvider);
      this.getTrainingStepDurationProvider = DoubleCheck.provider((Provider) this.getTrainingStepDurationImplProvider);
      this.getTrainingStepTitleImplProvider = GetTrainingVideoFilePathUseCaseImpl_Factory.create((Provider) this.onboardingVideoFileProvider);
      this.getTrainingStepTitleProvider = DoubleCheck.provider((Provider) this.getTrainingStepTitleImplProvider);
      this.getTrainingProgressImplProvider = CurrentTrainingStepFetcher_Factory.create(this.trainingRepositoryProvider);
      this.getTrainingProgressProvider = DoubleCheck.provider((Provider) this.getTrainingProgressImplProvider);
      // The only use case built from the parent's video downloader holder instead of the training
      // repository or video storage.
      this.markTrainingVideoWatchedImplProvider = TrainingVideoNudger_Factory.create(this.fetchVideoDownloaderProvider);
      this.markTrainingVideoWatchedProvider = DoubleCheck.provider((Provider) this.markTrainingVideoWatchedImplProvider);
      this.markStepWatchedImplProvider = ReFetchTrainingVideoUseCaseImpl_Factory.create(this.trainingRepositoryProvider);
      this.markStepWatchedProvider = DoubleCheck.provider((Provider) this.markStepWatchedImplProvider);
      // Reads the memoized tracker, so this use case and the interactor operate on the same
      // TrainingRepositoryImpl.
      this.getTrainingStateImplProvider = TrainingDataFetcher_Factory.create(this.trainingTrackerProvider2);
      this.getTrainingStateProvider = DoubleCheck.provider((Provider) this.getTrainingStateImplProvider);
      // Fourteen providers, in the order the factory's parameters expect. The first interactorMP()
      // or presenter get() pulls each of them once. Later calls return the cached interactor
      // without touching them again.
      this.provideTrainingListInteractorMPProvider = DoubleCheck.provider(ProvideTrainingListInteractorFactory.create(this.parentComponentProvider, this.viewHolderProvider, this.dependencyProvider, this.trainingTrackerProvider2, this.trainingVideoDownloaderProvider, this.eventRecorderProvider, this.suspendResultSupplierProvider, this.stepHandlerProvider, this.getTrainingStepDurationProvider, this.getTrainingStepTitleProvider, this.getTrainingProgressProvider, this.markTrainingVideoWatchedProvider, this.markStepWatchedProvider, this.getTrainingStateProvider));
    }

    /**
     * Final stage: adds two more parent adapters, then the memoized presenter and router, both
     * built over providers from the earlier stages.
     */
    private void initializeRouting(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Receives the memoized interactor provider, so the presenter wraps the same
      // TrainingListInteractor that interactorMP() returns.
      this.presenterProvider = DoubleCheck.provider(TrainingPresenterFactory.create(provideTrainingListInteractorMPProvider, viewHolderProvider, analyticsProvider, remoteConfigProvider));
      // The router gets the raw view provider, this component and the memoized presenter. Its
      // first get() therefore also creates the presenter and, through it, the interactor.
      this.routerProvider = DoubleCheck.provider(TrainingListRouterFactory.create(componentProvider, viewProvider, presenterProvider));
    }

    /**
     * Member injection for a TrainingListRibInteractor created outside this component. It sets the
     * presenter to the shared view object, then reads analytics and remote config straight from
     * the parent on each call. A null from the parent throws a NullPointerException before the
     * remaining members are set. The same instance is returned.
     */
    private TrainingListRibInteractor injectTrainingListRibInteractor(
        TrainingListRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, viewHolderProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Pass-through accessors from here on forward one parent method per call with no caching.
     * checkNotNullFromComponent turns a null from the parent into a NullPointerException.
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
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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

    /**
     * Same parent method that AppLevelCoroutineScopeProvider reads when building the go-online
     * status repository, but called directly here.
     */
    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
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
     * The same AppState that appStateProvider feeds into the derived appStateProvider2.
     */
    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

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

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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

    /**
     * The same holder that FetchVideoDownloaderProvider reads for the download state and the
     * video-watched use case.
     */
    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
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
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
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

    /**
     * The parent method that TrainingPrefStoreProvider also calls when building
     * trainingManagerProvider.
     */
    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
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

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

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
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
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
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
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
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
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
    public app.localization2.LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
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

    /**
     * Returns the parent's repository directly. The use-case providers reach the same parent
     * method through TrainingRepositoryProvider.
     */
    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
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
     * Same parent value that member injection and the presenter factory put into the RIB
     * interactor.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * Same parent value that member injection and the presenter factory hand to the RIB interactor
     * as its remote config.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * The first call builds the whole use-case graph through the memoized provider, and later
     * calls return that cached interactor.
     */
    @Override
    public TrainingListInteractor interactorMP() {
      return provideTrainingListInteractorMPProvider.get();
    }

    /**
     * The first call builds the presenter and interactor too, because the router factory pulls
     * presenterProvider.
     */
    @Override
    public TrainingListRouter router() {
      return routerProvider.get();
    }

    /**
     * For instances made outside this component. Instances from presenterProvider are already
     * injected by TrainingPresenterFactory.
     */
    @Override
    public void inject(TrainingListRibInteractor interactor) {
      injectTrainingListRibInteractor(interactor);
    }

    /**
     * Adapter pattern repeated by every nested provider below: each holds the parent and calls one
     * of its methods on every get(). This defers the lookup until a consumer actually asks, so the
     * constructor never queries the parent.
     */
    private static final class TrainingRepositoryProvider implements Provider<TrainingRepository> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      TrainingRepositoryProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
      }
    }

    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      AuthRepositoryProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      OmsOkHttpClientProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      AppStateProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class SuspensionNotificationRepositoryProvider implements Provider<app.suspension.SuspensionNotificationRepo> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      SuspensionNotificationRepositoryProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.suspension.SuspensionNotificationRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
      }
    }

    private static final class SuspensionRepositoryProvider implements Provider<SuspensionRepository> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      SuspensionRepositoryProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SuspensionRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
      }
    }

    /**
     * Reads the parent's sharedPreference() accessor, which feeds PreferencesStoreFactory.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      SharedPreferencesProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
      }
    }

    /**
     * Supplies the analytics5 tracker type, which is separate from the analytics14 tracker
     * returned by AnalyticsProvider further down.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      AnalyticsManagerProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class PlatformNudgeManagerProvider implements Provider<PlatformNudgeManager> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      PlatformNudgeManagerProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PlatformNudgeManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
      }
    }

    /**
     * Supplies the parent's coroutineExceptionHandler() value, typed as CoroutineExceptionHandler.
     */
    private static final class CoroutineExceptionHandlerProvider implements Provider<CoroutineExceptionHandler> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      CoroutineExceptionHandlerProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineExceptionHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
      }
    }

    private static final class AppLevelCoroutineScopeProvider implements Provider<AppCoroutineScope> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      AppLevelCoroutineScopeProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
      }
    }

    /**
     * Backs trainingStoreProvider through the parent's getTrainingPrefStore().
     */
    private static final class TrainingPrefStoreProvider implements Provider<TrainingStatusStore> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      TrainingPrefStoreProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingStatusStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      ApplicationProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.application());
      }
    }

    /**
     * Two consumers read this adapter: the download state factory and the video-watched use case.
     */
    private static final class FetchVideoDownloaderProvider implements Provider<VideoDownloaderHolder> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      FetchVideoDownloaderProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VideoDownloaderHolder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      EventRecorderProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Used only by the presenter factory. Member injection calls parent.analytics() directly
     * instead of going through this adapter.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      AnalyticsProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Like AnalyticsProvider, this feeds only the presenter factory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      RemoteConfigRepoProvider(TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
