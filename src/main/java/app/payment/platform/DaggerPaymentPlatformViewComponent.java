/*
 * Implements the payment platform view component on Dagger's provider types. A Builder collects
 * the parent dependency, the params and the view, checks that all three are set, and hands them to
 * PaymentPlatformViewComponentImpl. Its initialize method wires one provider per binding and wraps
 * the presenter, interactor, interactor node and router in DoubleCheck, so each is made at most
 * once per component. The first router request builds the chain: the interactor (from the parent's
 * request HTTP client and listener, the params and the view as presenter), then the node around
 * it, then the router. Every other accessor except interactorMP forwards one call to the parent
 * and throws if it returns null, while inject fills presenter, analytics and remote config into a
 * node made elsewhere.
 */
package app.payment.platform;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView;

import analytics3.RemoteConfigRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import language.LocaleManager;

import app.payment3.PaymentSdkBridge;

import payment.platform.PaymentPlatformViewParams;

import payment.view.PaymentPlatformView2;

import rib.PresenterInjector;

/**
 * Holds no state of its own. Every component made through builder() is a separate
 * PaymentPlatformViewComponentImpl with its own cached instances.
 */
public final class DaggerPaymentPlatformViewComponent {

  /**
   * Returns a fresh Builder on each call, so two callers never share builder fields, and nothing
   * is checked until build().
   */
  public static PaymentPlatformViewBuilder.PaymentPlatformViewComponent.PaymentPlatformViewComponentBuilder builder() {
    return new Builder();
  }

  /**
   * One instance per built component. Its DoubleCheck providers cache per instance, so building a
   * second component gives a second interactor, node and router even for the same view and params.
   */
  private static final class PaymentPlatformViewComponentImpl implements PaymentPlatformViewBuilder.PaymentPlatformViewComponent {
    /**
     * Set during field initialization, before the constructor body runs, so it is already non-null
     * when initialize wraps it for the router.
     */
    private final PaymentPlatformViewComponentImpl paymentPlatformViewComponentImpl = this;

    /**
     * Yields the exact view passed to the builder. The router factory reads it directly, and the
     * presenter provider reuses it through a cast.
     */
    Provider<PaymentPlatformView> viewProvider;

    /**
     * Typed as PaymentPlatformView2 but backed by the view provider, so presenter, interactor and
     * node all see the same view object.
     */
    Provider<PaymentPlatformView2> paymentPlatformViewPresenterProvider;

    /**
     * Supplies this component itself, so the router factory receives the component that built it.
     */
    Provider<PaymentPlatformViewBuilder.PaymentPlatformViewComponent> paymentPlatformViewComponentProvider;

    /**
     * Calls requestHttpClient() on the parent on every get(). It is the only HTTP client this
     * component feeds into the interactor.
     */
    Provider<HttpClient> requestHttpClientProvider;

    /**
     * Passes the whole parent dependency into the interactor module method, alongside the narrower
     * providers that each read one value from it.
     */
    Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider;

    /**
     * Yields the params object given to the builder, which reaches only the interactor module
     * method.
     */
    Provider<PaymentPlatformViewParams> paramsProvider;

    /**
     * Not cached here: every get() asks the parent again. Because the interactor is cached, its
     * factory runs once, so in practice the listener is fetched once per component.
     */
    Provider<PaymentPlatformViewListener> requestPaymentPlatformViewListenerProvider;

    /**
     * Cached interactor. The node factory and interactorMP() both read it, so they share one
     * instance per component.
     */
    Provider<PaymentPlatformViewInteractor> interactorProvider;

    /**
     * Reads the parent on every get(). Only the node factory uses it, and the node is cached, so
     * it is asked once per component in practice.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Same uncached parent lookup as analytics, used only by the node factory.
     */
    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    /**
     * Cached node. The router factory takes its node from here, so the router always wraps the
     * node that holds the cached interactor.
     */
    Provider<PaymentPlatformViewInteractorNode> paymentPlatformViewInteractorNodeProvider;

    /**
     * Cached router, built lazily on the first paymentPlatformViewRouter() call, which also
     * triggers the interactor and the node.
     */
    Provider<PaymentPlatformViewRouter> paymentPlatformViewRouterProvider;

    /**
     * Kept for the forwarding accessors and for inject(), which call the parent directly each time
     * instead of going through a provider.
     */
    private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

