package ribs.training;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;
import analytics3.TrainingRepo;


import analytics7.EventRecorder2;

import android.app.Application;
import android.content.SharedPreferences;

import app.di.factories4.GetTrainingProgressImpl;
import app.di.factories4.GetTrainingProgressImplFactory;
import app.di.factories4.GetTrainingStateImpl;
import app.di.factories4.GetTrainingStateImplFactory;
import app.di.factories4.GetTrainingStepDurationImpl;
import app.di.factories4.GetTrainingStepDurationImplFactory;
import app.di.factories4.GetTrainingStepTitleImpl;
import app.di.factories4.GetTrainingStepTitleImplFactory;
import app.di.factories4.MarkStepWatchedImpl;
import app.di.factories4.MarkStepWatchedImplFactory;
import app.di.factories4.MarkTrainingVideoWatchedImpl;
import app.di.factories4.MarkTrainingVideoWatchedImplFactory;
import app.di.factories4.StepHandlerImpl;
import app.di.factories4.StepHandlerImplFactory;
import app.di.factories4.SuspendResultSupplierImpl;
import app.di.factories4.SuspendResultSupplierImplFactory;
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
import app.preferences.PreferencesStore;
import app.preferences.PreferencesStoreFactory;
import app.preferences.SuspensionPrefsRepo;
import app.preferences.SuspensionPrefsRepoFactory;
import app.preferences.SuspensionRepo;
import app.suspension.SuspensionNotificationRepository;
import app.suspension.SuspensionRepository;
import app.suspension2.AssistancePresenter;
import app.suspension2.AssistancePresenterFactory;
import app.training3.GetTraining;
import app.training3.OnboardingVideoFileProvider;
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
import com.zenrevan.android.driverapp.data.auth.LocalAuthStore;
import com.zenrevan.android.driverapp.data.auth.LocalAuthStoreFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor;

/**
 * Entry point for the training list component. Every call to builder() starts a fresh builder, and
 * each build() yields an independent component whose cached instances are not shared with any
 * other build.
 */
public final class DaggerTrainingListComponent {
  public static TrainingListBuilder.TrainingListComponent.TrainingListComponentBuilder builder() {
    return new Builder();
  }

  /**
   * All three inputs are required. Each setter rejects null at once with a NullPointerException.
   * build() throws IllegalStateException if any input was never set. Calling a setter again
   * replaces the earlier value.
   */
  private static final class Builder implements TrainingListBuilder.TrainingListComponent.TrainingListComponentBuilder {
    private TrainingListDependency sharedDependency;

    private TrainingListView view;

    private TrainingListBuilder.TrainingListParentComponent parentComponent;

