/*
 * Wires the LorroDor component. A builder collects four required inputs (parent component, shared
 * dependency, container view and compose bridge), and build() passes them to
 * LorroDorComponentImpl. Its initialize method sets up providers in dependency order: the bridge
 * serves as presenter, LorroDorInteractorProvider gets the interactor from LorroDorModule2,
 * LorroDorPresenterFactory builds the wrapper interactor around it, and RouterFactory builds the
 * router. Scoped providers create each of these once per component, on first request. The
 * remaining accessors forward to the parent component on every call and reject a null result.
 */
package lorrodor;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import app.prime.bridge.LorroDorComposeBridge;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import app.faq3.FaqRepoHandler;

import location.provider.GpsEnabler;

import in.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor;
import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import language.LocaleManager;

import app.lorrodor.input.LorroDorDependency;

import app.brivarel.LorroDorActions;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import app.webview.WebViewListener;

import app.webview3.KmpWebViewConfigurationProvider;

/**
 * The unchecked suppression covers the raw Provider cast in initialize, which lets one bound
 * instance serve under a second type without a compile-time check.
 */
@SuppressWarnings("unchecked")
public final class DaggerLorroDorComponent {

  /**
   * Each call returns a new builder, and each build() on it yields a separate component with its
   * own cached interactor, wrapper, router, listener and locale stream.
   */
  public static LorroDorBuilder.LorroDorComponent.Builder builder() {
    return new LorroDorComponentBuilder();
  }

  /**
   * Holds the parent component for the pass-through accessors and the providers created in
   * initialize; the scoped providers keep their first result for the life of this instance.
   */
  private static final class LorroDorComponentImpl implements LorroDorBuilder.LorroDorComponent {
    /**
     * Self reference passed to InstanceFactory so the router can be handed this same component
     * object.
     */
    private final LorroDorComponentImpl componentImpl = this;

    /**
     * Never null once constructed, because the builder rejects a null parent; every forwarding
     * accessor reads from it.
     */
    private final LorroDorBuilder.ParentComponent parentComponent;

    /**
     * These provider fields are package-private and stay null until initialize assigns them; the
     * constructor calls initialize, so they are set before the builder returns the component.
     */
    Provider<LorroDorComposeBridge> composeUpstreamBridgeProvider;

    /**
     * Scoped through DoubleCheck, yet it always returns the compose bridge instance, since its
     * delegate is the bridge's InstanceFactory.
     */
    Provider<LorroDorActions> presenterProvider;

    /**
     * Unscoped InstanceFactory around the builder's shared dependency; only the interactor factory
     * reads it.
     */
    Provider<LorroDorDependency> sharedDependencyProvider;

    /**
     * Holds the container view; only RouterFactory reads it.
     */
    Provider<ComposeFrameLayoutContainer> containerProvider;

    /**
     * Wraps this component itself so RouterFactory receives the same object the builder returned.
     */
    Provider<LorroDorBuilder.LorroDorComponent> componentProvider;

    /**
     * Lets the LorroDorModule2 factories receive the parent through a Provider; its get always
     * returns the builder's parent.
     */
    Provider<LorroDorBuilder.ParentComponent> parentComponentProvider;

    /**
     * Scoped: the first get builds the interactor, and later calls reuse it, including
     * interactorMP and the web view listener factory.
     */
    Provider<LorroDorInteractor> interactorProvider;

    /**
     * Not scoped: this and remoteConfigRepoProvider ask the parent on every get.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Scoped wrapper interactor built by LorroDorPresenterFactory around the shared interactor;
     * the router is its only consumer in this class.
     */
    Provider<LorroDorWrapperInteractor> interactorWrapperProvider;

    Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigProvider;

    /**
     * Scoped router; router() returns this one instance on every call.
     */
    Provider<LorroDorRouter> routerProvider;

    Provider<WebViewListener> webViewListenerProvider;

    /**
     * Scoped, so the Flow built on the first request is the one every later localeStream call
     * returns.
     */
    Provider<Flow<Locale>> localeStreamProvider;

    /**
     * Reached only through LorroDorComponentBuilder.build, which has already checked every
     * argument for null.
     */
    LorroDorComponentImpl(LorroDorBuilder.ParentComponent parentComponent,
        LorroDorDependency sharedDependencyParam,
        ComposeFrameLayoutContainer activityParam,
        LorroDorComposeBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyParam, activityParam, composeUpstreamBridgeParam);

    }

