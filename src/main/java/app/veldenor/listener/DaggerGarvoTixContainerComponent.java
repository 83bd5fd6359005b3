/*
 * Wires the GarvoTix container screen. A builder takes the view, params and parent component, and
 * ComponentImpl turns them into providers for the container interactor, its interactor node, the
 * router and three listeners built from the interactor. InteractorMpFactory builds the interactor
 * once from the parent, the parent's GarvoTixContainerListener, the view acting as presenter and
 * the params; the node, router and listeners all reuse that instance. Apart from those five
 * bindings, every accessor forwards straight to the parent component with a null check and no
 * caching. No interactor, node, router or listener is built until one of them is first requested.
 */
package app.veldenor.listener;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import app.activity4.ActivityResultSource;
import app.deviceid.DeviceIdProvider;
import app.obvovio.container.GarvoTixContainerListener;
import app.obvovio.container.GarvoTixContainerParams;
import app.endtrip.EndTripContract;
import kotlinx.serialization.json.Json;
import app.webview3.KmpWebViewConfigurationProvider;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import io.ktor.client.HttpClient;
import app.network.logging.ApiLogger;
import nudge3.PlatformNudgeManager;
import app.owner.OwnerRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import rib.PresenterInjector;
import app.ui2.UiActions;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import devicecontrol.SupportChat;
import failure.FailureListener;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import localization2.HasStringProvider;
import location.provider.GpsEnabler;
import evdazo.GarvoTixListener;
import fennevex.GarvoTixV2Listener;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import storage.files.FileOperations;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGarvoTixContainerComponent {
  // Each call returns a new, empty Builder. Each build() call creates a separate ComponentImpl
  // with its own memoized interactor, node and router.
  public static GarvoTixContainerBuilder.GarvoTixContainerComponent.Builder builder(
      ) {
    return new Builder();
  }

  // Collects the three inputs. Each setter rejects null immediately and returns this, so calls can
  // be chained in any order; calling one twice keeps the later value.
  private static final class Builder implements GarvoTixContainerBuilder.GarvoTixContainerComponent.Builder {
    private GarvoTixContainerView view;

    private GarvoTixContainerParams params;

    private GarvoTixContainerBuilder.ParentComponent parentComponent;

    @Override
    public GarvoTixContainerBuilder.GarvoTixContainerComponent build() {
      // A setter that was never called makes build() throw IllegalStateException naming the
      // missing class, before any provider is created.
      Preconditions.checkBuilderRequirement(view, GarvoTixContainerView.class);
      Preconditions.checkBuilderRequirement(params, GarvoTixContainerParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, GarvoTixContainerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, params);
    }

    @Override
    public Builder view(GarvoTixContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(GarvoTixContainerParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        GarvoTixContainerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  private static final class ComponentImpl implements GarvoTixContainerBuilder.GarvoTixContainerComponent {
    /**
     * Lets initialize() publish this component through componentProvider, so the router factory
     * receives the container component itself.
     */
    private final ComponentImpl componentImpl = this;

    private final GarvoTixContainerBuilder.ParentComponent parentComponent;

    /**
     * These providers are package-private and non-final because initialize() assigns them after
     * construction. Each one must be set before any factory that takes it is created, or that
     * factory would store null.
     */
    Provider<GarvoTixContainerBuilder.GarvoTixContainerComponent> componentProvider;

    Provider<GarvoTixContainerView> viewProvider;

    Provider<EndTripContract> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GarvoTixContainerBuilder.ParentComponent> parentComponentProvider;

    /**
     * Comes from the parent component, not from this component's own listener bindings. It is the
     * GarvoTixContainerListener the interactor is built with.
     */
    Provider<GarvoTixContainerListener> requestGarvoTixContainerListenerProvider;

    Provider<GarvoTixContainerParams> paramsProvider;

    Provider<GarvoTixContainerInteractor> interactorProvider;

    Provider<GarvoTixContainerInteractorNode> interactorInstanceProvider;

    Provider<GarvoTixContainerRouter> containerRouterProvider;

    /**
     * All three listener providers derive from interactorProvider, so each listener is made from
     * the same memoized interactor instance.
     */
    Provider<FailureListener> requestFailureListenerProvider;

    Provider<GarvoTixListener> requestGarvoTixListenerProvider;

    Provider<GarvoTixV2Listener> requestGarvoTixV2ListenerProvider;

    ComponentImpl(
        GarvoTixContainerBuilder.ParentComponent parentComponentParam,
        GarvoTixContainerView viewParam,
        GarvoTixContainerParams paramsParam) {
      // The field must be set before initialize() runs. The container listener provider is built
      // from this field, not from the parameter, and would otherwise capture null.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final GarvoTixContainerBuilder.ParentComponent parentComponentParam,
        final GarvoTixContainerView viewParam,
        final GarvoTixContainerParams paramsParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view itself, cast to an EndTripContract provider and memoized. The
      // interactor, the node and injectInteractor() all receive that one view object.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.requestGarvoTixContainerListenerProvider = new RequestGarvoTixContainerListenerProvider(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Arguments go in the order parent, listener, presenter, params, which InteractorMpFactory
      // passes on unchanged to the module method. The DoubleCheck wrapper caches the result after
      // the first successful call and shares it with every consumer set up below.
      this.interactorProvider = DoubleCheck.provider(InteractorMpFactory.create(parentComponentProvider, requestGarvoTixContainerListenerProvider, presenterProvider, (Factory) paramsProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Analytics and remote config are requested from the parent when the node is first built.
      // The node is memoized, so the router and later lookups reuse it.
      this.interactorInstanceProvider = DoubleCheck.provider(InteractorInstanceFactory.create((Provider) interactorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigRepoProvider));
      // The router receives this component, the view and the memoized node. Requesting the router
      // is one of the calls that can trigger the interactor's construction.
      this.containerRouterProvider = DoubleCheck.provider(GarvoTixRouterFactory.create(componentProvider, viewProvider, interactorInstanceProvider));
      // Each listener has its own DoubleCheck, so repeated calls to one accessor return the same
      // object. All three are built from the same interactor.
      this.requestFailureListenerProvider = DoubleCheck.provider(RequestFailureListenerFactory.create(interactorProvider));
      this.requestGarvoTixListenerProvider = DoubleCheck.provider(GarvoTixListenerFactory.create(interactorProvider));
      this.requestGarvoTixV2ListenerProvider = DoubleCheck.provider(GarvoTixV2ListenerFactory.create(interactorProvider));
    }

    private GarvoTixContainerInteractorNode injectInteractor(
        GarvoTixContainerInteractorNode instance) {
      // Used by inject(). The presenter is the memoized view, while analytics and remote config
      // are fetched from the parent on every call; a null from the parent throws
      // NullPointerException.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like every forwarding accessor here, this asks the parent again on each call and throws
     * NullPointerException if it returns null. Nothing is cached in this component, so the
     * parent's own scoping decides whether repeated calls share an instance.
     */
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

    /**
     * Several accessors return io.ktor HttpClient from different parent methods: basicHttpClient,
     * dynamicStringsOkHttpClient, gatewayHttpClient, omsHttpClient, gatewayOkHttpClient and
     * omsOkHttpClient. They are separate bindings, so a caller chooses by accessor, not by type.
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

    /**
     * Distinct from interactorCoroutineExceptionHandler(), which forwards a different parent
     * method with the InteractorCoroutineExceptionHandler type.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns a SuspendProvider wrapping a BooleanCheck rather than the check itself, exactly as
     * the parent supplies it.
     */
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

    /**
     * Three accessors return types named AnalyticsTracker from different packages. This one comes
     * from analytics10, analyticsManager() from analytics5, and analytics() returns the
     * analytics14 type that the node receives.
     */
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

    /**
     * Separate from chatInfoRepo(): the two call different parent methods and return different
     * types, ChatInfoRepo here and ChatInfoReader there.
     */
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

    /**
     * Separate from resolvingPermissionChecker(), which forwards a different parent method with a
     * different return type.
     */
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

    /**
     * activity(), appCompatActivity(), context(), application() and mainApplication() are each
     * forwarded separately; this component derives none of them from another.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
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

    /**
     * Separate from appLevelCoroutineScope(), which returns AppCoroutineScope from a different
     * parent method.
     */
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
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * Unlike the forwarding accessors, this returns the component's own memoized interactor. The
     * first call runs InteractorMpFactory, and later calls, the node and the three listeners all
     * share that result.
     */
    @Override
    public GarvoTixContainerInteractor interactor() {
      return interactorProvider.get();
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
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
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

    /**
     * The first call builds the router and, through the node provider, the node and interactor if
     * they do not exist yet. Later calls return the cached router.
     */
    @Override
    public GarvoTixContainerRouter garvoTixContainerRouter() {
      return containerRouterProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    /**
     * Built by RequestFailureListenerFactory through
     * GarvoTixContainerModule.provideFailureListener from the shared interactor, and cached on the
     * first call.
     */
    @Override
    public FailureListener requestFailureListener() {
      return requestFailureListenerProvider.get();
    }

    /**
     * Memoized like the failure listener; its first call builds the interactor if nothing else has
     * yet.
     */
    @Override
    public GarvoTixListener requestGarvoTixListener() {
      return requestGarvoTixListenerProvider.get();
    }

    /**
     * Same pattern for the V2 listener: its own cache, fed by the same interactor.
     */
    @Override
    public GarvoTixV2Listener requestGarvoTixV2Listener() {
      return requestGarvoTixV2ListenerProvider.get();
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
    public void inject(GarvoTixContainerInteractorNode interactor) {
      // The node passed in is changed in place; this component does not create it.
      injectInteractor(interactor);
    }

    /**
     * Reads the listener from the parent on each get(). Its one consumer is the memoized
     * interactor factory, so in practice the parent is asked when the interactor is first built.
     */
    private static final class RequestGarvoTixContainerListenerProvider implements Provider<GarvoTixContainerListener> {
      private final GarvoTixContainerBuilder.ParentComponent parentComponent;

      RequestGarvoTixContainerListenerProvider(
          GarvoTixContainerBuilder.ParentComponent parentComponent) {this.parentComponent=parentComponent;}

      @Override
      public GarvoTixContainerListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestGarvoTixContainerListener());
      }
    }

    /**
     * Distinct from the analytics() accessor, although both make the same parent call. This
     * instance feeds InteractorInstanceFactory and is asked each time a node is built, which the
     * memoized node provider limits to once.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GarvoTixContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(GarvoTixContainerBuilder.ParentComponent parentComponent) {this.parentComponent=parentComponent;}

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Mirrors AnalyticsProvider for the remote config repository, with the same null check and no
     * caching.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GarvoTixContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(
          GarvoTixContainerBuilder.ParentComponent parentComponent) {this.parentComponent=parentComponent;}

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
