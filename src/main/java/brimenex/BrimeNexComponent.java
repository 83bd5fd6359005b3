/*
 * Assembles the object graph for the BrimeNex screen: a builder collects the view, the screen
 * dependency and the parent component, and build() hands them to an implementation that wires
 * providers together. Control runs builder() → setters → build() → constructor → initialize() →
 * initialize2(), and the two initializers must run in that order because the second reads
 * providers created by the first. Providers wrapped in DoubleCheck hold one instance per
 * component, so the home interactor, the rib interactor, the router, the web view listener, the
 * locale stream and the presenter (which is the view) are shared. Most interface accessors instead
 * forward to the parent component on every call and reject a null result. inject() fills a
 * BrimeNexRibInteractor's presenter, analytics and remote config from this graph.
 */
package brimenex;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import app.abtest.ABTestManager;
import app.activity4.ActivityResultSource;
import alertdialog.AlertDialogShower;
import analytics14.AnalyticsTracker;
import analytics.Analytics;
import app.network.logging.ApiLogger;
import app.config2.AppConfigRepository;
import app.dependencies.AppDependencies;
import language.LocaleManager;
import fenlelix.AppCoroutineScope;
import app.security.DeviceSecurityChecks;
import app.prefs4.AppState;
import app.di.factories.ProfileDependencyImpl;
import app.di.factories.SessionFactory;
import app.permission3.UserResultTracker;
import app.webview.WebViewListener;
import root.config.BuildConfigUtil;
import root.config.AuthenticatedUrlBuilder;
import root.config.TeldeNia;
import permissions.PermissionRequestAction;
import cash.analytics.TalbeRenAnalytics;
import calsadex.TalbeRenRepository;
import app.retention.NetworkInterceptor;
import devicecontrol.SupportChat;
import kotlinx.coroutines.CoroutineExceptionHandler;
import country.CountryRepo;
import location.provider.BooleanCheck;
import location.provider.GpsEnabler;
import location.provider.OneTimeLatLongFetcher;
import initializer.SuspendProvider;
import deliverynote.DeliveryNoteRepo;
import app.model.s3.DocumentRepository;
import earnings2.EarningsRepo;
import analytics7.EventRecorder2;
import app.prime.refresh.ExperimentalPerformanceRepoHandler;
import app.prime.refresh.DrabeLorRepoHandler;
import app.prime.refresh.PrimeFeatureFlagProvider;
import app.faq3.FaqRepoHandler;
import encounter.EncounterTracker;
import flashcards.FlashCardsRepo;
import app.ui6.FullScreenLoader;
import app.permissions.location.LocationPermissionRequester;
import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.RemoteConfigRepo;
import analytics3.OnboardeeReader;
import app.assistant.ViewEventHandler;
import app.assistant2.AssistantHelper;
import attribution.AttributionEventTracker;
import time.DateTimeUtility;
import app.products.DefaultProductsLoader;
import audit2.AuditTokenProvider;
import app.deviceid.DeviceIdProvider;
import training.data.TrainingSyncStatusProvider;
import training.data.TorbeTorSyncer;
import app.training6.TrainingStatusStore;
import app.training6.IsTorbeTorConsumed;
import app.remoteconfig.UrlConfigProvider;
import app.home.goonline.GoOnlineStatusRepository;
import kotlinx.serialization.json.Json;
import app.webview3.KmpWebViewConfigurationProvider;
import app.language.LanguageRepository;
import app.owner.OwnerRepository;
import app.shared.model.CustomerCareListener;
import noticeboard2.NoticeBoardRepo;
import customersupport.CustomerSupportLauncher;
import app.garlalin.SyriLiaRepository;
import config.ConfigProvider2;
import app.payment3.PaymentSdkBridge;
import app.permissions2.PermissionChecker;
import app.permissions2.ResolvingPermissionChecker;
import nudge3.PlatformNudgeManager;
import crash.CrashReporter;
import tracking.OrderEventLogger;
import app.location7.LocationRepo;
import app.battery.BatteryStatusProvider;
import app.prime.PrimeRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import role.RolesRepository;
import app.userprefs.UserPrefsWrapper;
import app.prime.performance2.SavePrimeV2UserProperty;
import chat.sendbird.SendbirdSdkInitializer;
import app.provider.StateProvider;
import app.storage2.KeyValueStore;
import flashinfo.FlashValuesStore;
import app.driver.tracker.StateTracker;
import storage.files.FileOperations;
import localization2.HasStringProvider;
import app.localization2.LocalizationRepository;
import app.suspension.SuspensionRepository;
import inbox.ContentRepository;
import content.file.TrainingContentRepository;
import chat.screen.QuariTraRepository;
import app.training3.TrainingRepository;
import app.ui2.UiActions;
import wallet5.WalletRepository;
import androidx.work.WorkManager;
import messages.SendBirdMessageFeedRepo;
import app.wallet.notification.WalletNotificationRepository;
import app.training5.TrainingVideoStorage;
import app.application2.MainApplicationSingletonFactory;
import app.application2.GetFileFormatImpl;
import app.application3.RenderPdf;
import app.bootstrap2.ImageLoader;
import app.pricing.factory.PricingServiceFactory;
import app.pricing.factory.ServiceEligibilityChecker;
import app.tds.deduction.WalletNotification2;
import home.ExecuteHomeApiUseCase;
import profile.container.ProfileVisibilityProvider;
import brimenex2.BrimeNexDependency;
import brimenex2.BrimeNexPlatformDependency;
import io.ktor.client.HttpClient;
import peldevel.BrimeNexUi;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor;
import in.porter.kmputils.commons.localization.Locale;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the static entry point; the nested builder and implementation carry all state.
 */