    /**
     * Creates providers only; no interactor, wrapper, router or listener is built until something
     * calls get on its provider.
     */
    private void initialize(final LorroDorBuilder.ParentComponent parentComponent,
        final LorroDorDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer activityParam,
        final LorroDorComposeBridge composeUpstreamBridgeParam) {
      // InstanceFactory returns this same bridge object on every get.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The compose bridge itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.containerProvider = InstanceFactory.create(activityParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Factories copy the provider references they receive at this moment, so presenterProvider,
      // sharedDependencyProvider and parentComponentProvider must be assigned above this line.
      // Moved earlier, it would store null and fail on the first get.
      this.interactorProvider = DoubleCheck.provider(LorroDorInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two forward to the parent on each get; they reach the same parent methods that
      // injectMembers calls directly.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Because interactorProvider is scoped, the wrapper wraps the same interactor that
      // interactorMP returns, and it receives the same bridge as presenter.
      this.interactorWrapperProvider = DoubleCheck.provider(LorroDorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Unscoped: each get asks the parent for its KmpWebViewConfigurationProvider.
      this.kmpWebViewConfigProvider = new KmpWebViewConfigProvider(parentComponent);
      // Needs componentProvider, containerProvider, interactorWrapperProvider and
      // kmpWebViewConfigProvider set first. The first router() call also creates the wrapper and,
      // through it, the interactor if they do not exist yet.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, containerProvider, interactorWrapperProvider, kmpWebViewConfigProvider));
      // The listener comes from LorroDorModule2 using the cached interactor, so calling
      // requireWebViewListener first also builds that interactor.
      this.webViewListenerProvider = DoubleCheck.provider(WebViewListenerProvider.create(interactorProvider));
      // Reads the parent through parentComponentProvider, which always returns the parent passed
      // to the builder.
      this.localeStreamProvider = DoubleCheck.provider(LocaleStreamProvider.create(parentComponentProvider));

    }

    /**
     * Fills a caller-supplied wrapper interactor; the return value of injectMembers is discarded
     * here.
     */
    @Override
    public void inject(LorroDorWrapperInteractor instance) {
      injectMembers(instance);
    }

    /**
     * Sets the presenter first, then analytics, then remote config, and returns the same instance
     * it was given.
     */
    private LorroDorWrapperInteractor injectMembers(LorroDorWrapperInteractor instance
    ) {
      // The presenter comes from the scoped provider, so every injected instance gets the same
      // compose bridge.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Analytics and remote config are read straight from the parent rather than through
      // analyticsProvider and remoteConfigRepoProvider. Both paths end in the same parent calls,
      // and a null from either throws NullPointerException.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      // Forwards the same parent method as requireCoroutineExceptionHandler further down, so both
      // accessors return whatever the parent gives for that call.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike the forwarding accessors, this goes through the scoped provider. The first call
     * builds the interactor from the parent, the bridge and the shared dependency; later calls
     * return that same instance.
     */
    @Override
    public LorroDorInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      // Returns the analytics14 AnalyticsTracker. analyticsManager and firebaseAnalyticsManager
      // return different types that share the simple name AnalyticsTracker, so their fully
      // qualified return types must stay as written.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      // This and the similar accessors below hold no state: each call asks parentComponent again,
      // and Preconditions throws NullPointerException if the parent returns null.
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
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * This is the analytics5 tracker type, distinct from the analytics14 tracker that analytics()
     * and analyticsProvider return.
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
      // Returns the parent's AppCoroutineScope; coroutineScope further down forwards a separate
      // parent method with the kotlinx CoroutineScope type.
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

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // basicHttpClient, dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient,
      // omsHttpClient and omsOkHttpClient all return io.ktor HttpClient. Only the parent method
      // each one forwards to tells them apart, so swapping two forwards would still compile.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      // This and gatewayOkHttpClientProvider return HttpClientProvider rather than HttpClient.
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
      // Returns the ChatInfoReader type, while mutableChatInfoRepo forwards a different parent
      // method typed ChatInfoRepo.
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
      // Returns the kotlinx CoroutineExceptionHandler from the parent; the
      // InteractorCoroutineExceptionHandler has its own two accessors.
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
      // Returns the parent's SuspendProvider of BooleanCheck as is; nothing here evaluates it.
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
      // The analytics10 tracker, a third type with the simple name AnalyticsTracker.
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
      // getAppConfigRepo and getMutableAppConfigRepo forward distinct parent methods with distinct
      // types, AppConfigProvider and AppConfigStore.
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
      // Makes the same parent call as the unscoped kmpWebViewConfigProvider used by the router, so
      // both see whatever the parent returns at the time of the call.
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
      // mutableSendbirdNotificationRepo and sendbirdNotificationRepo forward separate parent
      // methods typed SendbirdNotificationHandler and SendbirdNotificationSource.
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
      // permissionChecker and resolvingPermissionChecker forward separate parent methods with
      // separate types.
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
      // The generic type FileOperations<java.io.File> must match the parent's declaration, since
      // the forward adds no conversion.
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

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Makes the same parent call that remoteConfigRepoProvider and injectMembers use.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public WebViewListener requireWebViewListener() {
      // Goes through the scoped listener provider, so repeated calls return one listener, and the
      // first call may also create the shared interactor.
      return webViewListenerProvider.get();
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public Flow<Locale> localeStream() {
      // Cached: the Flow returned here is the one created on the first call, not a fresh one from
      // the parent.
      return localeStreamProvider.get();
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      // Duplicates interactorCoroutineExceptionHandler above; both call
      // parentComponent.interactorCoroutineExceptionHandler.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public FaqRepoHandler faqRepoHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.faqRepoHandler());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public LorroDorRouter router() {
      // The first call builds the router and, through its inputs, the wrapper and interactor;
      // later calls return the cached router.
      return routerProvider.get();
    }

    /**
     * Adapts parent.analytics() to a Provider so factories can take it; it caches nothing.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LorroDorBuilder.ParentComponent parentComponent;

      AnalyticsProvider(LorroDorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern for remote config; each get repeats the parent call.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LorroDorBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(LorroDorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Same pattern for the web view configuration consumed by RouterFactory.
     */
    private static final class KmpWebViewConfigProvider implements Provider<KmpWebViewConfigurationProvider> {
      private final LorroDorBuilder.ParentComponent parentComponent;

      KmpWebViewConfigProvider(LorroDorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
      }
    }
  }

  /**
   * Collects the four inputs. Setters can be called in any order, and a later call replaces an
   * earlier value.
   */
  private static final class LorroDorComponentBuilder implements LorroDorBuilder.LorroDorComponent.Builder {
    private LorroDorBuilder.ParentComponent parentComponent;

    private LorroDorDependency sharedDependencyParam;

    private ComposeFrameLayoutContainer activityParam;

    private LorroDorComposeBridge composeUpstreamBridgeParam;

    @Override
    public LorroDorComponentBuilder parentComponent(LorroDorBuilder.ParentComponent parentComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null never reaches
      // build.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);return this;
    }

    @Override
    public LorroDorComponentBuilder sharedDependency(LorroDorDependency sharedDependency) {
      this.sharedDependencyParam = Preconditions.checkNotNull(sharedDependency);return this;
    }

    /**
     * The container view is stored as activityParam and becomes containerProvider for the router.
     */
    @Override
    public LorroDorComponentBuilder view(ComposeFrameLayoutContainer activity) {
      this.activityParam = Preconditions.checkNotNull(activity);return this;
    }

    @Override
    public LorroDorComponentBuilder composeUpstreamBridge(LorroDorComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridgeParam = Preconditions.checkNotNull(composeUpstreamBridge);return this;
    }

    @Override
    public LorroDorBuilder.LorroDorComponent build() {
      // Checks run in this order and stop at the first missing input. With only parentComponent
      // and view set, build throws IllegalStateException naming LorroDorDependency, not the
      // bridge.
      Preconditions.checkBuilderRequirement(sharedDependencyParam, LorroDorDependency.class);
      Preconditions.checkBuilderRequirement(activityParam, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridgeParam, LorroDorComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, LorroDorBuilder.ParentComponent.class);
      // The builder keeps its fields after build, so a second build returns another component with
      // the same inputs but its own cached objects.
      return new LorroDorComponentImpl(parentComponent, sharedDependencyParam, activityParam, composeUpstreamBridgeParam);
    }
  }
}