    @Override
    public TrainingListBuilder.TrainingListComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, TrainingListDependency.class);
      Preconditions.checkBuilderRequirement(view, TrainingListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TrainingListBuilder.TrainingListParentComponent.class);
      // A new GoOnlineStatusRepositoryDiModule is made on every build, so nothing from an earlier
      // component's module carries over.
      return new ComponentImpl(new GoOnlineStatusRepositoryDiModule(), parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(TrainingListBuilder.TrainingListParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TrainingListDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(TrainingListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the provider graph for one training list. Providers wrapped in DoubleCheck create their
   * value on first get() and return that same instance for the life of this component. Unwrapped
   * factory providers build a new instance on every get(). The nested parent providers ask the
   * parent component again on every call.
   */
  private static final class ComponentImpl implements TrainingListBuilder.TrainingListComponent {
    private final TrainingListBuilder.TrainingListParentComponent parentComponent;

    private Provider<TrainingListView> viewProvider;

    private Provider<TrainingStepsView> viewHolderProvider;

    private Provider<TrainingListBuilder.TrainingListComponent> componentProvider;

    private Provider<TrainingListBuilder.TrainingListParentComponent> parentComponentProvider;

    private Provider<TrainingListDependency> dependencyProvider;

    private Provider<TrainingRepository> trainingRepositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<LocalAuthStore> userAuthProvider;

    private Provider<HttpClient> omsOkHttpClientProvider;

    private Provider<AppState> appStateProvider;

    private Provider<GoOnlineStatusStorageOnAndroid> appStateProvider2;

    private Provider<SuspensionNotificationRepository> suspensionNotificationRepositoryProvider;

    private Provider<SuspensionPrefsRepo> suspensionPrefsRepoProvider;

    private Provider<SuspensionRepository> suspensionRepositoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<PreferencesStore> preferencesProvider;

    private Provider<analytics5.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<PlatformNudgeManager> platformNudgeManagerProvider;

    private Provider<CoroutineExceptionHandler> publishSubjectCoroutineExceptionHandlerProvider;

    private Provider<AssistancePresenter> assistancePresenterFactoryProvider;

    private Provider<SuspensionRepo> prefStoreProvider;

    private Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

    private Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider;

    private Provider<TrainingStatusStore> trainingStoreProvider;

    private Provider<GetTraining> trainingManagerProvider;

    private Provider<TrainingRepositoryImpl> trainingTrackerProvider;

    private Provider<TrainingRepo> trainingTrackerProvider2;

    private Provider<Application> applicationProvider;

    private Provider<OnboardingVideoFileProvider> onboardingVideoFileProvider;

    private Provider<VideoDownloaderHolder> fetchVideoDownloaderProvider;

    private Provider<TrainingListPlatformDependencyProvider> platformDependencyProvider;

    private Provider<TrainingVideoDownloader> trainingVideoDownloaderProvider;

    private Provider<EventRecorder2> eventRecorderProvider;

    private Provider<SuspendResultSupplierImpl> suspendResultSupplierImplProvider;

    private Provider<SuspendResultSupplier> suspendResultSupplierProvider;

    private Provider<StepHandlerImpl> stepHandlerImplProvider;

    private Provider<StepHandler> stepHandlerProvider;

    private Provider<GetTrainingStepDurationImpl> getTrainingStepDurationImplProvider;

    private Provider<GetTrainingStepDuration> getTrainingStepDurationProvider;

    private Provider<GetTrainingStepTitleImpl> getTrainingStepTitleImplProvider;

    private Provider<GetTrainingStepTitle> getTrainingStepTitleProvider;

    private Provider<GetTrainingProgressImpl> getTrainingProgressImplProvider;

    private Provider<GetTrainingProgress> getTrainingProgressProvider;

    private Provider<MarkTrainingVideoWatchedImpl> markTrainingVideoWatchedImplProvider;

    private Provider<MarkTrainingVideoWatched> markTrainingVideoWatchedProvider;

    private Provider<MarkStepWatchedImpl> markStepWatchedImplProvider;

    private Provider<MarkStepWatched> markStepWatchedProvider;

    private Provider<GetTrainingStateImpl> getTrainingStateImplProvider;

    private Provider<GetTrainingState> getTrainingStateProvider;

    private Provider<TrainingListInteractor> provideTrainingListInteractorMPProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigProvider;

    private Provider<TrainingListRibInteractor> presenterProvider;

    private Provider<TrainingListRouter> routerProvider;

    /**
     * Lets the component hand itself out through componentProvider, which the router receives.
     */
    private final ComponentImpl self = this;

    ComponentImpl(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      this.parentComponent = parentComponentParam;
      // The three initializers must run in this order. Later ones read provider fields that
      // earlier ones set. initializeEvents uses trainingRepositoryProvider,
      // trainingManagerProvider and analyticsTrackerProvider. initializeRouting uses the
      // interactor, view holder and component providers. Any other order would pass still-null
      // fields into the factories.
      initializeTrainingSources(goOnlineStatusRepositoryDiModuleParam, parentComponentParam, sharedDependencyParam, viewParam);
      initializeEvents(goOnlineStatusRepositoryDiModuleParam, parentComponentParam, sharedDependencyParam, viewParam);
      initializeRouting(goOnlineStatusRepositoryDiModuleParam, parentComponentParam, sharedDependencyParam, viewParam);
    }

    private void initializeTrainingSources(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      // Always returns the exact view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // Exposes the view as TrainingStepsView through a raw cast. If the view does not implement
      // that type, nothing fails here. The ClassCastException only appears where the value is
      // first read, for example in the presenter injection.
      this.viewHolderProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // The router is the consumer of this self-reference.
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.dependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // This and the other parent-backed providers cache nothing. Each get() calls the parent
      // again and throws NullPointerException if the parent returns null.
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parentComponentParam);
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
      this.userAuthProvider = LocalAuthStoreFactory.create(this.authRepositoryProvider);
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      // Unscoped, so every get() wraps the parent's AppState in a new object.
      this.appStateProvider2 = ImageCapturePresenterFactory.create(this.appStateProvider);
      this.suspensionNotificationRepositoryProvider = new SuspensionNotificationRepositoryProvider(parentComponentParam);
      // Unscoped; a new SuspensionPrefsRepo is built on each get().
      this.suspensionPrefsRepoProvider = SuspensionPrefsRepoFactory.create(this.suspensionNotificationRepositoryProvider);
      this.suspensionRepositoryProvider = new SuspensionRepositoryProvider(parentComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(parentComponentParam);
      // Unscoped; a new PreferencesStore is built on each get() over the parent's
      // SharedPreferences.
      this.preferencesProvider = PreferencesStoreFactory.create(this.sharedPreferencesProvider);
      this.analyticsTrackerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.platformNudgeManagerProvider = new PlatformNudgeManagerProvider(parentComponentParam);
      this.publishSubjectCoroutineExceptionHandlerProvider = new CoroutineExceptionHandlerProvider(parentComponentParam);
      // Unscoped. Each get() builds a new AssistancePresenter from four dependencies, and three of
      // those come from the parent on every call.
      this.assistancePresenterFactoryProvider = AssistancePresenterFactory.create(this.preferencesProvider, this.analyticsTrackerProvider, this.platformNudgeManagerProvider, this.publishSubjectCoroutineExceptionHandlerProvider);
      // Depends on the assistance presenter provider above, so each get() also builds a new
      // AssistancePresenter.
      this.prefStoreProvider = ConfigStoreFactory.create(this.suspensionRepositoryProvider, this.assistancePresenterFactoryProvider);
      this.appLevelCoroutineScopeProvider = new AppLevelCoroutineScopeProvider(parentComponentParam);
      // Unscoped. Each get() builds a new GoOnlineStatusRepository, and with it a fresh chain of
      // every unscoped dependency above.
      this.goOnlineStatusRepositoryProvider = GoOnlineStatusRepositoryFactory.create(goOnlineStatusRepositoryDiModuleParam, this.userAuthProvider, this.omsOkHttpClientProvider, this.appStateProvider2, this.suspensionPrefsRepoProvider, this.prefStoreProvider, this.appLevelCoroutineScopeProvider);
      this.trainingStoreProvider = new TrainingPrefStoreProvider(parentComponentParam);
      // Unscoped. The repository, go-online status and training store it is built from are fetched
      // anew on each get().
      this.trainingManagerProvider = TrainingDataFactory.create(this.trainingRepositoryProvider, this.goOnlineStatusRepositoryProvider, this.trainingStoreProvider);
    }

    private void initializeEvents(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      // Raw casts bind implementations to the interfaces they are provided as.
      this.trainingTrackerProvider = DependencyFactory.create(this.trainingRepositoryProvider, this.trainingManagerProvider);
      // The single shared TrainingRepo for this component. GetTrainingStateImpl and the interactor
      // both go through this DoubleCheck, so they receive the same instance. The unscoped provider
      // above is only read here.
      this.trainingTrackerProvider2 = DoubleCheck.provider((Provider) this.trainingTrackerProvider);
      this.applicationProvider = new ApplicationProvider(parentComponentParam);
      // Unscoped. Step duration, step title and download state each get a separate instance, built
      // when each of those is first created.
      this.onboardingVideoFileProvider = OnboardingVideoFileProviderFactory.create(this.analyticsTrackerProvider, this.applicationProvider);
      this.fetchVideoDownloaderProvider = new FetchVideoDownloaderProvider(parentComponentParam);
      // Raw cast. The OnboardingVideoFileProvider value is passed where a TrainingVideoStorage is
      // expected. A mismatch surfaces as ClassCastException inside
      // TrainingDownloadStateFactory.get(), not here.
      this.platformDependencyProvider = TrainingDownloadStateFactory.create((Provider) this.onboardingVideoFileProvider, this.fetchVideoDownloaderProvider);
      // Exposes TrainingListPlatformDependencyProvider as TrainingVideoDownloader through a raw
      // cast, cached once per component. A type mismatch only fails when the value is first read.
      this.trainingVideoDownloaderProvider = DoubleCheck.provider((Provider) this.platformDependencyProvider);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      this.suspendResultSupplierImplProvider = SuspendResultSupplierImplFactory.create(this.trainingRepositoryProvider);
      // Each DoubleCheck from here down turns an unscoped implementation factory into one instance
      // per component. Each instance is bound to its interface type through a raw cast.
      this.suspendResultSupplierProvider = DoubleCheck.provider((Provider) this.suspendResultSupplierImplProvider);
      this.stepHandlerImplProvider = StepHandlerImplFactory.create(this.trainingRepositoryProvider);
      this.stepHandlerProvider = DoubleCheck.provider((Provider) this.stepHandlerImplProvider);
      this.getTrainingStepDurationImplProvider = GetTrainingStepDurationImplFactory.create((Provider) this.onboardingVideoFileProvider);
      this.getTrainingStepDurationProvider = DoubleCheck.provider((Provider) this.getTrainingStepDurationImplProvider);
      this.getTrainingStepTitleImplProvider = GetTrainingStepTitleImplFactory.create((Provider) this.onboardingVideoFileProvider);
      this.getTrainingStepTitleProvider = DoubleCheck.provider((Provider) this.getTrainingStepTitleImplProvider);
      this.getTrainingProgressImplProvider = GetTrainingProgressImplFactory.create(this.trainingRepositoryProvider);
      this.getTrainingProgressProvider = DoubleCheck.provider((Provider) this.getTrainingProgressImplProvider);
      // Built only from the parent's video downloader holder; it does not use the training
      // repository.
      this.markTrainingVideoWatchedImplProvider = MarkTrainingVideoWatchedImplFactory.create(this.fetchVideoDownloaderProvider);
      this.markTrainingVideoWatchedProvider = DoubleCheck.provider((Provider) this.markTrainingVideoWatchedImplProvider);
      this.markStepWatchedImplProvider = MarkStepWatchedImplFactory.create(this.trainingRepositoryProvider);
      this.markStepWatchedProvider = DoubleCheck.provider((Provider) this.markStepWatchedImplProvider);
      // Takes the scoped TrainingRepo, so it shares state with the interactor rather than holding
      // its own copy.
      this.getTrainingStateImplProvider = GetTrainingStateImplFactory.create(this.trainingTrackerProvider2);
      this.getTrainingStateProvider = DoubleCheck.provider((Provider) this.getTrainingStateImplProvider);
      // Cached interactor. interactorMP() and the presenter receive the same instance. The first
      // get() resolves all fourteen inputs, building every scoped dependency that is not yet
      // built.
      this.provideTrainingListInteractorMPProvider = DoubleCheck.provider(ProvideTrainingListInteractorFactory.create(this.parentComponentProvider, this.viewHolderProvider, this.dependencyProvider, this.trainingTrackerProvider2, this.trainingVideoDownloaderProvider, this.eventRecorderProvider, this.suspendResultSupplierProvider, this.stepHandlerProvider, this.getTrainingStepDurationProvider, this.getTrainingStepTitleProvider, this.getTrainingProgressProvider, this.markTrainingVideoWatchedProvider, this.markStepWatchedProvider, this.getTrainingStateProvider));
    }

    private void initializeRouting(GoOnlineStatusRepositoryDiModule goOnlineStatusRepositoryDiModuleParam,
        TrainingListBuilder.TrainingListParentComponent parentComponentParam,
        TrainingListDependency sharedDependencyParam, TrainingListView viewParam) {
      // These parent-backed providers are read on every presenter build. Since the presenter is
      // cached, that happens once per component.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The presenter factory injects the view, analytics and remote config itself, so this cached
      // instance is complete without a call to inject().
      this.presenterProvider = DoubleCheck.provider(TrainingPresenterFactory.create(provideTrainingListInteractorMPProvider, viewHolderProvider, analyticsProvider, remoteConfigProvider));
      // Cached router. The first router() call also builds the presenter and, through it, the
      // interactor graph. Later calls return that same router.
      this.routerProvider = DoubleCheck.provider(TrainingListRouterFactory.create(componentProvider, viewProvider, presenterProvider));
    }

    /**
     * Member injection for a TrainingListRibInteractor created elsewhere. The view comes from
     * viewHolderProvider, so it is the same view the rest of the component uses. Analytics and
     * remote config are read from the parent on every call. A null from the parent throws
     * NullPointerException.
     */
    private TrainingListRibInteractor injectTrainingListRibInteractor(
        TrainingListRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, viewHolderProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Passes through to the parent. Throws NullPointerException if the parent returns null, as do
     * the other pass-throughs below.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the cached interactor, so repeated calls give the same instance.
     */
    @Override
    public TrainingListInteractor interactorMP() {
      return provideTrainingListInteractorMPProvider.get();
    }

    @Override
    public TrainingListRouter router() {
      // Returns the same router on every call.
      return routerProvider.get();
    }

    @Override
    public void inject(TrainingListRibInteractor interactor) {
      // Fills members of the given instance in place. It does not replace the cached presenter
      // held by this component.
      injectTrainingListRibInteractor(interactor);
    }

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

    private static final class SuspensionNotificationRepositoryProvider implements Provider<SuspensionNotificationRepository> {
      private final TrainingListBuilder.TrainingListParentComponent parentComponent;

      SuspensionNotificationRepositoryProvider(
          TrainingListBuilder.TrainingListParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SuspensionNotificationRepository get() {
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
     * Shared by two consumers: the download state factory and the mark-video-watched
     * implementation.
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
