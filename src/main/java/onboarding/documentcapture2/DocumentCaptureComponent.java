/*
 * Builds and holds the object graph for the capture screen. A Builder collects four required
 * inputs, and ComponentImpl turns them into providers for an interactor, a presenter and a router,
 * each created on first request and then reused within that component. The presenter dependency is
 * the same object passed in as the upstream bridge, so the interactor and the presenter share one
 * instance. Nearly every other method hands out an object fetched from the parent component on
 * each call and throws if the parent yields null. Callers reach the built graph through router(),
 * interactorMP() or inject(), and all three share the memoized objects.
 */
package onboarding.documentcapture2;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics7.EventRecorder2;

import app.onboarding.capture.EvmeLioCaptureUi;
import app.activity4.ActivityResultSource;
import analytics14.AnalyticsTracker;
import analytics.Analytics;
import app.prefs4.AppState;
import app.network.logging.ApiLogger;
import language.LocaleManager;
import app.permissions2.ResolvingPermissionChecker;
import app.ui2.UiActions;
import app.retention.NetworkInterceptor;
import country.CountryRepo;
import app.model.s3.DocumentRepository;
import app.ui6.FullScreenLoader;
import app.deviceid.DeviceIdProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;
import io.ktor.client.HttpClient;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import flashinfo.FlashValuesStore;
import storage.files.FileOperations;
import app.localization2.LocalizationRepository;
import root.config.BuildConfigUtil;
import app.permission3.UserResultTracker;
import onboarding.documentcapture.EvmeLioCaptureDependency;
import torrotix.base.TorroTixPresenter;
import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Its only public member is builder(). Both implementation classes are private, so other code sees
 * only the EvmeLioCaptureBuilder interfaces.
 */
public final class DocumentCaptureComponent {
  /**
   * Each call returns a fresh, empty Builder. Calling build() twice on one builder gives two
   * components that share the caller's input objects but have separate interactors, presenters and
   * routers.
   */
  public static EvmeLioCaptureBuilder.EvmeLioCaptureComponent.EvmeLioCaptureComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and each returns the same builder for chaining. A later
   * call to the same setter overwrites the earlier value. Every setter rejects null at once
   * through checkNotNull, so a null field here can only mean that setter was never called.
   */
  private static final class Builder implements EvmeLioCaptureBuilder.EvmeLioCaptureComponent.EvmeLioCaptureComponentBuilder {
    private EvmeLioCaptureDependency dependency;

    private EvmeLioCaptureView view;

    private TorroTixPresenter upstreamBridge;

    private EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent;

    /**
     * Checks all four inputs before constructing anything. A missing one therefore fails here with
     * an exception naming its class, not later inside a provider. Nothing is built eagerly:
     * ComponentImpl only wires providers.
     */
    @Override
    public EvmeLioCaptureBuilder.EvmeLioCaptureComponent build() {
      Preconditions.checkBuilderRequirement(dependency, EvmeLioCaptureDependency.class);
      Preconditions.checkBuilderRequirement(view, EvmeLioCaptureView.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, TorroTixPresenter.class);
      Preconditions.checkBuilderRequirement(parentComponent, EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent.class);
      return new ComponentImpl(parentComponent, dependency, view, upstreamBridge);
    }