public final class BrimeNexComponent {
  /**
   * Returns a new builder on each call, so two screens built from separate builders share nothing
   * here beyond what their parent components share.
   */
  public static BrimeNexBuilder.BrimeNexSubcomponent.Builder builder() {
    return new BrimeNexComponentBuilder();
  }

  /**
   * Setters return this for chaining and may be called in any order; calling one twice keeps only
   * the last value, and build() can be reached only after all three have been set.
   */
  private static final class BrimeNexComponentBuilder implements BrimeNexBuilder.BrimeNexSubcomponent.Builder {
    /**
     * Stays null until view() is called; build() refuses to proceed while it is null.
     */
    private BrimeNexView view;

    private BrimeNexDependency dependency;

    private BrimeNexBuilder.ParentComponent parentComponent;

    @Override
    public BrimeNexBuilder.BrimeNexSubcomponent build() {
      // Each check throws IllegalStateException naming the missing type, so a half-configured
      // builder fails here instead of later inside a provider. Example: calling only view() and
      // dependency() passes the first two checks and fails on the third with the parent
      // component's class.
      Preconditions.checkBuilderRequirement(view, BrimeNexView.class);
      Preconditions.checkBuilderRequirement(dependency, BrimeNexDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, BrimeNexBuilder.ParentComponent.class);
      // The three values are passed on unchanged; the builder keeps its references, so calling
      // build() twice yields two independent components over the same view.
      return new BrimeNexComponentImpl(parentComponent, view, dependency);
    }

