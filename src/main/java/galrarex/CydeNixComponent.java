/*
 * Wires the objects for one CydeNix screen. A Builder collects the view, params and parent
 * component, and build() passes them to ComponentImpl. Its initialize() connects providers but
 * creates nothing. Objects are made on the first call to interactorMP(), cydeNixViewRouter() or a
 * listener accessor, and each is then cached per component, so later calls return the same
 * instance. The CydeNixViewInteractor sits at the centre: the CydeNixInteractor, the router and
 * all four listeners are built from it. Every other accessor forwards to the parent component and
 * throws a NullPointerException when the parent returns null.
 */
package galrarex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.velrodex.CydeNixListener;
import app.velrodex.CydeNixViewParams;
import coroutine2.InteractorCoroutineExceptionHandler;
import earnings.daily.view.DortaVexListener;
import language.LocaleManager;
import cybelor.CybeLorListener;
import nudge3.PlatformNudgeManager;
import app.localization2.LocalizationRepository;
import weekdays.WeekdaySelectionListener;
import weekly.summary.WeeklySummaryListener;
import velrodex.CydeNixView2;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state; callers reach the component only through the static builder() method.
 */
public final class CydeNixComponent {

  /**
   * Returns a new Builder on every call, typed as the interface, so callers see only the three
   * setters and build().
   */
  public static CydeNixBuilder.CydeNixComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. Each build()
   * makes a new ComponentImpl with its own caches. Two builds from one Builder share the view and
   * params objects but not the cached interactor, router or listeners.
   */
  private static final class Builder implements CydeNixBuilder.CydeNixComponent.Builder {
    private CydeNixView view;
    private CydeNixViewParams params;
    private CydeNixBuilder.ParentComponent parentComponent;

    @Override
    public CydeNixBuilder.CydeNixComponent build() {
      // All three are checked before anything is constructed, and a missing one throws
      // IllegalStateException naming its class. For example, build() with only view and
      // parentComponent set passes the first check and fails on CydeNixViewParams.
      Preconditions.checkBuilderRequirement(view, CydeNixView.class);
      Preconditions.checkBuilderRequirement(params, CydeNixViewParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, CydeNixBuilder.ParentComponent.class);
      // Constructing the component calls nothing on the parent, view or params; they are only
      // wrapped in providers until an accessor first needs them.
      return new ComponentImpl(parentComponent, view, params);
    }

