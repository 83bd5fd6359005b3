/*
 * Builds and holds the dependency graph for the home footer. The nested Builder collects five
 * required inputs and creates ComponentImpl, whose initialize wires providers so that
 * getHomeFooterRouter builds, once, the router over the rib interactor and the footer interactor
 * beneath it. homeFooterInteractorMP hands out that same memoized footer interactor, and inject
 * fills the presenter, analytics and remote config into a rib interactor created elsewhere. Every
 * other accessor forwards to the parent component and rejects a null result. The four
 * parent-backed provider classes ask the parent again on each get.
 */
package home.footer;

import rib.PresenterInjector;
import rib.RibView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

import app.permission3.UserResultTracker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterInteractor;
import in.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams;

import app.homefooter.HomeFooterListener;

import app.home.goonline.GoOnlineStatusRepository;

import permissions.PermissionRequestAction;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.RemoteConfigRepo;

import app.activity4.ActivityResultSource;
import alertdialog.AlertDialogShower;
import language.LocaleManager;
import fenlelix.AppCoroutineScope;
import app.security.DeviceSecurityChecks;
import app.prefs4.AppState;
import root.config.AuthenticatedUrlBuilder;
import root.config.BuildConfigUtil;
import cash.analytics.TalbeRenAnalytics;
import initializer.SuspendProvider;
import location.provider.BooleanCheck;
import location.provider.GpsEnabler;
import location.provider.OneTimeLatLongFetcher;
import app.assistant.ViewEventHandler;
import analytics7.EventRecorder2;
import app.ui6.FullScreenLoader;
import io.ktor.client.HttpClient;
import app.permissions.location.LocationPermissionRequester;
import app.assistant2.AssistantHelper;
import audit2.AuditTokenProvider;
import training.data.TrainingSyncStatusProvider;
import app.remoteconfig.UrlConfigProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import config.ConfigProvider2;
import app.permissions2.PermissionChecker;
import app.permissions2.ResolvingPermissionChecker;
import nudge3.PlatformNudgeManager;
import app.battery.BatteryStatusProvider;
import role.RolesRepository;
import app.userprefs.UserPrefsWrapper;
import app.storage2.KeyValueStore;
import storage.files.FileOperations;
import app.localization2.LocalizationRepository;
import app.suspension.SuspensionRepository;
import app.ui2.UiActions;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state; builder() returns a new Builder on every call, so two builders never share
 * inputs.
 */
public final class HomeFooterComponent {
  public static HomeFooterBuilder.HomeFooterComponent.HomeFooterComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the five inputs; setters return this Builder so calls can be chained in any order,
   * and setting one twice keeps the later value.
   */
  private static final class Builder implements HomeFooterBuilder.HomeFooterComponent.HomeFooterComponentBuilder {
    private HomeFooterParams params;

    private HomeFooterListener listener;

    private HomeFooterView view;

    private ViewGroup screenViewGroup;

    private HomeFooterBuilder.HomeFooterParentComponent parentComponent;

    @Override
    public Builder parentComponent(HomeFooterBuilder.HomeFooterParentComponent parentComponent) {
      // checkNotNull throws NullPointerException at this call, so a null input fails at the setter
      // rather than later in build.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(HomeFooterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(HomeFooterParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(HomeFooterListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder screenViewGroup(ViewGroup screenViewGroup) {
      this.screenViewGroup = Preconditions.checkNotNull(screenViewGroup);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type if any input was never set; the checks run
     * params, listener, view, screenViewGroup, then parent component, so the first unset one in
     * that order is reported. Each build makes a new ComponentImpl with its own memoized
     * providers.
     */
    @Override
    public HomeFooterBuilder.HomeFooterComponent build() {
      Preconditions.checkBuilderRequirement(params, HomeFooterParams.class);
      Preconditions.checkBuilderRequirement(listener, HomeFooterListener.class);
      Preconditions.checkBuilderRequirement(view, HomeFooterView.class);
      Preconditions.checkBuilderRequirement(screenViewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parentComponent, HomeFooterBuilder.HomeFooterParentComponent.class);
      return new ComponentImpl(parentComponent, params, listener, view, screenViewGroup);
    }
  }

