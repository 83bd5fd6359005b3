/*
 * Builds the object graph for one LorviNor screen. A builder collects the view, a dependency
 * object and the parent component, checks that all three were given, and creates the component.
 * The constructor then wires providers in three ordered steps. Most providers ask the parent again
 * on each get(). Those wrapped in DoubleCheck create one object per component, notably the
 * interactor that the router, the back interactor and the web view listener share. Nearly every
 * accessor forwards to the parent and rejects a null result. Only localeStream,
 * lorviNorInteractorMP, lorviNorRouter and requireWebViewListener return objects built by the
 * component.
 */
package app.lorvinor;

import analytics14.AnalyticsTracker;
import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.InOrderStateStore;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import analytics.Analytics;
import app.abtest.ABTestManager;
import app.activity4.ActivityResultSource;
import app.application2.GetFileFormatImpl;
import app.application2.MainApplicationSingletonFactory;
import app.application3.ApplicationFactory;
import app.application3.RenderPdf;
import app.assistant.ViewEventHandler;
import app.assistant2.AssistantHelper;
import app.battery.BatteryStatusProvider;
import app.bootstrap2.ImageLoader;
import app.config2.AppConfigRepository;
import app.di.factories.ProfileDependencyImpl;
import app.di.factories.SessionFactory;
import app.driver.tracker.StateTracker;
import app.faq3.FaqRepoHandler;
import app.home.goonline.GoOnlineStatusRepository;
import app.home.online.LorviNorUi;
import fenlelix.AppCoroutineScope;
import app.language.LanguageRepository;
import language.LocaleManager;
import app.localization2.LocalizationRepository;
import app.location7.LocationRepo;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.garlalin.SyriLiaRepository;
import app.owner.OwnerRepository;
import app.payment3.PaymentSdkBridge;
import app.permissions.location.LocationPermissionRequester;
import app.permissions2.PermissionChecker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.pricing.factory.PricingServiceFactory;
import app.pricing.factory.ServiceEligibilityChecker;
import app.prime.PrimeRepository;
import app.prime.performance2.SavePrimeV2UserProperty;
import app.prime.refresh.ExperimentalPerformanceRepoHandler;
import app.prime.refresh.DrabeLorRepoHandler;
import app.prime.refresh.PrimeFeatureFlagProvider;
import app.products.DefaultProductsLoader;
import app.provider.StateProvider;
import app.remoteconfig.UrlConfigProvider;
import app.retention.NetworkInterceptor;
import root.config.AuthenticatedUrlBuilder;
import root.config.BuildConfigUtil;
import app.root.home.LorviNorDependency;
import app.root.home.LorviNorPlatformDependency;
import app.security.DeviceSecurityChecks;
import app.shared.model.CustomerCareListener;
import localization2.HasStringProvider;
import app.suspension.SuspensionRepository;
import app.tds.deduction.WalletNotification2;
import app.training3.CreateDummyOrderImpl;
import app.training3.CreateDummyOrderImplFactory;
import app.training3.TrainingRepository;
import app.training5.TrainingVideoStorage;
import app.training6.IsTorbeTorConsumed;
import app.training6.TrainingStatusStore;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import app.userprefs.UserPrefsWrapper;
import app.wallet.notification.WalletNotificationRepository;
import app.webview.WebViewListener;
import app.webview3.KmpWebViewConfigurationProvider;
import attribution.AttributionEventTracker;
import attribution.TrackFirstOnlineEvent;
import attribution.TrackFirstOnlineEventFactory;
import audit2.AuditTokenProvider;
import cash.analytics.TalbeRenAnalytics;
import calsadex.TalbeRenRepository;
import chat.screen.QuariTraRepository;
import chat.sendbird.SendbirdSdkInitializer;
import kotlinx.coroutines.CoroutineExceptionHandler;
import config.ConfigProvider2;
import content.file.TrainingContentRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import crash.CrashReporter;
import customersupport.CustomerSupportLauncher;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deliverynote.DeliveryNoteRepo;
import app.dependencies.AppDependencies;
import app.deviceid.DeviceIdProvider;
import devicecontrol.SupportChat;
import alertdialog.AlertDialogShower;
import earnings2.EarningsRepo;
import encounter.EncounterTracker;
import flashcards.FlashCardsRepo;
import flashinfo.FlashValuesStore;
import home.ExecuteHomeApiUseCase;
import inbox.ContentRepository;
import initializer.SuspendProvider;
import rib.PresenterInjector;
import location.provider.BooleanCheck;
import location.provider.GpsEnabler;
import location.provider.OneTimeLatLongFetcher;
import messages.SendBirdMessageFeedRepo;
import io.ktor.client.HttpClient;
import noticeboard2.NoticeBoardRepo;
import nudge3.PlatformNudgeManager;
import orderflow.init.GetScreenVisibility;
import app.permission3.UserResultTracker;
import permissions.PermissionRequestAction;
import profile.container.ProfileVisibilityProvider;
import role.RolesRepository;
import kotlinx.serialization.json.Json;
import statusstore.StatusStore;
import storage.files.FileOperations;
import app.storage2.KeyValueStore;
import tracking.OrderEventLogger;
import training.data.TorbeTorSyncer;
import training.data.TrainingModulesLoader;
import training.data.TrainingSyncAction;
import training.data.TrainingSyncStatusProvider;
import wallet5.WalletRepository;
import androidx.work.WorkManager;
import androidx.appcompat.app.AppCompatActivity;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import in.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor;
import in.porter.kmputils.commons.localization.Locale;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DaggerLorviNorComponent {

  /**
   * Each call returns a fresh Builder, so two builders never share the view, dependency or parent
   * they are given.
   */
  public static LorviNorBuilder.LorviNorComponent.LorviNorComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs through chained setters, which may be called in any order; a setter
   * called twice keeps its last value. Building twice from one builder gives two components with
   * separate per-component instances, although both point at the same view and parent.
   */
  private static final class Builder implements LorviNorBuilder.LorviNorComponent.LorviNorComponentBuilder {
    private LorviNorView lorviNorView;

    private LorviNorDependency dependencyComponent;

    private LorviNorBuilder.LorviNorParentComponent parentComponentRef;

    @Override
    public LorviNorBuilder.LorviNorComponent build() {
      // The checks run in this order and the first missing value throws an IllegalStateException
      // naming its class. With nothing set, the error names LorviNorView rather than the
      // dependency or the parent.
      Preconditions.checkBuilderRequirement(lorviNorView, LorviNorView.class);
      Preconditions.checkBuilderRequirement(dependencyComponent, LorviNorDependency.class);
      Preconditions.checkBuilderRequirement(parentComponentRef, LorviNorBuilder.LorviNorParentComponent.class);
      // The constructor takes the parent first, then the view, then the dependency, which is not
      // the order of the setters above.
      return new LorviNorComponentImpl(parentComponentRef, lorviNorView, dependencyComponent);
    }

    @Override
    public Builder dependency(LorviNorDependency dependencyComponent) {
      // Null is refused here with a NullPointerException, so a null argument fails at the setter
      // call rather than later in build().
      this.dependencyComponent = Preconditions.checkNotNull(dependencyComponent);
      return this;
    }

    @Override
    public Builder parentComponent(
        LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
      // Same rule as the other setters: null fails at once, and build() later checks only that the
      // field was set at all.
      this.parentComponentRef = Preconditions.checkNotNull(parentComponentRef);
      return this;
    }

    @Override
    public Builder view(LorviNorView lorviNorView) {
      // This view later doubles as the presenter, so it must also implement LorviNorUi, a
      // requirement this setter does not check.
      this.lorviNorView = Preconditions.checkNotNull(lorviNorView);
      return this;
    }
  }

  /**
   * Holds the providers for one LorviNor screen instance. Providers wrapped in DoubleCheck compute
   * their value on the first get() and hand back that same object for as long as this component
   * lives. The rest either return a fixed instance or query the parent anew on each get().
   */
  private static final class LorviNorComponentImpl implements LorviNorBuilder.LorviNorComponent {
    /**
     * The component's own reference, wrapped by componentFactory so that the router factory can
     * receive this component as one of its inputs.
     */
    private final LorviNorComponentImpl self = this;

    /**
     * The parent reference used by injectLorviNor and every pass-through accessor. Each nested
     * provider also gets its own reference to the same parent when it is constructed.
     */
    private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

    /**
     * Yields the view cast to LorviNorUi and feeds the interactor factory, the back interactor
     * factory and injectLorviNor, so all three see one object.
     */
    private Provider<LorviNorUi> presenterFactory;

    private Provider<WalletNotificationRepository> walletNotificationRepoFactory;

    /**
     * Caches one Flow built from the wallet notification repository provider. Later get() calls
     * return that Flow and do not consult the repository provider again.
     */
    private Provider<Flow<WalletNotification2>> unreadMessageStreamFactory;

    private Provider<SendBirdMessageFeedRepo> sendbirdUnreadMsgRepoFactory;

    private Provider<NoticeBoardRepo> noticeBoardRepoFactory;

    private Provider<AppConfigProvider> appConfigRepoFactory;

    /**
     * Scoped use case built from the parent, the notice board repository and the app config
     * provider; the interactor factory is its only reader here.
     */
    private Provider<ExecuteHomeApiUseCase> homeDependenciesFactory;

    private Provider<DrabeLorRepoHandler> drabeLorRepoHandlerFactory;

    private Provider<ExperimentalPerformanceRepoHandler> experimentalPerformanceRepoHandlerFactory;

    private Provider<PrimeFeatureFlagProvider> porterPrimeFlagFactory;

    private Provider<AppState> appStateFactory;

    /**
     * Unscoped provider of ProfileDependencyImpl, read only through the raw cast that creates
     * routeSelectorProviderFactory.
     */
    private Provider<ProfileDependencyImpl> routeSelectorFactory;

    /**
     * The interactor receives this field rather than routeSelectorFactory, so it gets one cached
     * object per component.
     */
    private Provider<ProfileVisibilityProvider> routeSelectorProviderFactory;

    private Provider<EventRecorder2> eventRecorderFactory;

    private Provider<GoOnlineStatusRepository> goOnlineStatusRepoFactory;

    private Provider<TrainingSyncStatusProvider> isDummyOrderRunningFactory;

    private Provider<UserPrefsWrapper> rootPrefsFactory;

    private Provider<AttributionEventTracker> attributionEventTrackerFactory;

    private Provider<DeviceIdProvider> deviceIdFactory;

    private Provider<AdIdRepo> adIdRepoFactory;

    private Provider<OnboardeeReader> onboardeeRepoFactory;

    /**
     * Not cached in this component; the scoped interactor is its only reader.
     */
    private Provider<TrackFirstOnlineEvent> attributionTrackerFactory;

    private Provider<TrainingSyncAction> outOfDummyOrderStateFactory;

    private Provider<TrainingRepository> trainingRepoFactory;

    /**
     * Like routeSelectorFactory, this is reached only through a raw cast, here into
     * trainingTrackerFactory.
     */
    private Provider<CreateDummyOrderImpl> trainingDataSourceFactory;

    /**
     * Scoped, so the interactor and any later reader within this component share one training
     * tracker object.
     */
    private Provider<TrainingModulesLoader> trainingTrackerFactory;

    private Provider<InOrderStateStore> acceptOrderStateRepoFactory;

    private Provider<StatusStore> zombieStatusRepoFactory;

    private Provider<FullScreenLoader> fullScreenLoaderFactory;

    private Provider<GetScreenVisibility> screenVisibilityFactory;

    private Provider<LocalizationRepository> stringsRepoFactory;

    private Provider<ServiceEligibilityChecker> orderPricingFactory;

    private Provider<TrainingVideoStorage> onboardingVideoFileFactory;

    /**
     * Scoped interactor. It must be assigned before presenterProvider and webViewListenerFactory
     * are created, because both of their factories take this field as input.
     */
    private Provider<LorviNorInteractor> lorviNorInteractorFactory;

    private Provider<AnalyticsTracker> analyticsFactory;

    private Provider<RemoteConfigRepo> remoteConfigRepoFactory;

    /**
     * Read only by the router factory, so the back interactor reaches the rest of the app through
     * the router.
     */
    private Provider<LorviNorBackInteractor> presenterProvider;

    private Provider<MainApplication> mainApplicationFactory;

    /**
     * Holds the GetFileFormatImpl provider built from the main application; it feeds
     * resourcesRegistryFactory and flowHandlerFactory.
     */
    private Provider<GetFileFormatImpl> stringsFactory;

    /**
     * Holds the RenderPdf provider. It must be assigned after stringsFactory because its factory
     * takes that field.
     */
    private Provider<RenderPdf> resourcesRegistryFactory;

    private Provider<CoroutineScope> coroutineScopeFactory;

    /**
     * Holds the ImageLoader provider that the router factory receives; this component does not
     * cache it.
     */
    private Provider<ImageLoader> flowHandlerFactory;

    private Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigFactory;

    /**
     * Scoped router returned by lorviNorRouter(), one per component.
     */
    private Provider<LorviNorRouter> lorviNorRouterFactory;

    /**
     * Scoped listener returned by requireWebViewListener(), built from the shared interactor.
     */
    private Provider<WebViewListener> webViewListenerFactory;

    /**
     * Scoped locale Flow returned by localeStream(), built from the parent provider.
     */
    private Provider<Flow<Locale>> localeStreamFactory;

    /**
     * Fixed provider of the view given to the builder. It shares its name with the constructor
     * parameter, so code that needs the provider writes this.lorviNorView.
     */
    private Provider<LorviNorView> lorviNorView;

    /**
     * Always returns this component itself; the router factory is its only reader.
     */
    private Provider<LorviNorBuilder.LorviNorComponent> componentFactory;

    private Provider<LorviNorBuilder.LorviNorParentComponent> parentComponentFactory;

    private Provider<LorviNorDependency> dependencyFactory;

    /**
     * Backed by the parent's onlinePlatformDependency(), which no pass-through accessor in this
     * component forwards.
     */
    private Provider<LorviNorPlatformDependency> onlinePlatformDependencyFactory;

    LorviNorComponentImpl(
        LorviNorBuilder.LorviNorParentComponent parentComponentRef, LorviNorView lorviNorView,
        LorviNorDependency dependencyComponent) {

      // Stored before the initializers run. injectLorviNor and every pass-through accessor read
      // this field directly instead of going through the provider fields.
      this.parentComponentRef = parentComponentRef;
      // These three steps must run in this order. initializeRouterProviders reads fields set by
      // initializeLorviNorProviders, such as presenterFactory, parentComponentFactory,
      // appConfigRepoFactory, rootPrefsFactory and adIdRepoFactory. initializeLocaleProviders
      // reads parentComponentFactory. Every create call reads the field values at the moment it
      // runs, so running a later step first would pass null in place of those providers.
      initializeLorviNorProviders(parentComponentRef, lorviNorView, dependencyComponent);
      initializeRouterProviders(parentComponentRef, lorviNorView, dependencyComponent);
      initializeLocaleProviders(parentComponentRef, lorviNorView, dependencyComponent);

    }

    /**
     * Sets the fixed-instance providers, the parent-backed providers that the next step consumes,
     * and the first scoped objects. The unchecked warnings it silences come from the raw Provider
     * casts.
     */
    @SuppressWarnings("unchecked")
    private void initializeLorviNorProviders(
        LorviNorBuilder.LorviNorParentComponent parentComponentRef, LorviNorView lorviNorView,
        LorviNorDependency dependencyComponent) {

      // The same provider is reused below as presenterFactory through a raw cast, so the view
      // passed to the builder must also implement LorviNorUi. The cast is unchecked, so a
      // mismatch surfaces as a ClassCastException only where the value is used as LorviNorUi.
      // The builder has already refused null, so the instance is always present.
      this.lorviNorView = InstanceFactory.create(lorviNorView);
      // The view itself serves as the presenter.
      this.presenterFactory = DoubleCheck.provider((Provider) this.lorviNorView);
      // Every get() returns this exact component, so the router sees the same accessors and scoped
      // objects as outside callers.
      this.componentFactory = InstanceFactory.create(this.self);
      // Feeds the use case factory, the interactor factory and the locale stream factory, so all
      // of them read the same parent that the pass-through accessors use.
      this.parentComponentFactory = InstanceFactory.create(parentComponentRef);
      // The builder's dependency object reaches only the interactor factory; nothing else in this
      // component reads it.
      this.dependencyFactory = InstanceFactory.create(dependencyComponent);
      // Like every nested provider here, it caches nothing, so each get() asks the parent again
      // and fails with a NullPointerException if the parent returns null.
      this.onlinePlatformDependencyFactory = new OnlinePlatformDependencyProvider(parentComponentRef);
      this.walletNotificationRepoFactory = new WalletNotificationRepoProvider(parentComponentRef);
      // The repository provider must be assigned on the line above, because create reads the field
      // at this moment and would otherwise receive null.
      this.unreadMessageStreamFactory = DoubleCheck.provider(WalletNotificationStreamFactory.create(walletNotificationRepoFactory));
      this.sendbirdUnreadMsgRepoFactory = new SendbirdUnreadMsgRepoProvider(parentComponentRef);
      this.noticeBoardRepoFactory = new NoticeBoardRepoProvider(parentComponentRef);
      this.appConfigRepoFactory = new AppConfigRepoProvider(parentComponentRef);
      // Both inputs after the parent are assigned on the two preceding lines; moving this line up
      // would pass null for them.
      this.homeDependenciesFactory = DoubleCheck.provider(ExecuteUseCaseApiFactory.create(parentComponentFactory, noticeBoardRepoFactory, appConfigRepoFactory));
      this.drabeLorRepoHandlerFactory = new DrabeLorRepoHandlerProvider(parentComponentRef);
      this.experimentalPerformanceRepoHandlerFactory = new ExperimentalPerformanceRepoHandlerProvider(parentComponentRef);
      this.porterPrimeFlagFactory = new PorterPrimeFlagProvider(parentComponentRef);
      this.appStateFactory = new AppStateProvider(parentComponentRef);
      // Unscoped: caching, if any, is left to SessionFactory, and its only reader is the cast on
      // the next line.
      this.routeSelectorFactory = SessionFactory.create(appStateFactory);
      // The raw cast means ProfileDependencyImpl must implement ProfileVisibilityProvider. A
      // mismatch shows up only where the value is used, as a ClassCastException.
      this.routeSelectorProviderFactory = DoubleCheck.provider((Provider) routeSelectorFactory);
      this.eventRecorderFactory = new EventRecorderProvider(parentComponentRef);
      this.goOnlineStatusRepoFactory = new GoOnlineStatusRepoProvider(parentComponentRef);
      this.isDummyOrderRunningFactory = new IsDummyOrderRunningProvider(parentComponentRef);
      this.rootPrefsFactory = new RootPrefsProvider(parentComponentRef);
      // This provider and the two after it are read only by the attribution tracker factory in the
      // next initializer step.
      this.attributionEventTrackerFactory = new AttributionEventTrackerProvider(parentComponentRef);
      this.deviceIdFactory = new GetDeviceIdProvider(parentComponentRef);
      this.adIdRepoFactory = new AdIdRepoProvider(parentComponentRef);
    }

    /**
     * Builds the attribution tracker, the training objects, the interactor, the back interactor,
     * the application-backed helpers, the router and the web view listener, each after every field
     * it reads.
     */
    @SuppressWarnings("unchecked")
    private void initializeRouterProviders(
        LorviNorBuilder.LorviNorParentComponent parentComponentRef, LorviNorView lorviNorView,
        LorviNorDependency dependencyComponent) {

      // Assigned one line before the attribution factory that reads it; moving it below that line
      // would pass null.
      this.onboardeeRepoFactory = new OnboardeeRepoProvider(parentComponentRef);
      // Combines five parent-backed providers, the first four from the previous step. It is not
      // wrapped in DoubleCheck, so whether get() makes a new object is up to the factory; the
      // scoped interactor is its only reader.
      this.attributionTrackerFactory = TrackFirstOnlineEventFactory.create(rootPrefsFactory, attributionEventTrackerFactory, deviceIdFactory, adIdRepoFactory, onboardeeRepoFactory);
      this.outOfDummyOrderStateFactory = new OutOfDummyOrderStateProvider(parentComponentRef);
      // The trainingRepository() accessor calls the same parent method, but its callers get the
      // parent's object directly rather than going through CreateDummyOrderImpl.
      this.trainingRepoFactory = new TrainingRepoProvider(parentComponentRef);
      // Unscoped factory of CreateDummyOrderImpl from the training repository provider;
      // trainingTrackerFactory is its only reader.
      this.trainingDataSourceFactory = CreateDummyOrderImplFactory.create(trainingRepoFactory);
      // The raw cast means CreateDummyOrderImpl must implement TrainingModulesLoader. DoubleCheck
      // then keeps one such object per component for the interactor.
      this.trainingTrackerFactory = DoubleCheck.provider((Provider) trainingDataSourceFactory);
      this.acceptOrderStateRepoFactory = new AcceptOrderStateRepoProvider(parentComponentRef);
      this.zombieStatusRepoFactory = new ZombieStatusRepoProvider(parentComponentRef);
      this.fullScreenLoaderFactory = new FullScreenLoaderProvider(parentComponentRef);
      this.screenVisibilityFactory = new ScreenVisibilityProvider(parentComponentRef);
      this.stringsRepoFactory = new StringsRepoProvider(parentComponentRef);
      // Not cached; the interactor is its only reader. It draws on the same app config provider as
      // homeDependenciesFactory.
      this.orderPricingFactory = PricingServiceFactory.create(appConfigRepoFactory);
      this.onboardingVideoFileFactory = new OnboardingVideoFileProvider(parentComponentRef);
      // Wrapped in DoubleCheck, so there is one LorviNorInteractor per component.
      // lorviNorInteractorMP(), the back interactor built at presenterProvider and the web view
      // listener all use that same instance. Its 25 providers are passed by position and must
      // follow the parameter order of LorviNorInteractorFactory.create. Every one of them must
      // already be assigned at this point; some come from the previous initializer and the rest
      // from earlier lines in this method.
      this.lorviNorInteractorFactory = DoubleCheck.provider(LorviNorInteractorFactory.create(parentComponentFactory, presenterFactory, dependencyFactory, onlinePlatformDependencyFactory, unreadMessageStreamFactory, sendbirdUnreadMsgRepoFactory, noticeBoardRepoFactory, homeDependenciesFactory, drabeLorRepoHandlerFactory, experimentalPerformanceRepoHandlerFactory, porterPrimeFlagFactory, routeSelectorProviderFactory, eventRecorderFactory, goOnlineStatusRepoFactory, isDummyOrderRunningFactory, attributionTrackerFactory, outOfDummyOrderStateFactory, trainingTrackerFactory, acceptOrderStateRepoFactory, zombieStatusRepoFactory, fullScreenLoaderFactory, screenVisibilityFactory, stringsRepoFactory, orderPricingFactory, onboardingVideoFileFactory));
      // analyticsFactory and remoteConfigRepoFactory are read only by the back interactor factory
      // a few lines below.
      this.analyticsFactory = new AnalyticsProvider(parentComponentRef);
      this.remoteConfigRepoFactory = new RemoteConfigRepoProvider(parentComponentRef);
      // Despite the field name, this yields an LorviNorBackInteractor. It is built from the
      // shared scoped interactor and from presenterFactory, so it sees the same LorviNorView
      // that the interactor receives. It is created at most once per component, on first get().
      this.presenterProvider = DoubleCheck.provider(LorviNorPresenterFactory.create(lorviNorInteractorFactory, presenterFactory, analyticsFactory, remoteConfigRepoFactory));
      // Feeds the three factories below; each get() on it asks the parent for the application
      // again.
      this.mainApplicationFactory = new MainApplicationProvider(parentComponentRef);
      // resourcesRegistryFactory and flowHandlerFactory both take this field, so it has to be
      // assigned before them.
      this.stringsFactory = MainApplicationSingletonFactory.create(mainApplicationFactory);
      this.resourcesRegistryFactory = ApplicationFactory.create(stringsFactory, mainApplicationFactory);
      this.coroutineScopeFactory = new CoroutineScopeProvider(parentComponentRef);
      // Written with its package because the imported ApplicationFactory on the line above is a
      // different class. All four of its inputs are set on the preceding lines.
      this.flowHandlerFactory = app.bootstrap2.ApplicationFactory.create(mainApplicationFactory, resourcesRegistryFactory, stringsFactory, coroutineScopeFactory);
      this.kmpWebViewConfigFactory = new KmpWebViewConfigProvider(parentComponentRef);
      // Uses this.lorviNorView, the provider field, rather than the method's lorviNorView
      // parameter, which is the bare view. The router receives the scoped back interactor, so it
      // shares that object with this component.
      this.lorviNorRouterFactory = DoubleCheck.provider(LorviNorRouterFactory.create(componentFactory, this.lorviNorView, presenterProvider, flowHandlerFactory, goOnlineStatusRepoFactory, onboardingVideoFileFactory, kmpWebViewConfigFactory));
      // Built from the same scoped interactor that lorviNorInteractorMP() returns, so the
      // listener and the screen share one interactor instance.
      this.webViewListenerFactory = DoubleCheck.provider(WebViewListenerFactory.create(lorviNorInteractorFactory));
    }

    /**
     * A separate step that reads only parentComponentFactory, so it has to run after
     * initializeLorviNorProviders; its other parameters are not used.
     */
    @SuppressWarnings("unchecked")
    private void initializeLocaleProviders(
        LorviNorBuilder.LorviNorParentComponent parentComponentRef, LorviNorView lorviNorView,
        LorviNorDependency dependencyComponent) {

      // Built at most once, so localeStream() returns the same Flow object on every call.
      this.localeStreamFactory = DoubleCheck.provider(LocaleStreamFactory.create(parentComponentFactory));
    }

    /**
     * Fills in an LorviNorBackInteractor that was created outside this component. The presenter
     * is the view, taken through presenterFactory. Analytics and remote config are read straight
     * from the parent on each call, not through analyticsFactory or remoteConfigRepoFactory. The
     * presenter is set first, so if the parent returns null for analytics or remote config, a
     * NullPointerException leaves the instance with only its presenter injected.
     */
    private LorviNorBackInteractor injectLorviNor(LorviNorBackInteractor instance) {
      // presenterFactory always yields the one view, so every instance injected through this
      // component gets the same presenter.
      PresenterInjector.injectPresenter(instance, presenterFactory.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponentRef.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponentRef.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like each accessor below that names the parent, this one calls the parent on every use,
     * caches nothing and throws a NullPointerException if the parent returns null.
     */
    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.activityLifeCycleStreams());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appLifeCycleEventStream());
    }

    /**
     * Returns the parent's Application; context() further down calls a separate parent method, so
     * this code does not show whether the two are the same object.
     */
    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.application());
    }

    /**
     * Declared as the Ktor HttpClient. The other client accessors in this component use that same
     * type whatever their names say, and each is backed by its own parent method.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.basicHttpClient());
    }

    /**
     * Returns the HttpClientProvider type also used by gatewayOkHttpClientProvider(), though each
     * accessor calls a different parent method.
     */
    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.cartReader());
    }

    /**
     * Returns the ChatInfoReader type; mutableChatInfoRepo() further down returns ChatInfoRepo
     * from a separate parent method.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.chatInfoRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.datePickerDialog());
    }

    /**
     * Returns a Ktor HttpClient despite the OkHttp in its name.
     */
    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.dynamicStringsOkHttpClient());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.evbeNiaRepo());
    }

    /**
     * Forwards to the parent method of the same name and returns the TokenUpdater type.
     */
    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.fcmTokenRepository());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.fetchVideoDownloader());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.gatewayOkHttpClientProvider());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getDateTimeUtility());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.isDeveloperOptionEnabled());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.jaltaRenUseCase());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.locationTracker());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.mutableChatInfoRepo());
    }

    /**
     * Returns SendbirdNotificationHandler; sendbirdNotificationRepo() below returns
     * SendbirdNotificationSource from a separate parent method.
     */
    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.mutableSendbirdNotificationRepo());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.onboardingRepository());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.partnerMapDataRepo());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.responsibleRinger());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.sendbirdNotificationRepo());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.suspensionNotificationRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.velvaRexImpressionsRepo());
    }

    /**
     * Calls the same parent method as WalletNotificationRepoProvider but is not cached, while the
     * unread stream built from that provider is cached.
     */
    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.walletNotificationRepository());
    }

    @Override
    public ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.abTestManager());
    }

    /**
     * activity() and appCompatActivity() call separate parent methods and return different
     * declared types.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.activityResultStream());
    }

    @Override
    public AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.alertDialog());
    }

    /**
     * Calls the same parent method as AnalyticsProvider and injectLorviNor. analyticsManager() and
     * firebaseAnalyticsManager() return AnalyticsTracker types from other packages.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.analyticsMP());
    }

    /**
     * The return type is written with its package because it is not the imported AnalyticsTracker.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.apiLogger());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appCompatActivity());
    }

    @Override
    public AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appConfigApiRepo());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appLanguageRepository());
    }

    @Override
    public AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appLevelCoroutineScope());
    }

    @Override
    public DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appSecurityHelper());
    }

    /**
     * Calls the same parent method as AppStateProvider, which feeds the route selector chain;
     * callers of this accessor get the parent's object directly.
     */
    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.buildConfigUtil());
    }

    @Override
    public PermissionRequestAction canUseSwipeButton() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.canUseSwipeButton());
    }

    @Override
    public TalbeRenAnalytics talbeRenAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.talbeRenAnalytics());
    }

    @Override
    public TalbeRenRepository talbeRenRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.talbeRenRepo());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.contactCustomerSupport());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.context());
    }

    /**
     * Returns the kotlinx CoroutineExceptionHandler; interactorCoroutineExceptionHandler() further
     * down returns a different type from another parent method.
     */
    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.coroutineExceptionHandler());
    }

    /**
     * Calls the same parent method as CoroutineScopeProvider; appLevelCoroutineScope() above
     * returns a different type from another parent method.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.countryRepo());
    }

    @Override
    public SuspendProvider<BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.deferredIsGpsEnabled());
    }

    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.deliveryNoteRepo());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.documentRepository());
    }

    @Override
    public ViewEventHandler<DummyOrderAssistant.Event2> dummyOrderAssistant() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.dummyOrderAssistant());
    }

    @Override
    public EarningsRepo earningsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.earningsRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.enableGPS());
    }

    /**
     * Calls the same parent method as EventRecorderProvider, whose result goes only to the
     * interactor.
     */
    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.eventRecorder());
    }

    /**
     * Calls the same parent method as ExperimentalPerformanceRepoHandlerProvider, which the
     * interactor reads.
     */
    @Override
    public ExperimentalPerformanceRepoHandler experimentalPerformanceRepoHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.experimentalPerformanceRepoHandler());
    }

    @Override
    public FaqRepoHandler faqRepoHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.faqRepoHandler());
    }

    @Override
    public EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.featureEncounterManager());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.firebaseAnalyticsManager());
    }

    @Override
    public FlashCardsRepo flashCardsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.flashCardsRepo());
    }

    /**
     * Calls the same parent method as FullScreenLoaderProvider, which the interactor reads.
     */
    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.fullScreenLoader());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.gatewayHttpClient());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      // Returns the Ktor HttpClient type, not an OkHttp type, like gatewayHttpClient() above.
      return Preconditions.checkNotNullFromComponent(parentComponentRef.gatewayOkHttpClient());
    }

    @Override
    public LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.genericLocationPermissionRequester());
    }

    /**
     * Calls the same parent method as AdIdRepoProvider, which feeds the attribution tracker.
     */
    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getAdIdRepo());
    }

    /**
     * Calls the same parent method as AppConfigRepoProvider, which feeds the use case and pricing
     * factories.
     */
    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getAppConfigRepo());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getAssistantHelper());
    }

    /**
     * Calls the same parent method as AttributionEventTrackerProvider.
     */
    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getAttributionEventTracker());
    }

    @Override
    public AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getAuthenticatedUrl());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getDefaultProducts());
    }

    @Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getDriverUUID());
    }

    /**
     * Calls the same parent method as GetDeviceIdProvider, which feeds the attribution tracker.
     */
    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getGetDeviceId());
    }

    /**
     * Forwards to the parent's getIsDummyOrderRunning(), the method IsDummyOrderRunningProvider
     * calls, and not to a parent method with the Stream suffix.
     */
    @Override
    public TrainingSyncStatusProvider getIsDummyOrderRunningStream() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getIsDummyOrderRunning());
    }

    @Override
    public AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getMutableAppConfigRepo());
    }

    /**
     * Calls the same parent method as RemoteConfigRepoProvider and injectLorviNor.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getRemoteConfigRepo());
    }

    @Override
    public TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getTrainingPrefStore());
    }

    @Override
    public UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.getUrlConfig());
    }

    /**
     * Calls the parent's goOnlineStatusRepository(), as the next accessor and
     * GoOnlineStatusRepoProvider do, so all three reach one parent method.
     */
    @Override
    public GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.goOnlineStatusRepository());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.goOnlineStatusRepository());
    }

    /**
     * requireCoroutineExceptionHandler() further down calls this same parent method.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.interactorCoroutineExceptionHandler());
    }

    @Override
    public IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.isTorbeTorConsumed());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.json());
    }

    /**
     * Calls the same parent method as KmpWebViewConfigProvider, whose result goes to the router.
     */
    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.kmpWebViewConfigurationProvider());
    }

    @Override
    public LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.languageRepository());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.leadsRepository());
    }

    /**
     * Unlike its neighbours, this skips the parent call and the null check and returns the scoped
     * Flow built in initializeLocaleProviders.
     */
    @Override
    public Flow<Locale> localeStream() {
      return localeStreamFactory.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.mainApplication());
    }

    @Override
    public CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.makeCCPhoneCall());
    }

    /**
     * Calls the same parent method as NoticeBoardRepoProvider, which feeds the use case and the
     * interactor.
     */
    @Override
    public NoticeBoardRepo noticeBoardRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.noticeBoardRepo());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.omsHttpClient());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.omsOkHttpClient());
    }

    /**
     * Calls the same parent method as OnboardeeRepoProvider, which feeds the attribution tracker.
     */
    @Override
    public OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.onboardeeRepo());
    }

    @Override
    public CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.onboardingCustomerSupport());
    }

    @Override
    public OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.oneTimeLatLongFetcher());
    }

    /**
     * Returns the scoped interactor, the same object that the back interactor and the web view
     * listener were built from.
     */
    @Override
    public LorviNorInteractor lorviNorInteractorMP() {
      return lorviNorInteractorFactory.get();
    }

    /**
     * Returns the scoped router, created on the first call and reused afterwards within this
     * component.
     */
    @Override
    public LorviNorRouter lorviNorRouter() {
      return lorviNorRouterFactory.get();
    }

    @Override
    public SyriLiaRepository syriLiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.syriLiaRepo());
    }

    /**
     * Calls syriLiaRepo() on the parent, the same as syriLiaRepo() above.
     */
    @Override
    public SyriLiaRepository syriLiaRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.syriLiaRepo());
    }

    @Override
    public ConfigProvider2 outstationOrderRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.outstationOrderRepository());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.paymentManager());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.permissionChecker());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.platformNudgeManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.porterCrashlytics());
    }

    @Override
    public OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.porterAlvotiaEventManager());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.porterLocationRepo());
    }

    @Override
    public BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.powerStats());
    }

    /**
     * Calls the parent's primeDetailV2Repo(), not a parent method named drabeLorRepo.
     */
    public PrimeRepository drabeLorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.primeDetailV2Repo());
    }

    @Override
    public DrabeLorRepoHandler drabeLorRepoHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.drabeLorRepoHandler());
    }

    /**
     * Calls the same parent method as interactorCoroutineExceptionHandler() above, so both
     * accessors return whatever the parent gives for it.
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the scoped listener, created on the first call from the shared interactor, with no
     * parent call or null check here.
     */
    @Override
    public WebViewListener requireWebViewListener() {
      return webViewListenerFactory.get();
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.rolesRepo());
    }

    /**
     * Calls the same parent method as RootPrefsProvider, which feeds the attribution tracker.
     */
    @Override
    public UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.rootPrefs());
    }

    public SavePrimeV2UserProperty savePrimeV2UserProperty() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.savePrimeV2UserProperty());
    }

    @Override
    public SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.sendbirdSDKInitializer());
    }

    @Override
    public StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.sendbirdStringsProvider());
    }

    /**
     * Returns the KeyValueStore type; sharedPreference() below returns Android SharedPreferences
     * from a separate parent method.
     */
    @Override
    public KeyValueStore sharedAppState() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.sharedAppState());
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.sharedPreference());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.stagingFlashIdRepo());
    }

    @Override
    public StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.stateTracker());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.storageHelper());
    }

    @Override
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.stringMapper());
    }

    /**
     * Calls the same parent method as StringsRepoProvider, which the interactor reads.
     */
    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.stringsRepo());
    }

    @Override
    public SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.suspensionRepository());
    }

    @Override
    public TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.syncTorbeTorProgressTrackers());
    }

    @Override
    public ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.trackedTorbeTorRepo());
    }

    @Override
    public TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.trainingDownloadRepo());
    }

    @Override
    public QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.quariTraRepository());
    }

    /**
     * Calls the same parent method as TrainingRepoProvider, which instead feeds the
     * CreateDummyOrderImpl chain.
     */
    @Override
    public TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.trainingRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.userResultTracker());
    }

    @Override
    public WalletRepository walletBalanceRepo() {
      // Returns WalletRepository, a different type and parent method from
      // walletNotificationRepository().
      return Preconditions.checkNotNullFromComponent(parentComponentRef.walletBalanceRepo());
    }

    @Override
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponentRef.workManager());
    }

    /**
     * Changes the given instance in place and returns nothing. Calling it again on the same
     * instance sets its members again from the parent's current values.
     */
    @Override
    public void inject(LorviNorBackInteractor interactor) {
      injectLorviNor(interactor);
    }

    /**
     * Each nested provider below keeps only the parent reference, caches nothing, and answers
     * every get() with a fresh call to one parent method, throwing a NullPointerException on null.
     * This one's only reader is the interactor factory.
     */
    private static final class OnlinePlatformDependencyProvider implements Provider<LorviNorPlatformDependency> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      OnlinePlatformDependencyProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public LorviNorPlatformDependency get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.onlinePlatformDependency());
      }
    }

    /**
     * Read only by WalletNotificationStreamFactory, whose stream is scoped, so this get() is
     * reached only when that stream is first built.
     */
    private static final class WalletNotificationRepoProvider implements Provider<WalletNotificationRepository> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      WalletNotificationRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public WalletNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.walletNotificationRepository());
      }
    }

    /**
     * Calls the parent's sendbirdNotificationFeedUnreadMsgRepo(), a method that no pass-through
     * accessor in this component forwards; the interactor reads it.
     */
    private static final class SendbirdUnreadMsgRepoProvider implements Provider<SendBirdMessageFeedRepo> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      SendbirdUnreadMsgRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public SendBirdMessageFeedRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.sendbirdNotificationFeedUnreadMsgRepo());
      }
    }

    /**
     * Read by both the use case factory and the interactor factory, so each may obtain the
     * parent's object through its own get() call.
     */
    private static final class NoticeBoardRepoProvider implements Provider<NoticeBoardRepo> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      NoticeBoardRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public NoticeBoardRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.noticeBoardRepo());
      }
    }

    /**
     * Read by the use case factory and the pricing factory; the getAppConfigRepo() accessor calls
     * the same parent method.
     */
    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      AppConfigRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getAppConfigRepo());
      }
    }

    /**
     * Its only reader is the interactor factory.
     */
    private static final class DrabeLorRepoHandlerProvider implements Provider<DrabeLorRepoHandler> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      DrabeLorRepoHandlerProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public DrabeLorRepoHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.drabeLorRepoHandler());
      }
    }

    /**
     * Its only reader is the interactor factory.
     */
    private static final class ExperimentalPerformanceRepoHandlerProvider implements Provider<ExperimentalPerformanceRepoHandler> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      ExperimentalPerformanceRepoHandlerProvider(
          LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public ExperimentalPerformanceRepoHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.experimentalPerformanceRepoHandler());
      }
    }

    /**
     * Calls the parent's getPorterPrimeFlag(), which no pass-through accessor in this component
     * forwards; the interactor reads it.
     */
    private static final class PorterPrimeFlagProvider implements Provider<PrimeFeatureFlagProvider> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      PorterPrimeFlagProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public PrimeFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getPorterPrimeFlag());
      }
    }

    /**
     * Read only by SessionFactory, at the start of the route selector chain.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      AppStateProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.appState());
      }
    }

    /**
     * Its only reader is the interactor factory.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      EventRecorderProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.eventRecorder());
      }
    }

    /**
     * Read by both the interactor factory and the router factory.
     */
    private static final class GoOnlineStatusRepoProvider implements Provider<GoOnlineStatusRepository> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      GoOnlineStatusRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public GoOnlineStatusRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.goOnlineStatusRepository());
      }
    }

    /**
     * Calls the same parent method as getIsDummyOrderRunningStream(); the interactor reads it.
     */
    private static final class IsDummyOrderRunningProvider implements Provider<TrainingSyncStatusProvider> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      IsDummyOrderRunningProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public TrainingSyncStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getIsDummyOrderRunning());
      }
    }

    /**
     * This provider and the four after it feed only TrackFirstOnlineEventFactory.
     */
    private static final class RootPrefsProvider implements Provider<UserPrefsWrapper> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      RootPrefsProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public UserPrefsWrapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.rootPrefs());
      }
    }

    private static final class AttributionEventTrackerProvider implements Provider<AttributionEventTracker> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      AttributionEventTrackerProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public AttributionEventTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getAttributionEventTracker());
      }
    }

    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      GetDeviceIdProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getGetDeviceId());
      }
    }

    private static final class AdIdRepoProvider implements Provider<AdIdRepo> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      AdIdRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public AdIdRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getAdIdRepo());
      }
    }

    private static final class OnboardeeRepoProvider implements Provider<OnboardeeReader> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      OnboardeeRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public OnboardeeReader get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.onboardeeRepo());
      }
    }

    /**
     * Calls the parent's getOutOfDummyOrderState(), which has no pass-through accessor in this
     * component; the interactor reads it.
     */
    private static final class OutOfDummyOrderStateProvider implements Provider<TrainingSyncAction> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      OutOfDummyOrderStateProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public TrainingSyncAction get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getOutOfDummyOrderState());
      }
    }

    /**
     * Read only by CreateDummyOrderImplFactory.
     */
    private static final class TrainingRepoProvider implements Provider<TrainingRepository> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      TrainingRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public TrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.trainingRepository());
      }
    }

    /**
     * Calls the parent's acceptOrderStateRepo(), which has no pass-through accessor in this
     * component; the interactor reads it.
     */
    private static final class AcceptOrderStateRepoProvider implements Provider<InOrderStateStore> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      AcceptOrderStateRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public InOrderStateStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.acceptOrderStateRepo());
      }
    }

    /**
     * Calls the parent's zombieStatusRepo(), which has no pass-through accessor in this component;
     * the interactor reads it.
     */
    private static final class ZombieStatusRepoProvider implements Provider<StatusStore> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      ZombieStatusRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public StatusStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.zombieStatusRepo());
      }
    }

    /**
     * Its only reader is the interactor factory; the fullScreenLoader() accessor calls the same
     * parent method.
     */
    private static final class FullScreenLoaderProvider implements Provider<FullScreenLoader> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      FullScreenLoaderProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public FullScreenLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.fullScreenLoader());
      }
    }

    /**
     * Calls the parent's getScreenVisibility(), which has no pass-through accessor in this
     * component; the interactor reads it.
     */
    private static final class ScreenVisibilityProvider implements Provider<GetScreenVisibility> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      ScreenVisibilityProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public GetScreenVisibility get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getScreenVisibility());
      }
    }

    /**
     * Its only reader is the interactor factory.
     */
    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      StringsRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.stringsRepo());
      }
    }

    /**
     * Calls the parent's onboardingVideoFileProvider(), which has no pass-through accessor in this
     * component; both the interactor factory and the router factory read it.
     */
    private static final class OnboardingVideoFileProvider implements Provider<TrainingVideoStorage> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      OnboardingVideoFileProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public TrainingVideoStorage get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.onboardingVideoFileProvider());
      }
    }

    /**
     * Read only by the back interactor factory; injectLorviNor calls the parent directly instead.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      AnalyticsProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.analytics());
      }
    }

    /**
     * Read only by the back interactor factory; injectLorviNor calls the parent directly instead.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      RemoteConfigRepoProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.getRemoteConfigRepo());
      }
    }

    /**
     * Read by the GetFileFormatImpl, RenderPdf and ImageLoader factories.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      MainApplicationProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.mainApplication());
      }
    }

    /**
     * Read only by the ImageLoader factory.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      CoroutineScopeProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.coroutineScope());
      }
    }

    /**
     * Read only by the router factory.
     */
    private static final class KmpWebViewConfigProvider implements Provider<KmpWebViewConfigurationProvider> {
      private final LorviNorBuilder.LorviNorParentComponent parentComponentRef;

      KmpWebViewConfigProvider(LorviNorBuilder.LorviNorParentComponent parentComponentRef) {
        this.parentComponentRef = parentComponentRef;
      }

      @Override
      public KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponentRef.kmpWebViewConfigurationProvider());
      }
    }
  }
}