    @Override
    public BrimeNexComponentBuilder dependency(BrimeNexDependency sharedDependency) {
      // Rejects null at once with a NullPointerException, so build() can fail only for a value
      // never supplied, not for one explicitly set to null.
      this.dependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public BrimeNexComponentBuilder parentComponent(
        BrimeNexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BrimeNexComponentBuilder view(BrimeNexView view) {
      // The view stored here becomes, through initialize(), both the view and the presenter for
      // the whole graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Owns the per-screen provider graph; fields are filled by the two initializers, and accessors
   * either read those providers or go straight to the parent.
   */
  private static final class BrimeNexComponentImpl implements BrimeNexBuilder.BrimeNexSubcomponent {
    /**
     * Field initializers run before the constructor body, so self is already set when initialize()
     * wraps it in componentProvider, which is how the router receives this component.
     */
    private final BrimeNexComponentImpl self = this;

    /**
     * Every parent-backed provider class copies this reference when it is constructed, so the
     * reference has to be set before those classes are created.
     */
    private final BrimeNexBuilder.ParentComponent component;

    Provider<BrimeNexBuilder.BrimeNexSubcomponent> componentProvider;

    Provider<BrimeNexBuilder.ParentComponent> parentComponentProvider;

    /**
     * Memoized stream derived from the wallet notification repository; only the home interactor
     * factory consumes it.
     */
    Provider<Flow<WalletNotification2>> offlineStreamProvider;

    Provider<NoticeBoardRepo> noticeBoardRepoProvider;

    Provider<BrimeNexUi> presenterProvider;

    Provider<WalletNotificationRepository> walletNotificationRepositoryProvider;

    Provider<BrimeNexView> brimeNexView;

    /**
     * Holds the home API use case despite its name, built once per component from the parent, the
     * notice board repo and the app config repo.
     */
    Provider<ExecuteHomeApiUseCase> stateProvider;

    /**
     * Holds the rib interactor produced by the presenter factory; memoized so the router and any
     * other consumer receive one instance.
     */
    Provider<BrimeNexRibInteractor> interactorProvider;

    Provider<BrimeNexRouter> homeRouterProvider;

    /**
     * Holds the image loader at the end of the application chain built in initialize2(); the
     * router is its only consumer here.
     */
    Provider<ImageLoader> sessionProvider;

    Provider<Flow<Locale>> localeStreamProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<DrabeLorRepoHandler> drabeLorRepoHandlerProvider;

    Provider<BrimeNexDependency> dependencyProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<BrimeNexPlatformDependency> offlinePlatformDependencyProvider;

    Provider<SendBirdMessageFeedRepo> sendbirdFeedUnreadRepoProvider;

    Provider<ExperimentalPerformanceRepoHandler> experimentalPerformanceRepoHandlerProvider;

    Provider<GetFileFormatImpl> contextFactoryProvider;

    Provider<TrainingVideoStorage> onboardingVideoFileProvider;

    Provider<PrimeFeatureFlagProvider> primeFlagProvider;

    /**
     * Memoized view of the SessionFactory output, so the home interactor gets one
     * ProfileVisibilityProvider per component.
     */
    Provider<ProfileVisibilityProvider> sessionStoreProvider;

    Provider<TrainingSyncStatusProvider> isDummyOrderRunningProvider;

    /**
     * Middle step of the image loader chain; it needs the GetFileFormatImpl provider and the
     * application provider.
     */
    Provider<RenderPdf> sharedDataProvider;

    Provider<AppState> appStateProvider;

    Provider<TeldeNia> appUserProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<WebViewListener> webViewListenerProvider;

    Provider<ProfileDependencyImpl> dependencyFactoryProvider;

    /**
     * Output of the pricing factory over the app config repo, handed to the home interactor.
     */
    Provider<ServiceEligibilityChecker> pageContextProvider;

    /**
     * The central interactor; the rib interactor, the web view listener and homeInteractorMP() all
     * reach the same memoized instance.
     */
    Provider<BrimeNexInteractor> homeInteractorProvider;

    BrimeNexComponentImpl(BrimeNexBuilder.ParentComponent parentComponentParam,
        BrimeNexView viewParam, BrimeNexDependency dependencyParam) {
      // Must be assigned before initialize(): the provider classes created there copy this field,
      // and an unassigned field would leave them holding null, failing with NullPointerException
      // on their first get().
      this.component = parentComponentParam;
      // initialize() must come first because initialize2() passes homeInteractorProvider,
      // presenterProvider, analyticsProvider, remoteConfigRepoProvider, parentComponentProvider,
      // componentProvider and brimeNexView to factories; swapping the calls would hand those
      // factories null fields.
      initialize(parentComponentParam, viewParam, dependencyParam);
      initialize2(parentComponentParam, viewParam, dependencyParam);
    }

    /**
     * Builds the graph up to the home interactor in dependency order: each provider is assigned
     * before any factory line that reads it, so moving a line upward past its inputs would capture
     * null.
     */
    private void initialize(final BrimeNexBuilder.ParentComponent parentComponentParam,
        final BrimeNexView viewParam, final BrimeNexDependency dependencyParam) {
      // The view is wrapped as-is. Every consumer of brimeNexView or presenterProvider receives
      // this exact view object.
      this.brimeNexView = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.brimeNexView);
      // InstanceFactory rejects null and returns the same object on each get(); the parent is
      // already non-null because the builder checked it.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // Lets the router receive this very subcomponent through an ordinary provider.
      this.componentProvider = InstanceFactory.create(this.self);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Parent-backed providers like this one are not memoized: each get() asks the parent again
      // and returns whatever it returns then.
      this.appUserProvider = new AppUserProvider(component);
      this.walletNotificationRepositoryProvider = new WalletNotificationRepoProvider(component);
      // DoubleCheck caches the first result using double-checked locking, so the stream is built
      // once per component even when several threads ask; the wallet repository is therefore
      // queried only on that first call.
      this.offlineStreamProvider = DoubleCheck.provider(NotificationStreamFactory.create(this.walletNotificationRepositoryProvider));
      this.offlinePlatformDependencyProvider = new OfflinePlatformDependencyProvider(component);
      this.sendbirdFeedUnreadRepoProvider = new SendbirdFeedUnreadMsgRepoProvider(component);
      this.noticeBoardRepoProvider = new NoticeBoardRepoProvider(component);
      this.appConfigRepoProvider = new AppConfigRepoProvider(component);
      // Memoized, so the home interactor and anything else reading stateProvider share one use
      // case instance.
      this.stateProvider = DoubleCheck.provider(ExecuteUseCaseApiFactory.create(this.parentComponentProvider, this.noticeBoardRepoProvider, this.appConfigRepoProvider));
      this.isDummyOrderRunningProvider = new DummyOrderRunningProvider(component);
      this.drabeLorRepoHandlerProvider = new DrabeLorRepoHandlerProvider(component);
      this.experimentalPerformanceRepoHandlerProvider = new ExperimentalPerformanceRepoHandlerProvider(component);
      this.primeFlagProvider = new PrimeFlagProvider(component);
      this.appStateProvider = new AppStateProvider(component);
      // SessionFactory builds from app state; the raw cast on the next line lets the same factory
      // fill the ProfileVisibilityProvider slot, and DoubleCheck keeps its first instance.
      this.dependencyFactoryProvider = SessionFactory.create(this.appStateProvider);
      this.sessionStoreProvider = DoubleCheck.provider((Provider) this.dependencyFactoryProvider);
      this.eventRecorderProvider = new EventRecorderProvider(component);
      // Not wrapped in DoubleCheck, so whether repeated get() calls share a pricing checker is up
      // to the factory itself.
      this.pageContextProvider = PricingServiceFactory.create(this.appConfigRepoProvider);
      // Sixteen providers are passed positionally in the order the factory declares; swapping two
      // arguments of the same type would compile and silently miswire. Memoizing makes the result
      // the single BrimeNexInteractor for this component.
      this.homeInteractorProvider = DoubleCheck.provider(BrimeNexInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.dependencyProvider, this.appUserProvider, this.offlineStreamProvider, this.offlinePlatformDependencyProvider, this.sendbirdFeedUnreadRepoProvider, this.noticeBoardRepoProvider, this.stateProvider, this.isDummyOrderRunningProvider, this.drabeLorRepoHandlerProvider, this.experimentalPerformanceRepoHandlerProvider, this.primeFlagProvider, this.sessionStoreProvider, this.eventRecorderProvider, this.pageContextProvider));
      // Created at the end of initialize() because only initialize2() reads them, as inputs to the
      // rib interactor factory.
      this.analyticsProvider = new AnalyticsProvider(component);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(component);
    }

    /**
     * Finishes the graph: rib interactor, application-based image loader chain, router, web view
     * listener and locale stream.
     */
    private void initialize2(final BrimeNexBuilder.ParentComponent parentComponentParam,
        final BrimeNexView viewParam, final BrimeNexDependency dependencyParam) {
      // Wraps the already memoized home interactor and presenter; its own DoubleCheck makes the
      // router and any other consumer share one rib interactor.
      this.interactorProvider = DoubleCheck.provider(BrimeNexPresenterFactory.create(this.homeInteractorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
      this.mainApplicationProvider = new MainApplicationProvider(component);
      // Chain order is fixed: main application → GetFileFormatImpl → RenderPdf → ImageLoader, each
      // step taking providers from the steps before it.
      this.contextFactoryProvider = MainApplicationSingletonFactory.create(this.mainApplicationProvider);
      // Fully qualified because two classes named ApplicationFactory from different packages are
      // used in this method.
      this.sharedDataProvider = app.application3.ApplicationFactory.create(this.contextFactoryProvider, this.mainApplicationProvider);
      this.coroutineScopeProvider = new CoroutineScopeProvider(component);
      // Not memoized here, so any caching of the image loader depends on the factory; the router
      // below is memoized and thus asks for it through its own lifetime only as its factory does.
      this.sessionProvider = app.bootstrap2.ApplicationFactory.create(
          this.mainApplicationProvider, this.sharedDataProvider, this.contextFactoryProvider, this.coroutineScopeProvider);
      this.onboardingVideoFileProvider = new OnboardingVideoFileProviderProvider(component);
      // Receives this component, the raw view provider, the rib interactor, the image loader and
      // the onboarding video storage; memoized, so homeRouter() returns the same router on each
      // call.
      this.homeRouterProvider = DoubleCheck.provider(RouterFactory.create(this.parentComponentProvider, this.componentProvider, this.brimeNexView, this.interactorProvider, this.sessionProvider, this.onboardingVideoFileProvider));
      // Built from the same memoized home interactor, so the listener and homeInteractorMP() talk
      // to one interactor.
      this.webViewListenerProvider = DoubleCheck.provider(WebViewListenerFactory.create(this.homeInteractorProvider));
      // Derived once from the parent component and cached; localeStream() hands out this same
      // Flow.
      this.localeStreamProvider = DoubleCheck.provider(LocaleStreamFactory.create(this.parentComponentProvider));
    }

    /**
     * Fills an existing instance and returns it. The presenter comes from the memoized provider,
     * so it is the view given to the builder; analytics and remote config are read straight from
     * the parent on each call rather than through analyticsProvider and remoteConfigRepoProvider.
     */
    private BrimeNexRibInteractor injectBrimeNex(BrimeNexRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException when the parent returns null, so a
      // missing parent binding stops injection partway, after the presenter is already set.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Accessors of this shape forward to the parent on each call and null-check the result;
     * nothing is cached in this class, so repeated calls return whatever the parent returns each
     * time.
     */
    @Override
    public ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(component.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(component.activityLifeCycleStreams());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(component.appLifeCycleEventStream());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(component.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(component.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.chatInfoRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(component.datePickerDialog());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.dynamicStringsOkHttpClient());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(component.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(component.fcmTokenRepository());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(component.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(component.fetchVideoDownloader());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(component.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.gatewayOkHttpClientProvider());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(component.isDeveloperOptionEnabled());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(component.jaltaRenUseCase());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(component.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(component.locationTracker());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(component.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableSendbirdNotificationRepo());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(component.onboardingRepository());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(component.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(component.partnerMapDataRepo());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(component.responsibleRinger());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(component.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdNotificationRepo());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(component.suspensionNotificationRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(component.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(component.walletNotificationRepository());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(component.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(component.activityResultStream());
    }

    @Override
    public AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(component.alertDialog());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(component.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(component.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(component.apiLogger());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(component.appCompatActivity());
    }

    @Override
    public AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(component.appConfigApiRepo());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(component.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
    }

    @Override
    public AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.appLevelCoroutineScope());
    }

    @Override
    public DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(component.appSecurityHelper());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(component.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(component.authRepository());
    }

    @Override
    public HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClient());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(component.buildConfigUtil());
    }

    @Override
    public PermissionRequestAction canUseSwipeButton() {
      return Preconditions.checkNotNullFromComponent(component.canUseSwipeButton());
    }

    @Override
    public TalbeRenAnalytics talbeRenAnalytics() {
      return Preconditions.checkNotNullFromComponent(component.talbeRenAnalytics());
    }

    @Override
    public TalbeRenRepository talbeRenRepo() {
      return Preconditions.checkNotNullFromComponent(component.talbeRenRepo());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(component.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.contactCustomerSupport());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(component.context());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.coroutineExceptionHandler());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(component.countryRepo());
    }

    @Override
    public SuspendProvider<BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(component.deferredIsGpsEnabled());
    }

    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(component.deliveryNoteRepo());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(component.documentRepository());
    }

    @Override
    public ViewEventHandler<DummyOrderAssistant.Event2> dummyOrderAssistant() {
      return Preconditions.checkNotNullFromComponent(component.dummyOrderAssistant());
    }

    @Override
    public EarningsRepo earningsRepo() {
      return Preconditions.checkNotNullFromComponent(component.earningsRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(component.enableGPS());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(component.eventRecorder());
    }

    @Override
    public ExperimentalPerformanceRepoHandler experimentalPerformanceRepoHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(component.experimentalPerformanceRepoHandler());
    }

    /**
     * Builds a new FaqRepoHandler on each call from the parent's FAQ repo and analytics, so two
     * calls yield distinct handlers; a null from either parent method throws before construction.
     */
    @Override
    public FaqRepoHandler faqRepoHandler() {
      return new FaqRepoHandler(Preconditions.checkNotNullFromComponent(component.faqRepo()), Preconditions.checkNotNullFromComponent(component.analytics()));
    }

    @Override
    public EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(component.featureEncounterManager());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.firebaseAnalyticsManager());
    }

    @Override
    public FlashCardsRepo flashCardsRepo() {
      return Preconditions.checkNotNullFromComponent(component.flashCardsRepo());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(component.fullScreenLoader());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.gatewayHttpClient());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.gatewayOkHttpClient());
    }

    @Override
    public LocationPermissionRequester genericLocationPermissionRequester(
        ) {
      return Preconditions.checkNotNullFromComponent(component.genericLocationPermissionRequester());
    }

    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAdIdRepo());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAppConfigRepo());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(component.getAssistantHelper());
    }

    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(component.getAttributionEventTracker());
    }