  private static final class ComponentImpl implements HomeFooterBuilder.HomeFooterComponent {
    /**
     * Always the same object as this; initialize wraps it in builderProvider so RouterFactory
     * receives this component.
     */
    private final ComponentImpl self;

    /**
     * Backs every forwarding accessor, the injection helper and the four provider classes at the
     * end.
     */
    private final HomeFooterBuilder.HomeFooterParentComponent parentComponent;

    /**
     * Memoized by DoubleCheck, so the rib interactor built by InteractorFactory and any interactor
     * passed to inject get the same RibView.
     */
    Provider<RibView> presenterProvider;

    /**
     * Wraps this component itself, not the parent, and is what RouterFactory receives as its
     * component.
     */
    Provider<HomeFooterBuilder.HomeFooterComponent> builderProvider;

    Provider<HomeFooterView> viewProvider;

    Provider<ViewGroup> groupProvider;

    Provider<HomeFooterBuilder.HomeFooterParentComponent> parentComponentProvider;

    Provider<HomeFooterParams> paramsProvider;

    /**
     * Not memoized here; its only user is the footer interactor factory, which is memoized, so the
     * parent is asked at most once per component through it.
     */
    Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

    Provider<HomeFooterListener> listenerProvider;

    Provider<PermissionRequestAction> canUseSwipeButtonProvider;

    /**
     * Memoized: the footer interactor is built once per component and shared by
     * routerInteractorProvider and homeFooterInteractorMP.
     */
    Provider<HomeFooterInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Memoized, so the router and any later reader get the same rib interactor.
     */
    Provider<HomeFooterRibInteractor> routerInteractorProvider;

    Provider<HomeFooterRouter> routerProvider;

    ComponentImpl(HomeFooterBuilder.HomeFooterParentComponent parentComponent, HomeFooterParams paramsParam,
        HomeFooterListener listenerParam, HomeFooterView viewParam, ViewGroup screenViewGroupParam) {
      // self must be set before initialize, which wraps it in builderProvider.
      this.self = this;
      this.parentComponent = parentComponent;
      initialize(parentComponent, paramsParam, listenerParam, viewParam, screenViewGroupParam);
    }

    /**
     * Order matters: each factory captures the provider fields passed to it when created, so a
     * provider must be assigned before any factory that takes it, e.g. interactorProvider before
     * routerInteractorProvider before routerProvider. Nothing is built here; objects are made on
     * the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeFooterBuilder.HomeFooterParentComponent parentComponent,
        final HomeFooterParams paramsParam, final HomeFooterListener listenerParam,
        final HomeFooterView viewParam, final ViewGroup screenViewGroupParam) {
      // The presenter comes from the module's static presenter method and needs no inputs.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.builderProvider = InstanceFactory.create(self);
      // The view, group, parent, params and listener are fixed instances from the builder,
      // returned as-is on every get.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.groupProvider = InstanceFactory.create(screenViewGroupParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.goOnlineStatusRepoProvider = new GoOnlineStatusProvider(parentComponent);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.canUseSwipeButtonProvider = new CanUseSwipeButtonProvider(parentComponent);
      // Built from the parent component, params, go-online repository, listener and swipe-button
      // permission action; DoubleCheck makes this happen only on the first get.
      this.interactorProvider = DoubleCheck.provider(HomeFooterInteractorFactory.create(parentComponentProvider, paramsProvider, goOnlineStatusRepoProvider, listenerProvider, canUseSwipeButtonProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib interactor needs the footer interactor and listener for construction, then
      // presenter, analytics and remote config as members.
      this.routerInteractorProvider = DoubleCheck.provider(InteractorFactory.create(interactorProvider, listenerProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router takes this component, the view, the screen view group and the memoized rib
      // interactor.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(builderProvider, viewProvider, groupProvider, routerInteractorProvider));
    }

    /**
     * The first call triggers the whole chain: router, then rib interactor, then footer
     * interactor, which asks the parent for go-online status and the swipe permission action;
     * later calls return the same router.
     */
    @Override
    public HomeFooterRouter getHomeFooterRouter() {
      return routerProvider.get();
    }