    /**
     * Stores the parent before initialize so the forwarding accessors work, then wires every
     * provider. Nothing is fetched from the parent yet, because every provider set up here is
     * lazy.
     */
    PaymentPlatformViewComponentImpl(
        PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponentParam,
        PaymentPlatformViewParams paramsParam, PaymentPlatformView viewParam) {
      this.paymentPlatformViewDependency = parentComponentParam;
      initialize(parentComponentParam, paramsParam, viewParam);
    }

    /**
     * Order matters here. Each factory captures the provider fields as they stand when it is
     * created, so a provider must be assigned before any line that passes it on. Moving the
     * interactor line above the HTTP client or listener lines would hand the module factory a null
     * provider, which fails on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponentParam,
        final PaymentPlatformViewParams paramsParam, final PaymentPlatformView viewParam) {
      // Wrapped first because the presenter provider is built from it by an unchecked cast, which
      // relies on the view object also being a PaymentPlatformView2.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.paymentPlatformViewPresenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.paymentPlatformViewComponentProvider = InstanceFactory.create(paymentPlatformViewComponentImpl);
      this.requestHttpClientProvider = new RequestHttpClientProvider(parentComponentParam);
      // The Builder has already guaranteed that the parent, params and view wrapped here are
      // non-null.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.requestPaymentPlatformViewListenerProvider = new RequestPaymentPlatformViewListenerProvider(parentComponentParam);
      // DoubleCheck makes the module method run at most once per component. On that first run it
      // pulls the request HTTP client and listener from the parent, plus the params and the view
      // as presenter.
      this.interactorProvider = DoubleCheck.provider(PaymentPlatformViewInteractorModuleFactory.create(requestHttpClientProvider, parentComponentProvider, paramsProvider, paymentPlatformViewPresenterProvider, requestPaymentPlatformViewListenerProvider));
      // These two providers are plain and uncached. The node is cached, so its factory calls them
      // only once per component.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // On its first get(), the node factory takes the cached interactor, builds a node around it,
      // and then sets presenter, analytics and remote config. The result is cached.
      this.paymentPlatformViewInteractorNodeProvider = DoubleCheck.provider(PaymentPlatformViewInteractorFactory.create(interactorProvider, paymentPlatformViewPresenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // Created last because it needs the component, view and node providers. Nothing runs until
      // paymentPlatformViewRouter() is called.
      this.paymentPlatformViewRouterProvider = DoubleCheck.provider(PaymentPlatformViewRouterFactory.create(paymentPlatformViewComponentProvider, viewProvider, paymentPlatformViewInteractorNodeProvider));
    }

    /**
     * Member injection for a node created outside this component. It sets the cached presenter,
     * then analytics and remote config read straight from the parent, and throws
     * NullPointerException if the parent returns null for either. Unlike the node provider, it
     * neither creates a node nor sets its interactor, which the node's constructor takes.
     */
    @SuppressWarnings("unchecked")
    private PaymentPlatformViewInteractorNode injectPaymentPlatformViewInteractor(
        PaymentPlatformViewInteractorNode instance) {
      // Uses the cached presenter, so an injected node gets the very view this component was built
      // with.
      PresenterInjector.injectPresenter(instance, paymentPlatformViewPresenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each accessor from here down to analytics() forwards one call to the parent on every call,
     * with no caching. A null result becomes a NullPointerException instead of being passed on.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.abTestManager());
    }

