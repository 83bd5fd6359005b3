/*
 * Builds the dependency component for the FenraRio V2 screen. A builder collects the view, a
 * shared dependency, an upstream bridge and the parent component, and build checks that all four
 * are set before wiring them into one FenraRioComponentImpl. Most accessors of the impl forward
 * straight to the parent component and check the result for null. The impl also owns a small graph
 * of memoized providers: the upstream bridge serves as the presenter, the presenter feeds the
 * interactor, the interactor feeds the wrapper, and the wrapper feeds the router. The container
 * listener is built on that same interactor. Each built component keeps its own single instances,
 * so separate builds share only what the parent hands out.
 */
package app.earnings4;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import analytics5.ResourceProvider;
import analytics14.AnalyticsTracker;
import analytics7.EventRecorder2;
import app.activity4.ActivityResultSource;
import app.deviceid.DeviceIdProvider;
import app.earnings.ui.DashboardEvents;
import app.obvovio.container.GarvoTixContainerListener;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.owner.OwnerRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import app.ui2.UiActions;
import app.webview3.KmpWebViewConfigurationProvider;
import app.localization2.LocalizationRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import devicecontrol.SupportChat;
import flashinfo.FlashValuesStore;
import io.ktor.client.HttpClient;
import language.LocaleManager;
import location.provider.GpsEnabler;
import localization2.HasStringProvider;
import nudge3.PlatformNudgeManager;
import rib.PresenterInjector;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import kotlinx.serialization.json.Json;
import storage.files.FileOperations;
import fenrario.FenraRioBridge;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario.FenraRioV2View;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only builder() is public; the builder and impl types are private, so callers see them only
 * through the parent-component interfaces.
 */
public final class FenraRioComponent {
  /**
   * Returns a new builder on each call, so values set on one builder are never visible to another.
   */
  public static FenraRioV2Builder.FenraRioV2ParentComponent.Builder builder() {
    return new FenraRioComponentBuilder();
  }

  /**
   * Collects the four required inputs through chained setters and checks them all in build before
   * creating the component.
   */
  private static final class FenraRioComponentBuilder implements FenraRioV2Builder.FenraRioV2ParentComponent.Builder {
    /**
     * All four fields start as null and stay null until their setter runs; build rejects any that
     * are still unset.
     */
    private FenraRioV2View view;

    private lorretro.FenraRioV2Dependency sharedDependency;

    private FenraRioBridge upstreamBridge;

    private FenraRioV2Builder.FenraRioV2Dependency parentComponent;