    /**
     * Like each accessor here that forwards to the parent, this asks the parent on every call,
     * caches nothing, and throws NullPointerException if the parent returns null.
     */
    @Override
    public Activity activity() {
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
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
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
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    /**
     * Six accessors return HttpClient (basic, dynamic strings, gateway, OMS and the two
     * OkHttp-named ones); each forwards to its own parent method, so they are not interchangeable.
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

    /**
     * Returns the read-only ChatInfoReader type; mutableChatInfoRepo returns ChatInfoRepo from a
     * separate parent method.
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
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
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
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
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
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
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
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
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

    /**
     * This notification accessor returns a handler type, while sendbirdNotificationRepo returns a
     * source type from a separate parent method.
     */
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
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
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
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    /**
     * This tracker is the one AnalyticsProvider supplies and the injection helper sets on rib
     * interactors; analyticsManager and firebaseAnalyticsManager return trackers of other
     * packages.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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
    public AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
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
    public TalbeRenAnalytics talbeRenAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.talbeRenAnalytics());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Distinct from interactorCoroutineExceptionHandler, which returns another type from its own
     * parent method.
     */
    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    /**
     * Returns the parent's CoroutineScope; appLevelCoroutineScope returns a separate
     * AppCoroutineScope.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    /**
     * Returns the SuspendProvider wrapper itself, not a BooleanCheck value.
     */
    @Override
    public SuspendProvider<BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public ViewEventHandler<DummyOrderAssistant.Event2> dummyOrderAssistant() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dummyOrderAssistant());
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
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    /**
     * Returns AppConfigProvider, while getMutableAppConfigRepo returns AppConfigStore from a
     * separate parent method.
     */
    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public TrainingSyncStatusProvider getIsDummyOrderRunningStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getIsDummyOrderRunningStream());
    }

    @Override
    public AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    /**
     * The same parent method backs RemoteConfigRepoProvider and the remote config set by the
     * injection helper.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    /**
     * Unlike the forwarding accessors, returns the interactor memoized in this component, the same
     * instance inside the rib interactor; the factory has already rejected a null result.
     */
    @Override
    public HomeFooterInteractor homeFooterInteractorMP() {
      return interactorProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
    public OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public ConfigProvider2 outstationOrderRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.outstationOrderRepository());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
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
    public UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public KeyValueStore sharedAppState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedAppState());
    }

    /**
     * Sets members on an interactor created elsewhere; its constructor values are left as they
     * are, and the helper's return value is discarded.
     */
    @Override
    public void inject(HomeFooterRibInteractor interactor) {
      injectHomeFooterRibInteractor(interactor);
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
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
    public SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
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
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * The presenter comes from the memoized provider, so it matches the one InteractorFactory
     * sets; analytics and remote config are asked from the parent directly and null-checked,
     * giving what AnalyticsProvider and RemoteConfigRepoProvider would return.
     */
    private HomeFooterRibInteractor injectHomeFooterRibInteractor(HomeFooterRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's goOnlineStatusRepository to a Provider without caching; each get repeats
     * the parent call and the null check.
     */
    private static final class GoOnlineStatusProvider implements Provider<GoOnlineStatusRepository> {
      private final HomeFooterBuilder.HomeFooterParentComponent parentComponent;

      GoOnlineStatusProvider(HomeFooterBuilder.HomeFooterParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GoOnlineStatusRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
      }
    }

    /**
     * Supplies the parent's canUseSwipeButton, typed as PermissionRequestAction, to the footer
     * interactor factory, uncached like the other adapters.
     */
    private static final class CanUseSwipeButtonProvider implements Provider<PermissionRequestAction> {
      private final HomeFooterBuilder.HomeFooterParentComponent parentComponent;

      CanUseSwipeButtonProvider(HomeFooterBuilder.HomeFooterParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionRequestAction get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.canUseSwipeButton());
      }
    }

    /**
     * Used only by InteractorFactory, whose result is memoized, so each component reads it for
     * that purpose at most once.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final HomeFooterBuilder.HomeFooterParentComponent parentComponent;

      AnalyticsProvider(HomeFooterBuilder.HomeFooterParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Also used only by InteractorFactory, following the same uncached pattern.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final HomeFooterBuilder.HomeFooterParentComponent parentComponent;

      RemoteConfigRepoProvider(HomeFooterBuilder.HomeFooterParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