    @Override
    public Builder composeUpstreamBridge(TorroTixPresenter upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(EvmeLioCaptureDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(EvmeLioCaptureView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * initialize() sets the provider fields once during construction, and nothing reassigns them
   * afterwards. The DoubleCheck-wrapped ones (presenter dependency, interactor, presenter, router)
   * memoize per component instance. The three parent-backed providers ask the parent again on
   * every get().
   */
  private static final class ComponentImpl implements EvmeLioCaptureBuilder.EvmeLioCaptureComponent {
    Provider<TorroTixPresenter> upstreamBridgeProvider;

    /**
     * Typed as EvmeLioCaptureUi but filled from the TorroTixPresenter bridge by a raw cast in
     * initialize().
     */
    Provider<EvmeLioCaptureUi> presenterDependencyProvider;

    /**
     * Wraps this component itself, so the router is given the very component it belongs to.
     */
    Provider<EvmeLioCaptureBuilder.EvmeLioCaptureComponent> component;

    Provider<EvmeLioCaptureView> viewProvider;

    /**
     * Used only to feed InteractorFactory; the getters call the parentComponent field directly
     * instead.
     */
    Provider<EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent> parentComponentProvider;

    Provider<EvmeLioCaptureDependency> sharedDependencyProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<EvmeLioCaptureInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<EvmeLioCapturePresenter> presenterProvider;

    Provider<EvmeLioCaptureRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize() wraps it.
     */
    private final ComponentImpl componentInstance = this;

    private final EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent;

    /**
     * The parent is stored before initialize() runs. initialize() itself reads only its
     * parameters, while the getters and the injection helper read the field later.
     */
    ComponentImpl(EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponentParam, EvmeLioCaptureDependency dependencyParam, EvmeLioCaptureView viewParam, TorroTixPresenter upstreamBridgeParam) {

      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, dependencyParam, viewParam, upstreamBridgeParam);

    }

    /**
     * Order matters here. Each factory captures the current value of the provider fields passed to
     * it, so a provider must be assigned before any line that hands it on. For example, if
     * presenterProvider were built before interactorProvider, PresenterFactory would hold null and
     * throw on its first get(). Only provider objects are created here; the interactor, presenter
     * and router are built lazily.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponentParam, final EvmeLioCaptureDependency dependencyParam, final EvmeLioCaptureView viewParam, final TorroTixPresenter upstreamBridgeParam) {

      // InstanceFactory returns the given object on every get(). The bridge, view, parent and
      // shared dependency are therefore the exact objects the builder received.
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
      // The upstream bridge also serves as the presenter dependency
      this.presenterDependencyProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      this.component = InstanceFactory.create(componentInstance);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(dependencyParam);
      // Not memoized: each get() calls parentComponent.eventRecorder() again and uses whatever the
      // parent returns at that moment.
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      // Memoized, so there is one interactor per component. The first get() pulls the parent, the
      // bridge, the shared dependency and a freshly fetched event recorder. Later calls return
      // that same interactor.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider, eventRecorderProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Receives the memoized interactor, so the presenter and interactorMP() refer to the same
      // interactor instance.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it depends on presenterProvider. The first get() cascades through
      // router, then presenter, then interactor, building each once.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(component, viewProvider, presenterProvider));
    }

    /**
     * Applies the same three member injections as PresenterFactory.get(), in the same order, to a
     * presenter created elsewhere. Analytics and remote config are read straight from the parent
     * rather than through the provider fields, and a null from either throws. The presenter
     * dependency is the memoized bridge. The instance is not stored, so it does not replace the
     * presenter held by presenterProvider.
     */
    private EvmeLioCapturePresenter injectDocumentCapturePresenter(
        EvmeLioCapturePresenter instance) {
      PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and the parent-backed methods below cache nothing here; each call asks the parent
     * again. A null from the parent throws NullPointerException via checkNotNullFromComponent
     * instead of being returned.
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
     * Six methods here return the same HttpClient type: basic, dynamic strings, gateway, gateway
     * Ok, oms and oms Ok. Only the method name selects which client the parent supplies, so
     * picking the wrong name still compiles.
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

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * The null check covers only the SuspendProvider wrapper, not the value it later yields.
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

    /**
     * Returns analytics10.AnalyticsTracker, a different type from the analytics14 tracker returned
     * by analytics() and the analytics5 one returned by analyticsManager().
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
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * This analytics14 tracker is the one both presenter injection paths use, via
     * AnalyticsProvider and via injectDocumentCapturePresenter.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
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

    /**
     * Same parent call as EventRecorderProvider. The interactor, however, keeps only the recorder
     * fetched when it was first built.
     */
    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * Same source that both presenter injection paths use for remote config.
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
     * Unlike the pass-throughs, the interactor is built in this component. The first call
     * constructs it, and every later request returns the same object, including those made while
     * building the presenter or router.
     */
    @Override
    public EvmeLioCaptureInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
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

    /**
     * The first call runs RouterFactory.get(), which passes this component and the view, then asks
     * presenterProvider. That builds the presenter from the memoized interactor and injects the
     * bridge, analytics and remote config. A second call returns the stored router without
     * consulting the parent again.
     */
    @Override
    public EvmeLioCaptureRouter router() {
      return routerProvider.get();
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
    public void inject(EvmeLioCapturePresenter presenter) {
      // The helper's return value is dropped; the caller's own reference is the object that was
      // filled in.
      injectDocumentCapturePresenter(presenter);
    }

    /**
     * Static nested class holding its own parent reference, so it needs no outer instance. get()
     * is unscoped and repeats the parent lookup and null check on every call.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent;

      EventRecorderProvider(EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Same pattern for the analytics14 tracker handed to PresenterFactory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent;

      AnalyticsProvider(EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern. A null from getRemoteConfigRepo() fails when a presenter is first built, not
     * when the component is built.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent;

      RemoteConfigRepoProvider(EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