    @Override
    public AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(component.getAuthenticatedUrl());
    }

    @Override
    public DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(component.getDateTimeUtility());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(component.getDefaultProducts());
    }

    @Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(component.getDriverUUID());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(component.getGetDeviceId());
    }

    /**
     * Reads the parent's getIsDummyOrderRunning(), the same source DummyOrderRunningProvider uses
     * for the home interactor.
     */
    @Override
    public TrainingSyncStatusProvider getIsDummyOrderRunningStream() {
      return Preconditions.checkNotNullFromComponent(component.getIsDummyOrderRunning());
    }

    @Override
    public AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getMutableAppConfigRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
    }

    @Override
    public TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(component.getTrainingPrefStore());
    }

    @Override
    public UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(component.getUrlConfig());
    }

    /**
     * Both this and goOnlineStatusRepository() call the parent's goOnlineStatusRepository(), so
     * they return the same result for a given parent state.
     */
    @Override
    public GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(component.goOnlineStatusRepository());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(component.goOnlineStatusRepository());
    }

    /**
     * Returns the memoized interactor, the same instance held inside the rib interactor and the
     * web view listener.
     */
    @Override
    public BrimeNexInteractor homeInteractorMP() {
      return homeInteractorProvider.get();
    }

    /**
     * Returns the memoized router; the first call triggers construction of the rib interactor,
     * image loader chain and home interactor if not yet built.
     */
    @Override
    public BrimeNexRouter homeRouter() {
      return homeRouterProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(component.interactorCoroutineExceptionHandler());
    }

    @Override
    public IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(component.isTorbeTorConsumed());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(component.json());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(component.kmpWebViewConfigurationProvider());
    }

    @Override
    public LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(component.languageRepository());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(component.leadsRepository());
    }

    /**
     * Returns the cached locale stream from initialize2(), unlike most accessors here, which go to
     * the parent each time.
     */
    @Override
    public Flow<Locale> localeStream() {
      return localeStreamProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(component.mainApplication());
    }

    @Override
    public CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(component.makeCCPhoneCall());
    }

    /**
     * Calls the parent directly instead of going through noticeBoardRepoProvider; both paths end
     * at the parent's noticeBoardRepo().
     */
    @Override
    public NoticeBoardRepo noticeBoardRepo() {
      return Preconditions.checkNotNullFromComponent(component.noticeBoardRepo());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsHttpClient());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsOkHttpClient());
    }

    @Override
    public OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(component.onboardeeRepo());
    }

    @Override
    public CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.onboardingCustomerSupport());
    }

    @Override
    public OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(component.oneTimeLatLongFetcher());
    }

    @Override
    public SyriLiaRepository syriLiaRepo() {
      return Preconditions.checkNotNullFromComponent(component.syriLiaRepo());
    }

    @Override
    public SyriLiaRepository syriLiaRepository() {
      // Alias of syriLiaRepo(). Both delegate to the parent's syriLiaRepo().
      return Preconditions.checkNotNullFromComponent(component.syriLiaRepo());
    }

    @Override
    public ConfigProvider2 outstationOrderRepository() {
      return Preconditions.checkNotNullFromComponent(component.outstationOrderRepository());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(component.paymentManager());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.permissionChecker());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(component.platformNudgeManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(component.porterCrashlytics());
    }

    @Override
    public OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(component.porterAlvotiaEventManager());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(component.porterLocationRepo());
    }

    @Override
    public BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(component.powerStats());
    }

    public PrimeRepository drabeLorRepo() {
      // Reads the parent's drabeLorV2Repo(), even though the accessor has a different name.
      return Preconditions.checkNotNullFromComponent(component.drabeLorV2Repo());
    }

    @Override
    public DrabeLorRepoHandler drabeLorRepoHandler() {
      return Preconditions.checkNotNullFromComponent(component.drabeLorRepoHandler());
    }

    /**
     * Same parent call as interactorCoroutineExceptionHandler(), so both accessors return the
     * parent's current handler.
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(component.interactorCoroutineExceptionHandler());
    }

    @Override
    public WebViewListener requireWebViewListener() {
      // Returns the memoized listener, built on first request from the shared home interactor.
      return webViewListenerProvider.get();
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(component.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(component.rolesRepo());
    }

    @Override
    public UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(component.rootPrefs());
    }

    public SavePrimeV2UserProperty savePrimeV2UserProperty() {
      return Preconditions.checkNotNullFromComponent(component.savePrimeV2UserProperty());
    }

    @Override
    public SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdSDKInitializer());
    }

    @Override
    public StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdStringsProvider());
    }

    @Override
    public KeyValueStore sharedAppState() {
      return Preconditions.checkNotNullFromComponent(component.sharedAppState());
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(component.sharedPreference());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.stagingFlashIdRepo());
    }

    @Override
    public StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(component.stateTracker());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(component.storageHelper());
    }

    @Override
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(component.stringMapper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(component.stringsRepo());
    }

    @Override
    public SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(component.suspensionRepository());
    }

    @Override
    public TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(component.syncTorbeTorProgressTrackers());
    }

    @Override
    public ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(component.trackedTorbeTorRepo());
    }

    @Override
    public TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(component.trainingDownloadRepo());
    }

    @Override
    public QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(component.quariTraRepository());
    }

    @Override
    public TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(component.trainingRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(component.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(component.userResultTracker());
    }

    @Override
    public WalletRepository walletBalanceRepo() {
      return Preconditions.checkNotNullFromComponent(component.walletBalanceRepo());
    }

    @Override
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(component.workManager());
    }

    /**
     * The return value of injectBrimeNex is dropped because the caller already holds the instance
     * it passed in.
     */
    @Override
    public void inject(BrimeNexRibInteractor brimeNexRibInteractor) {
      injectBrimeNex(brimeNexRibInteractor);
    }

    /**
     * Parent-backed provider pattern: keeps the parent reference and re-asks it on each get();
     * caching happens only where a field wraps one of these in DoubleCheck. Here app state feeds
     * SessionFactory.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final BrimeNexBuilder.ParentComponent component;

      AppStateProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(component.appState());
      }
    }

    /**
     * Reads the parent's getAppUser(); the home interactor factory is its only consumer in this
     * graph.
     */
    private static final class AppUserProvider implements Provider<TeldeNia> {
      private final BrimeNexBuilder.ParentComponent component;

      AppUserProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public TeldeNia get() {
        return Preconditions.checkNotNullFromComponent(component.getAppUser());
      }
    }

    /**
     * Shared by the home use case factory and the pricing factory; each calls get() independently,
     * and each call reaches the parent.
     */
    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final BrimeNexBuilder.ParentComponent component;

      AppConfigRepoProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getAppConfigRepo());
      }
    }

    /**
     * Read only through the memoized offline stream, so in practice the parent is queried once per
     * component.
     */
    private static final class WalletNotificationRepoProvider implements Provider<WalletNotificationRepository> {
      private final BrimeNexBuilder.ParentComponent component;

      WalletNotificationRepoProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public WalletNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(component.walletNotificationRepository());
      }
    }

    /**
     * Shared by the home use case factory and the home interactor factory; both reach the parent's
     * noticeBoardRepo() separately.
     */
    private static final class NoticeBoardRepoProvider implements Provider<NoticeBoardRepo> {
      private final BrimeNexBuilder.ParentComponent component;

      NoticeBoardRepoProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public NoticeBoardRepo get() {
        return Preconditions.checkNotNullFromComponent(component.noticeBoardRepo());
      }
    }

    /**
     * Supplies the platform dependency for the home interactor from the parent's
     * offlinePlatformDependency().
     */
    private static final class OfflinePlatformDependencyProvider implements Provider<BrimeNexPlatformDependency> {
      private final BrimeNexBuilder.ParentComponent component;

      OfflinePlatformDependencyProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public BrimeNexPlatformDependency get() {
        return Preconditions.checkNotNullFromComponent(component.offlinePlatformDependency());
      }
    }

    /**
     * Maps the feed slot to the parent's sendbirdNotificationFeedUnreadMsgRepo(), a method name
     * that differs from the field name.
     */
    private static final class SendbirdFeedUnreadMsgRepoProvider implements Provider<SendBirdMessageFeedRepo> {
      private final BrimeNexBuilder.ParentComponent component;

      SendbirdFeedUnreadMsgRepoProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public SendBirdMessageFeedRepo get() {
        return Preconditions.checkNotNullFromComponent(component.sendbirdNotificationFeedUnreadMsgRepo());
      }
    }

    /**
     * Backs isDummyOrderRunningProvider with the parent's getIsDummyOrderRunning(); a null result
     * throws at the interactor's first construction.
     */
    private static final class DummyOrderRunningProvider implements Provider<TrainingSyncStatusProvider> {
      private final BrimeNexBuilder.ParentComponent component;

      DummyOrderRunningProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public TrainingSyncStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getIsDummyOrderRunning());
      }
    }

    /**
     * Feeds the home interactor; drabeLorRepoHandler() on the component reads the same parent
     * method directly.
     */
    private static final class DrabeLorRepoHandlerProvider implements Provider<DrabeLorRepoHandler> {
      private final BrimeNexBuilder.ParentComponent component;

      DrabeLorRepoHandlerProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public DrabeLorRepoHandler get() {
        return Preconditions.checkNotNullFromComponent(component.drabeLorRepoHandler());
      }
    }

    /**
     * Feeds the home interactor from the parent's experimentalPerformanceRepoHandler(), the same
     * method the public accessor forwards to.
     */
    private static final class ExperimentalPerformanceRepoHandlerProvider implements Provider<ExperimentalPerformanceRepoHandler> {
      private final BrimeNexBuilder.ParentComponent component;

      ExperimentalPerformanceRepoHandlerProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ExperimentalPerformanceRepoHandler get() {
        return Preconditions.checkNotNullFromComponent(component.experimentalPerformanceRepoHandler());
      }
    }

    /**
     * Maps the prime flag slot to the parent's getPorterPrimeFlag().
     */
    private static final class PrimeFlagProvider implements Provider<PrimeFeatureFlagProvider> {
      private final BrimeNexBuilder.ParentComponent component;

      PrimeFlagProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public PrimeFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getPorterPrimeFlag());
      }
    }

    /**
     * Feeds the home interactor; eventRecorder() on the component calls the same parent method.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final BrimeNexBuilder.ParentComponent component;

      EventRecorderProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(component.eventRecorder());
      }
    }

    /**
     * Read by all three steps of the image loader chain, each get() reaching the parent's
     * mainApplication() again.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final BrimeNexBuilder.ParentComponent component;

      MainApplicationProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(component.mainApplication());
      }
    }

    /**
     * Supplies the coroutine scope for the image loader factory from the parent's
     * coroutineScope().
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final BrimeNexBuilder.ParentComponent component;

      CoroutineScopeProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(component.coroutineScope());
      }
    }

    /**
     * Supplies the onboarding video storage that the router factory receives.
     */
    private static final class OnboardingVideoFileProviderProvider implements Provider<TrainingVideoStorage> {
      private final BrimeNexBuilder.ParentComponent component;

      OnboardingVideoFileProviderProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public TrainingVideoStorage get() {
        return Preconditions.checkNotNullFromComponent(component.onboardingVideoFileProvider());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BrimeNexBuilder.ParentComponent component;

      AnalyticsProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        // The same parent lookup that injectBrimeNex() performs directly. Going through this
        // provider or calling the parent gives the same result.
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }

    /**
     * Input to the rib interactor factory alongside analyticsProvider; injectBrimeNex() bypasses
     * it and calls the parent directly.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BrimeNexBuilder.ParentComponent component;

      RemoteConfigRepoProvider(BrimeNexBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }
  }
}
