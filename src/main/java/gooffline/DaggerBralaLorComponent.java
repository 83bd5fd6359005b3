/*
 * Assembles the go-offline card's object graph on top of one parent component. builder() returns a
 * Builder that null-checks each of its five inputs as they are set, and checks in build() that all
 * of them are present. BralaLorComponentImpl then wires the providers in initialize: the router
 * needs a node; the node needs the interactor, the presenter, an analytics tracker and the remote
 * config repository; the interactor needs the params, listener, view, throttle, network check and
 * UI actions. DoubleCheck holds the first interactor, node, router, network check and presenter
 * for the life of the component. Every other accessor forwards to the parent component with a
 * non-null check.
 */
package gooffline;

import analytics3.RemoteConfigRepo;
import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;

import analytics5.ResourceProvider;

import alertdialog.AlertDialogShower;

import language.LocaleManager;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view.BralaLorView;

import app.binding.BralaLorBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.bralalor.BralaLorParams;
import app.bralalor.GoOfflineListener;

import gooffline.BralaLorBuilder.Component;
import gooffline.BralaLorBuilder.Component.ComponentBuilder;
import gooffline.BralaLorBuilder.ParentComponent;

import app.usecases.ExponentialThrottle;
import app.usecases.ConfigHolderFactory;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import app.remoteconfig2.NetworkCheckFlag;
import app.remoteconfig2.RemoteConfigPresenterFactory;

import app.common.async.BooleanAction;

import app.ui2.UiActions;

import in.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor;

import analytics14.AnalyticsTracker;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import config.ConfigProvider2;

import app.bralalor.presenter.GoOfflinePresenter;

import rib.PresenterInjector;

import app.localization2.LocalizationRepository;

public final class DaggerBralaLorComponent {
  public static ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements ComponentBuilder {
    /**
     * Unset fields stay null until their setter runs, and build() is what turns a missing one into
     * an error.
     */
    private ParentComponent parentComponent;

    private BralaLorView view;

    private BralaLorParams params;

    private GoOfflineListener listener;

    private BralaLorBinding viewBinder;

    /**
     * Setters return this so calls can be chained, and they may come in any order because nothing
     * is built until build().
     */
    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so the error points
      // at the call that passed it rather than at build(). Calling a setter again replaces the
      // earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(BralaLorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(BralaLorParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(GoOfflineListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder bindView(BralaLorBinding viewBinder) {
      this.viewBinder = Preconditions.checkNotNull(viewBinder);
      return this;
    }