    /**
     * activity(), appCompatActivity(), context() and application() are separate parent calls, and
     * nothing here checks that they return the same object.
     */
    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appConfigApiRepo());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appSecurityHelper());
    }

    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.authRepository());
    }

    /**
     * This is one of six HttpClient accessors, along with dynamicStringsOkHttpClient,
     * gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and omsOkHttpClient. Each maps to a
     * distinct parent method, and none is the requestHttpClient() call that reaches the
     * interactor.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.cartReader());
    }

    /**
     * chatInfoRepo() returns a ChatInfoReader and mutableChatInfoRepo() returns a ChatInfoRepo.
     * They forward to separate parent methods, so any link between the two lies with the parent.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.context());
    }

    /**
     * coroutineExceptionHandler() and interactorCoroutineExceptionHandler() are distinct parent
     * methods with different return types, and nothing here links them.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.evbeNiaRepo());
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.eventRecorder());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getAdIdRepo());
    }

    /**
     * getAppConfigRepo() and getMutableAppConfigRepo() forward to separate parent methods with
     * different return types, and each call asks the parent again.
     */
    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.mainApplication());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.partnerMapDataRepo());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.stringMapper());
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.stringsRepo());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.uiUtility());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.workManager());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.paymentManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appLanguageRepository());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.interactorCoroutineExceptionHandler());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.appDependencies());
    }

    /**
     * This is the same parent call that node injection uses, so the value returned here and the
     * one set on a node share a source but are fetched separately.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getRemoteConfigRepo());
    }

    /**
     * Forwards analytics(), the same call that AnalyticsProvider and inject() make. Each one is a
     * fresh request to the parent.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analytics());
    }

    /**
     * The first call builds the whole chain. The router factory asks for this component, the view
     * and the node; the node factory asks for the interactor; and the interactor's module method
     * pulls the request HTTP client, parent, params, view as presenter and listener. Later calls
     * return the cached router without touching the parent.
     */
    @Override
    public PaymentPlatformViewRouter paymentPlatformViewRouter() {
      return paymentPlatformViewRouterProvider.get();
    }

    /**
     * Returns the same cached interactor the node wraps. Calling this before
     * paymentPlatformViewRouter() creates it early, and the router later reuses it rather than
     * making a second one.
     */
    @Override
    public PaymentPlatformViewInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Hands an outside node to the member-injection method. The returned reference is dropped
     * because injection changes the node in place.
     */
    @Override
    public void inject(PaymentPlatformViewInteractorNode interactor) {
      injectPaymentPlatformViewInteractor(interactor);
    }

    /**
     * Defers the requestHttpClient() call until get(). Each get() asks the parent anew, and only
     * the DoubleCheck around the interactor keeps it to one call in practice.
     */
    private static final class RequestHttpClientProvider implements Provider<HttpClient> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      RequestHttpClientProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.requestHttpClient());
      }
    }

    /**
     * Same pattern for the listener: a lazy, uncached parent lookup with a null check on every
     * get().
     */
    private static final class RequestPaymentPlatformViewListenerProvider implements Provider<PaymentPlatformViewListener> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      RequestPaymentPlatformViewListenerProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public PaymentPlatformViewListener get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.requestPaymentPlatformViewListener());
      }
    }

    /**
     * Used by the node factory. It reads analytics() from the parent on each get(), the same
     * source inject() uses.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      AnalyticsProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.analytics());
      }
    }

    /**
     * Lazy remote config lookup for the node factory, with the same per-call null check as the
     * other parent-backed providers.
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency;

      GetRemoteConfigRepoProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency paymentPlatformViewDependency) {
        this.paymentPlatformViewDependency = paymentPlatformViewDependency;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(paymentPlatformViewDependency.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Collects the three required inputs. Setters may be called in any order and more than once, and
   * the last value wins. The builder keeps its values after build(), so calling build() twice
   * gives two separate components with separate caches over the same inputs.
   */
  private static final class Builder implements PaymentPlatformViewBuilder.PaymentPlatformViewComponent.PaymentPlatformViewComponentBuilder {
    private PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

    private PaymentPlatformViewParams params;

    private PaymentPlatformView view;

    @Override
    public Builder parentComponent(
        PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponentParam) {
      // Rejects null at once with a NullPointerException, so a missing value at build() can only
      // mean the setter was never called.
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public Builder params(PaymentPlatformViewParams paramsParam) {
      this.params = Preconditions.checkNotNull(paramsParam);
      return this;
    }

    @Override
    public Builder view(PaymentPlatformView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    /**
     * Validates before constructing, so a component never exists with a missing input.
     */
    @Override
    public PaymentPlatformViewBuilder.PaymentPlatformViewComponent build() {
      // Checks run in this order, and the first missing value is the one reported. With only view
      // and parentComponent set, build() throws IllegalStateException for
      // PaymentPlatformViewParams before looking at the others.
      Preconditions.checkBuilderRequirement(params, PaymentPlatformViewParams.class);
      Preconditions.checkBuilderRequirement(view, PaymentPlatformView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentPlatformViewBuilder.PaymentPlatformViewDependency.class);
      // The argument order differs from the check order and follows the component constructor:
      // parent, params, view.
      return new PaymentPlatformViewComponentImpl(parentComponent, params, view);
    }
  }
}