    @Override
    public FenraRioComponentBuilder view(FenraRioV2View view) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null never
      // reaches build; calling the setter again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FenraRioComponentBuilder sharedDependency(lorretro.FenraRioV2Dependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public FenraRioComponentBuilder composeUpstreamBridge(FenraRioBridge upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public FenraRioComponentBuilder parentComponent(FenraRioV2Builder.FenraRioV2Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public FenraRioV2Builder.FenraRioV2ParentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The checks
      // run in this order, so if both sharedDependency and view were never set, the error names
      // the shared dependency type.
      Preconditions.checkBuilderRequirement(sharedDependency, lorretro.FenraRioV2Dependency.class);
      Preconditions.checkBuilderRequirement(view, FenraRioV2View.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, FenraRioBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, FenraRioV2Builder.FenraRioV2Dependency.class);
      // The constructor takes the parent first, unlike the setter order. Each build makes a new
      // impl, so two builds from one builder give two components, each with its own memoized
      // router, interactor and listener.
      return new FenraRioComponentImpl(parentComponent, view, sharedDependency, upstreamBridge);
    }
  }

  /**
   * Implements the parent-component interface by forwarding most accessors to the parent and by
   * serving the screen's own objects from providers wired once in initialize.
   */
  private static final class FenraRioComponentImpl implements FenraRioV2Builder.FenraRioV2ParentComponent {
    /**
     * Read directly by the pass-through accessors and by member injection on every call, besides
     * being wrapped into parentComponentProvider.
     */
    private final FenraRioV2Builder.FenraRioV2Dependency parentComponent;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize wraps it into componentProvider; the router receives this component through
     * it.
     */
    private final FenraRioComponentImpl fenraRioComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize and are never reassigned afterwards.
     */
    Provider<FenraRioV2Builder.FenraRioV2ParentComponent> componentProvider;

    Provider<FenraRioV2Builder.FenraRioV2Dependency> parentComponentProvider;

    Provider<FenraRioV2View> viewProvider;

    Provider<FenraRioBridge> upstreamBridgeProvider;

    Provider<lorretro.FenraRioV2Dependency> sharedDependencyProvider;

    Provider<HttpClient> gatewayHttpClientProvider;

    /**
     * Holds the upstream bridge object itself, not a separately built presenter.
     */
    Provider<DashboardEvents> presenterProvider;

    Provider<FenraRioV2Interactor> provideFenraRioV2InteractorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<FenraRioV2InteractorImpl> fenraRioV2InteractorImplProvider;

    Provider<FenraRioV2Router> routerProvider;

    Provider<GarvoTixContainerListener> providePrireRioDetailsContainerListenerProvider;

    FenraRioComponentImpl(FenraRioV2Builder.FenraRioV2Dependency parentComponent,
        FenraRioV2View viewParam, lorretro.FenraRioV2Dependency sharedDependencyParam,
        FenraRioBridge upstreamBridgeParam) {
      this.parentComponent = parentComponent;

      // Must run inside the constructor, because router(), interactorMP() and the listener
      // accessor call get() on providers that are assigned only here.
      initialize(parentComponent, viewParam, sharedDependencyParam, upstreamBridgeParam);
    }

    private void initialize(final FenraRioV2Builder.FenraRioV2Dependency parentComponent,
        final FenraRioV2View viewParam, final lorretro.FenraRioV2Dependency sharedDependencyParam,
        final FenraRioBridge upstreamBridgeParam) {
      // InstanceFactory wraps an existing object and returns that same object on every get; it
      // rejects null, which the builder checks already rule out.
      this.componentProvider = InstanceFactory.create(fenraRioComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
      // The raw cast lets the bridge provider stand in as the DashboardEvents provider, so
      // presenter requests get the exact bridge passed to composeUpstreamBridge, and that object
      // must also be a DashboardEvents where it is used. DoubleCheck memoizes a value that is
      // already fixed.
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Not memoized: each get asks the parent for its gateway client again. It is read only when
      // the memoized interactor is first built.
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);
      // Order matters here. create captures the provider objects as they are at this moment, so
      // presenterProvider, sharedDependencyProvider and gatewayHttpClientProvider must be assigned
      // above this line. Otherwise the factory would hold null and fail on its first get.
      // DoubleCheck then makes the interactor a single instance per component.
      this.provideFenraRioV2InteractorMPProvider = DoubleCheck.provider(FenraRioInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, gatewayHttpClientProvider));
      // Like the gateway client provider, these two re-read the parent on each get, and they are
      // used only when the memoized wrapper is first built.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The wrapper takes the memoized interactor and has the presenter, analytics and remote
      // config injected by the factory. Memoizing it means the router always sees one wrapper.
      this.fenraRioV2InteractorImplProvider = DoubleCheck.provider(FenraRioPresenterFactory.create(provideFenraRioV2InteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The first get walks the whole chain: bridge as presenter, then the interactor built from
      // the parent, shared dependency and gateway client, then the injected wrapper, and finally
      // the router built from this component, the view and the wrapper.
      this.routerProvider = DoubleCheck.provider(FenraRioRouterFactory.create(componentProvider, viewProvider, fenraRioV2InteractorImplProvider));
      // Built on the same memoized interactor that interactorMP() returns, so the listener and
      // interactorMP() always refer to one interactor object.
      this.providePrireRioDetailsContainerListenerProvider = DoubleCheck.provider(PrireRioDetailsListenerFactory.create(provideFenraRioV2InteractorMPProvider));
    }

    @Override
    public Activity activity() {
      // This and each pass-through accessor below call the parent on every invocation with no
      // caching. checkNotNullFromComponent throws NullPointerException if the parent returns null,
      // so the failure surfaces here at the caller rather than later.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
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
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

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

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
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
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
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

    /**
     * This is the same parent call that GatewayHttpClientProvider makes for the interactor. The
     * client returned here is therefore whatever the parent supplies on this call, not a copy held
     * by this component.
     */
    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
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
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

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
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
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
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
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

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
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

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
      // This is the same parent accessor that AnalyticsProvider and injectFenraRioV2InteractorImpl
      // read, so the tracker exposed here has the same type as the one injected into the wrapper.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // This is the same parent accessor behind RemoteConfigRepoProvider and the remote config
      // member injection below.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public FenraRioV2Router router() {
      // The first call builds the full chain described in initialize; later calls return the same
      // router.
      return routerProvider.get();
    }

    @Override
    public GarvoTixContainerListener requestGarvoTixContainerListener(
        ) {
      // Resolves the memoized listener; on the first call it may also create the shared interactor
      // if neither interactorMP() nor the router has done so yet.
      return providePrireRioDetailsContainerListenerProvider.get();
    }

    @Override
    public void inject(FenraRioV2InteractorImpl interactor) {
      // For impl instances created elsewhere, not by fenraRioV2InteractorImplProvider. Those
      // get the same memoized presenter but their own injection pass.
      injectFenraRioV2InteractorImpl(interactor);
    }

    @Override
    public FenraRioV2Interactor interactorMP() {
      // Memoized: returns the one interactor that the wrapper and the listener are built on,
      // creating it on first use.
      return provideFenraRioV2InteractorMPProvider.get();
    }

    private FenraRioV2InteractorImpl injectFenraRioV2InteractorImpl(
        FenraRioV2InteractorImpl instance) {
      // Performs the same three injections as FenraRioPresenterFactory.get, in the same order. The
      // presenter comes from the memoized bridge provider, so every injected instance gets the
      // same bridge.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Analytics and remote config are read straight from the parent here, not through the local
      // providers, and both pass through the same null check as the accessors. The instance is
      // returned for chaining, and inject ignores it.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's gatewayHttpClient accessor to a Provider so it can feed
     * FenraRioInteractorFactory. It holds only the parent, caches nothing, and repeats the parent
     * call with the null check on every get.
     */
    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
      private final FenraRioV2Builder.FenraRioV2Dependency parentComponent;

      GatewayHttpClientProvider(FenraRioV2Builder.FenraRioV2Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    /**
     * Provider form of the parent's analytics accessor for FenraRioPresenterFactory; it is
     * uncached, and each get re-reads the parent.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final FenraRioV2Builder.FenraRioV2Dependency parentComponent;

      AnalyticsProvider(FenraRioV2Builder.FenraRioV2Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Provider form of the parent's remote config accessor for FenraRioPresenterFactory; it is
     * uncached and behaves the same way as AnalyticsProvider.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final FenraRioV2Builder.FenraRioV2Dependency parentComponent;

      RemoteConfigRepoProvider(FenraRioV2Builder.FenraRioV2Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