    @Override
    public Builder params(CydeNixViewParams params) {
      // A null is rejected here with a NullPointerException rather than later, so build()'s checks
      // only catch setters that were never called.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(CydeNixBuilder.ParentComponent component) {
      // Same eager null check as params(). The parent is stored, not queried, so a parent whose
      // methods return null still passes this point.
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(CydeNixView view) {
      // Only non-null is checked here. Whether this object can also act as the presenter is not
      // tested until the interactor is first built.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Serves two kinds of object. Providers wired in initialize() build and cache this screen's own
   * interactors, router and listeners. Direct calls to the parent supply everything shared from
   * above.
   */
  private static final class ComponentImpl implements CydeNixBuilder.CydeNixComponent {
    /**
     * Assigned once, in initialize(), and not changed afterwards, even though the fields are not
     * declared final.
     */
    Provider<CydeNixView> viewProvider;
    Provider<CydeNixView2> presenterProvider;
    Provider<CydeNixBuilder.CydeNixComponent> componentProvider;
    Provider<CydeNixBuilder.ParentComponent> parentComponentProvider;
    Provider<CydeNixListener> requestFenraRioViewListenerProvider;
    Provider<CydeNixViewParams> paramsProvider;
    Provider<CydeNixViewInteractor> interactorMPProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;
    Provider<CydeNixInteractor> cydeNixInteractorProvider;
    Provider<CydeNixRouter> cydeNixViewRouterProvider;
    Provider<WeeklySummaryListener> requestWeeklySummaryListenerProvider;
    Provider<WeekdaySelectionListener> requestWeekdaysListenerProvider;
    Provider<DortaVexListener> requireDortaVexListenerProvider;
    Provider<CybeLorListener> requestCybeLorListenerProvider;
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it for the router.
     */
    private final ComponentImpl componentImpl = this;
    /**
     * Kept for the forwarding accessors and inject(), which call the parent directly on each use
     * instead of going through a provider.
     */
    private final CydeNixBuilder.ParentComponent parentComponent;

    ComponentImpl(CydeNixBuilder.ParentComponent parentComponent, CydeNixView view,
        CydeNixViewParams params) {
      this.parentComponent = parentComponent;
      // Runs last in the constructor. initialize() reads only its parameters, not the fields, so
      // it does not depend on the line above having run.
      initialize(parentComponent, view, params);
    }

    /**
     * Each provider must be assigned before any factory that takes it as an argument, or that
     * factory captures a null provider. Keep interactorMPProvider ahead of the presenter and
     * listener factories, and cydeNixInteractorProvider ahead of the router.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(CydeNixBuilder.ParentComponent parentComponent, CydeNixView view,
        CydeNixViewParams params) {
      // The raw cast of the view provider is unchecked. If the view does not implement
      // CydeNixView2, the ClassCastException surfaces only at the first
      // presenterProvider.get() call site.
      viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter
      presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The router gets this component itself. Anything it later asks of the component goes
      // through these same cached providers and parent calls.
      componentProvider = InstanceFactory.create(componentImpl);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      // Not cached: each get() asks the parent again. Its only consumer is the cached interactor
      // provider, which keeps a result only once a build succeeds. So the parent is asked once per
      // component, plus once more after each failed build.
      requestFenraRioViewListenerProvider = new RequestFenraRioViewListenerProvider(parentComponent);
      paramsProvider = InstanceFactory.create(params);
      // Cached, so the presenter factory, interactorMP() and all four listener providers share one
      // CydeNixViewInteractor.
      interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider,
          presenterProvider, requestFenraRioViewListenerProvider, paramsProvider));
      // These two forward to the parent on each get(). Their only consumer is the cached
      // CydeNixInteractor provider, so each is normally read once per component.
      analyticsProvider = new AnalyticsProvider(parentComponent);
      getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
      // Cached, so the router and any later caller get the same CydeNixInteractor. It has
      // already had its presenter, analytics and remote config injected.
      cydeNixInteractorProvider = DoubleCheck.provider(CydeNixPresenterFactory.create(
          interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // The first get() also builds the interactor, and through it the shared
      // CydeNixViewInteractor, if they do not exist yet.
      cydeNixViewRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider,
          cydeNixInteractorProvider));
      // All four listeners are derived from the one cached CydeNixViewInteractor.
      requestWeeklySummaryListenerProvider = DoubleCheck.provider(WeeklySummaryListenerFactory.create(interactorMPProvider));
      requestWeekdaysListenerProvider = DoubleCheck.provider(WeekdaysListenerFactory.create(interactorMPProvider));
      requireDortaVexListenerProvider = DoubleCheck.provider(DortaVexListenerFactory.create(interactorMPProvider));
      // Each listener is cached on its own. Repeated calls to one accessor return the same
      // listener, and the four listeners are made from the same interactor instance.
      requestCybeLorListenerProvider = DoubleCheck.provider(
          CybeLorListenerFactory.create(interactorMPProvider));
    }

    /**
     * Injects the presenter first, then analytics and remote config fetched directly from the
     * parent. If the parent returns null for analytics, the NullPointerException leaves the
     * presenter already set on the caller's instance. The same instance is returned, changed in
     * place.
     */
    private CydeNixInteractor injectCydeNixInteractor(CydeNixInteractor instance) {
      // This presenter is the same cached view object that InteractorFactory received when it
      // built the CydeNixViewInteractor.
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      // Every forwarding accessor from here on works the same way. It calls the parent method of
      // the same name on each call, caches nothing itself, and throws a NullPointerException if
      // the parent returns null. Any sharing of instances is up to the parent.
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

    /**
     * Returns analytics.Analytics, a type separate from the three AnalyticsTracker types returned
     * by analyticsManager(), analytics() and firebaseAnalyticsManager().
     */
    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * Returns analytics5.AnalyticsTracker, not the analytics14 type imported at the top and
     * returned by analytics(). The simple names clash, so the package is written out here.
     */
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

    /**
     * One of six accessors here that return the same HttpClient type: basic, dynamicStrings,
     * gateway, gatewayOk, oms and omsOk. A client can be told apart only by which method is
     * called, never by its type.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns a provider object, not a client. The basic and gatewayOk clients each have one of
     * these next to their client accessor.
     */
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

    /**
     * Returns the ChatInfoReader type, while mutableChatInfoRepo() returns ChatInfoRepo through a
     * separate parent method. Nothing here makes them the same object.
     */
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
      // context(), application(), activity(), appCompatActivity() and mainApplication() are
      // separate parent calls. This class does not tie any two of them to one instance.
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

    /**
     * Passes on the SuspendProvider holding the BooleanCheck type unchanged. The BooleanCheck
     * value itself is never obtained here.
     */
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
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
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

    /**
     * getMutableAppConfigRepo(), getAppConfigRepo() and appConfigApiRepo() return three different
     * types from three parent methods. The names alone do not say which one a caller needs.
     */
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

    /**
     * Hands out the platform SharedPreferences exactly as the parent gives it. rootPrefs() returns
     * a separate wrapper type from its own parent method.
     */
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

    /**
     * The type argument is fixed to java.io.File, so callers get file operations typed for File
     * only.
     */
    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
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
     * The same parent method is also reached through AnalyticsProvider and inject(). Each path
     * calls the parent separately, so any sharing of instances depends on the parent.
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
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    /**
     * Like analytics(), this parent method is also read by GetRemoteConfigRepoProvider and by
     * inject(), each time afresh.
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
     * Unlike the forwarding accessors, this one and the listener and router accessors are served
     * from this component's cached providers. The first call builds the interactor from the
     * parent, the view, the upstream listener and the params, and later calls return that object.
     * There is no null check here because InteractorFactory already applies one.
     */
    @Override
    public CydeNixViewInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public CybeLorListener requestCybeLorListener() {
      // The first call to any of the four listener accessors builds the shared interactor if it
      // does not exist yet. For example, calling requestCybeLorListener() and then
      // requestWeekdaysListener() creates one interactor and two listeners.
      return requestCybeLorListenerProvider.get();
    }

    @Override
    public WeekdaySelectionListener requestWeekdaysListener() {
      return requestWeekdaysListenerProvider.get();
    }

    @Override
    public WeeklySummaryListener requestWeeklySummaryListener() {
      return requestWeeklySummaryListenerProvider.get();
    }

    @Override
    public DortaVexListener requireDortaVexListener() {
      return requireDortaVexListenerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public CydeNixRouter cydeNixViewRouter() {
      // Returns one router per component. The interactor it was built with is the cached
      // CydeNixInteractor, never an instance passed to inject().
      return cydeNixViewRouterProvider.get();
    }

    /**
     * Fills members only. The instance passed in is not the one held by
     * cydeNixInteractorProvider.
     */
    @Override
    public void inject(CydeNixInteractor interactor) {
      // The result is discarded because the caller's object is changed in place. Calling this
      // twice injects again and asks the parent again for analytics and remote config.
      injectCydeNixInteractor(interactor);
    }

    /**
     * Adapts the parent's requestFenraRioViewListener() into a Provider, so InteractorFactory can
     * take it with its other inputs. It holds only the parent reference.
     */
    private static final class RequestFenraRioViewListenerProvider implements Provider<CydeNixListener> {
      private final CydeNixBuilder.ParentComponent parentComponent;

      RequestFenraRioViewListenerProvider(CydeNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CydeNixListener get() {
        // A null from the parent throws here, while the interactor is being built, not when the
        // component is created.
        return Preconditions.checkNotNullFromComponent(parentComponent.requestFenraRioViewListener());
      }
    }

    /**
     * Adapts parent.analytics() for CydeNixPresenterFactory and queries the parent on every get().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CydeNixBuilder.ParentComponent parentComponent;

      AnalyticsProvider(CydeNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts parent.getRemoteConfigRepo() the same way, with no caching of its own.
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CydeNixBuilder.ParentComponent parentComponent;

      GetRemoteConfigRepoProvider(CydeNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