    @Override
    public Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of the first missing
      // input, and the checks run in this order. For example, with both params and parentComponent
      // unset, the error names BralaLorParams because it is checked first.
      Preconditions.checkBuilderRequirement(view, BralaLorView.class);
      Preconditions.checkBuilderRequirement(params, BralaLorParams.class);
      Preconditions.checkBuilderRequirement(listener, GoOfflineListener.class);
      Preconditions.checkBuilderRequirement(viewBinder, BralaLorBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // Each build() creates a fresh component, so two builds from one Builder share the inputs
      // but not the cached interactor, node or router.
      return new BralaLorComponentImpl(parentComponent, view, params, listener, viewBinder);
    }
  }

  /**
   * Every provider field is assigned once, in initialize, before any accessor can be called.
   */
  private static final class BralaLorComponentImpl implements Component {
    /**
     * Returns the builder's view object itself on every get().
     */
    Provider<BralaLorView> viewProvider;

    /**
     * Backed by the same view object as viewProvider and cast to GoOfflinePresenter where it is
     * used.
     */
    Provider<GoOfflinePresenter> presenterProvider;

    /**
     * Hands out this component, so the router receives the component that built it.
     */
    Provider<BralaLorBuilder.Component> componentProvider;

    Provider<BralaLorBinding> bindViewProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<BralaLorParams> paramsProvider;

    Provider<GoOfflineListener> listenerProvider;

    /**
     * Asks the parent on each get(). It feeds the throttle config, the network flag and the node
     * factory.
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * GetThrottleConfig, the source from which dependencyProvider builds its ExponentialThrottle.
     */
    Provider<GetThrottleConfig> lazyRemoteConfigProvider;

    Provider<ExponentialThrottle> dependencyProvider;

    /**
     * NetworkCheckFlag built from the remote config repository; only isNetworkAvailableProvider
     * uses it.
     */
    Provider<NetworkCheckFlag> networkProvider;

    Provider<BooleanAction> isNetworkAvailableProvider;

    Provider<UiActions> uiUtilityProvider;

    /**
     * Cached interactor; the router's node and bralaLorInteractorMP() share this one instance.
     */
    Provider<BralaLorInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Cached node that wraps the interactor; despite the field name it is created only once per
     * component.
     */
    Provider<BralaLorInteractorNode> newInstanceProvider;

    Provider<BralaLorRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to InstanceFactory.
     */
    private final BralaLorComponentImpl bralaLorComponentImpl = this;

    /**
     * Used by the pass-through accessors and by injectBralaLorInteractorNode; initialize reads the
     * constructor parameter instead.
     */
    private final ParentComponent parentComponent;

    BralaLorComponentImpl(ParentComponent parentComponentParam,
        BralaLorView viewParam, BralaLorParams paramsParam, GoOfflineListener listenerParam,
        BralaLorBinding viewBinderParam) {
      this.parentComponent = parentComponentParam;
      // initialize only stores providers, so nothing in the graph is created until an accessor or
      // inject asks for it.
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam, viewBinderParam);

    }

    @Override
    public BralaLorRouter bralaLorRouter() {
      // The first call also creates the node and the interactor; later calls return the cached
      // router.
      return routerProvider.get();
    }

    @Override
    public BralaLorInteractor bralaLorInteractorMP(){
      // Returns the same interactor that the router's node holds, because both come from one
      // DoubleCheck.
      return interactorMPProvider.get();
    }

    /**
     * From here down to uiUtility, each accessor asks the parent on every call with no caching.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
     * missing parent binding fails when it is used, not at build().
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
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

    /**
     * analyticsMP, analyticsManager, analytics and the accessor after appLanguageRepository all
     * return different types. Only analytics() reaches the node, through MeasureProvider and the
     * inject path.
     */
    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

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
     * Several accessors return a Ktor HttpClient and only the parent method name tells them apart,
     * so a caller that picks the wrong accessor still compiles.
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
     * Read-only ChatInfoReader; mutableChatInfoRepo returns a ChatInfoRepo from a separate parent
     * method.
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
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Plain coroutine handler; interactorCoroutineExceptionHandler is a separate binding with a
     * type of its own.
     */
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
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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
    public AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    /**
     * Read side as AppConfigProvider; getMutableAppConfigRepo returns an AppConfigStore from a
     * separate parent method.
     */
    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    /**
     * Makes the same parent call as RemoteConfigRepoProvider and the inject path, so each of the
     * three sees whatever the parent returns at the moment it asks.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public ConfigProvider2 outstationOrderRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.outstationOrderRepository());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * Makes the same parent call that UiUtilityProvider makes when the interactor is built.
     */
    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }


    /**
     * Order matters here because each create() captures the provider references it is given. A
     * provider must be assigned before anything that depends on it is wired. For example, moving
     * routerProvider above newInstanceProvider would capture null, and the first router request
     * would fail with NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponentParam, final BralaLorView viewParam, final BralaLorParams paramsParam, final GoOfflineListener listenerParam, final BralaLorBinding viewBinderParam) {
      // InstanceFactory returns the given object on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wrapping this component as a provider lets RouterFactory take it like any other
      // dependency.
      this.componentProvider = InstanceFactory.create(bralaLorComponentImpl);
      this.bindViewProvider = InstanceFactory.create(viewBinderParam);
      this.parentComponentProvider =
          InstanceFactory.create(parentComponentParam);
      this.paramsProvider =
          InstanceFactory.create(paramsParam);
      this.listenerProvider =
          InstanceFactory.create(listenerParam);
      // Not cached, so each get() asks the parent again.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Chain from RemoteConfigRepo to GetThrottleConfig to ExponentialThrottle. The last two
      // steps are not wrapped in DoubleCheck here, but they are reached only through the cached
      // interactor.
      this.lazyRemoteConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.dependencyProvider = ConfigHolderFactory.create(lazyRemoteConfigProvider);
      this.networkProvider = RemoteConfigPresenterFactory.create(remoteConfigRepoProvider);
      // DoubleCheck keeps the first BooleanAction for the life of this component, so
      // IsNetworkAvailableFactory.get() runs at most once here.
      this.isNetworkAvailableProvider = DoubleCheck.provider(IsNetworkAvailableFactory.create(parentComponentProvider,networkProvider));
      // Not cached; each get() asks the parent for UiActions.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // Seven inputs in a fixed order that BralaLorInteractorFactory passes on to the module.
      // Reordering here silently swaps same-typed arguments.
      this.interactorMPProvider =
          DoubleCheck.provider(BralaLorInteractorFactory.create(parentComponentProvider,
              paramsProvider, listenerProvider, viewProvider,dependencyProvider, isNetworkAvailableProvider,
              uiUtilityProvider));
      // Asks the parent's analytics() on each get(); the node factory calls it once for each node
      // it builds.
      this.analyticsProvider = new MeasureProvider(parentComponentParam);
      // The node takes the interactor, the view as presenter, analytics and remote config.
      // DoubleCheck makes this factory build a single node per component.
      this.newInstanceProvider = DoubleCheck.provider(PresenterInteractorFactory.create(interactorMPProvider,presenterProvider,analyticsProvider,remoteConfigRepoProvider));
      // Depends on the node provider above, so the first router request triggers creation of the
      // node and the interactor.
      this.routerProvider =
          DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, newInstanceProvider));
    }

    /**
     * Fills the presenter, analytics and remote config on a node passed in from outside the
     * factory path.
     */
    @Override
    public void inject(BralaLorInteractorNode interactor) {
      injectBralaLorInteractorNode(interactor);
    }




    private BralaLorInteractorNode injectBralaLorInteractorNode(
        BralaLorInteractorNode instance) {
      // The cached presenter is the view object, and the cast throws ClassCastException here if
      // that object does not implement GoOfflinePresenter.
      PresenterInjector.injectPresenter(instance, (GoOfflinePresenter) presenterProvider.get());
      // Reads analytics and remote config straight from the parent instead of through
      // MeasureProvider and RemoteConfigRepoProvider. Both routes end in the same parent calls
      // with the same null check.
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      // Returns the instance it was given, now filled.
      return instance;
    }

    /**
     * Adapts the parent's analytics() to a Provider so PresenterInteractorFactory can take it; it
     * keeps the parent and waits until get() to make the call.
     */
    private static final class MeasureProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      MeasureProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter for getRemoteConfigRepo(); the throttle config, network flag and node wiring
     * all share it.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Adapter for uiUtility(); only the interactor factory uses it.
     */
    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final ParentComponent parentComponent;

      UiUtilityProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }
  }
}
