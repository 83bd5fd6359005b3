package com.zenrevan.android.driverapp.ui.main_application;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.di5.ApplicationFactory;
import app.di5.ConnectivityListenerFactory;
import app.di5.ContextFactory;
import app.di5.DeferredDbHelperFactory;
import app.di5.DeviceIdFactory;
import app.di5.DeviceRootedFactory;
import app.di5.IsGpsEnabledDeferredFactory;
import app.di5.MainApplicationFactory;
import app.di5.MainApplicationModule;
import app.di5.MutableUserPropertiesRepoFactory;
import app.di5.PartnerMapDataRepositoryFactory;
import app.di5.RootPrefsFactory;
import app.di5.SessionPropertiesRepoFactory;
import app.di5.SharedPreferencesFactory;
import app.di5.StorageHelperFactory;
import app.di5.UserPropertiesRepoFactory;
import app.prefs4.AppState;
import app.prefs4.PreferencesStoreFactory;

import banner.AttachHeapBannerUseCase;

import com.zenrevan.android.driverapp.http.NetworkModule;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.base.BaseActivityMembersInjector;

import crashreporting.PorterCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import nudge.NudgeManager;

import signalstrength.SignalStrengthListenerRegistrar;
import signalstrength.SignalStrengthStreamProvider;

import telephony.LegacySignalStrengthListener;

/**
 * The app graph, written by hand in the form Dagger generates (no annotation processor runs here).
 * Only part of it is wired: the bindings that the app's start reaches and that the modules in the
 * tree can build. Every other accessor and inject method throws UnsupportedOperationException
 * naming itself, so a missing binding shows where it is asked for.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MainApplicationComponent.Builder {
    private CoroutineContext coroutineContext;

    private NetworkModule netModule;

    private MainApplicationModule mainApplicationModule;

    private NudgeManager nudgeManager;

    private Builder() {
    }

    @Override
    public Builder coroutineContext(CoroutineContext context) {
      this.coroutineContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder netModule(NetworkModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    @Override
    public Builder mainApplicationModule(MainApplicationModule module) {
      this.mainApplicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder nudgeManager(NudgeManager nudgeManager) {
      this.nudgeManager = Preconditions.checkNotNull(nudgeManager);
      return this;
    }

    /** The application module and the coroutine context are required; no wired binding reads the others yet. */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(mainApplicationModule, MainApplicationModule.class);
      Preconditions.checkBuilderRequirement(coroutineContext, CoroutineContext.class);
      if (netModule == null) {
        this.netModule = new NetworkModule();
      }
      return new AppComponentImpl(mainApplicationModule, netModule, coroutineContext, nudgeManager);
    }
  }

  private static UnsupportedOperationException notWired(String member) {
    return new UnsupportedOperationException("DaggerAppComponent: " + member + " is not wired yet");
  }

  /** Stands for a binding that the graph does not build yet; it fails only when asked for. */
  private static final class NotWiredProvider<T> implements Provider<T> {
    private final String type;

    NotWiredProvider(String type) {
      this.type = type;
    }

    @Override
    public T get() {
      throw notWired(type);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final MainApplicationModule mainApplicationModule;

    private final NetworkModule netModule;

    private final CoroutineContext coroutineContext;

    private final NudgeManager nudgeManager;

    Provider<MainApplication> mainApplicationProvider;

    Provider<android.app.Application> applicationProvider;

    Provider<Context> contextProvider;

    Provider<android.content.SharedPreferences> sharedPreferencesProvider;

    Provider<app.deviceid.DeviceIdProvider> deviceIdProvider;

    Provider<app.device2.EnvironmentChecker> deviceRootedProvider;

    Provider<partner.map.PartnerMapDataStore> partnerMapDataRepositoryProvider;

    Provider<app.userprefs.UserPrefsWrapper> rootPrefsProvider;

    Provider<storage.files.FileOperations<java.io.File>> storageHelperProvider;

    Provider<initializer.SuspendProvider<com.zenrevan.android.driverapp.data.db.DbHelper>> deferredDbHelperProvider;

    Provider<initializer.SuspendProvider<location.provider.BooleanCheck>> isGpsEnabledDeferredProvider;

    Provider<analytics3.UserAnalytics> mutableUserPropertiesRepoProvider;

    Provider<analytics3.UserPropertiesSource> userPropertiesRepoProvider;

    Provider<app.connectivity3.ConnectivityMonitor> connectivityListenerProvider;

    Provider<PorterCrashlytics> porterCrashlyticsProvider;

    Provider<CoroutineContext> coroutineContextProvider;

    Provider<analytics3.SessionAnalytics> sessionAnalyticsProvider;

    Provider<AppState> appStateProvider;

    Provider<SignalStrengthStreamProvider> signalStrengthStreamProvider;

    Provider<SignalStrengthListenerRegistrar> signalStrengthListenerRegistrarProvider;

    MembersInjector<MainApplication> mainApplicationMembersInjector;

    MembersInjector<BaseActivity> baseActivityMembersInjector;

    AppComponentImpl(MainApplicationModule mainApplicationModuleParam, NetworkModule netModuleParam,
        CoroutineContext coroutineContextParam, NudgeManager nudgeManagerParam) {
      this.mainApplicationModule = mainApplicationModuleParam;
      this.netModule = netModuleParam;
      this.coroutineContext = coroutineContextParam;
      this.nudgeManager = nudgeManagerParam;
      initialize(mainApplicationModuleParam, coroutineContextParam);
    }

    private void initialize(MainApplicationModule mainApplicationModuleParam, CoroutineContext coroutineContextParam) {
      this.mainApplicationProvider = MainApplicationFactory.create(mainApplicationModuleParam);
      this.applicationProvider = ApplicationFactory.create(mainApplicationModuleParam);
      this.contextProvider = ContextFactory.create(mainApplicationModuleParam);
      this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(mainApplicationModuleParam));
      this.deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(mainApplicationModuleParam));
      this.deviceRootedProvider = DeviceRootedFactory.create(mainApplicationModuleParam);
      this.partnerMapDataRepositoryProvider = DoubleCheck.provider(PartnerMapDataRepositoryFactory.create(mainApplicationModuleParam));
      this.rootPrefsProvider = DoubleCheck.provider(RootPrefsFactory.create(mainApplicationModuleParam));
      this.storageHelperProvider = DoubleCheck.provider(StorageHelperFactory.create(mainApplicationModuleParam, contextProvider));
      this.deferredDbHelperProvider = DoubleCheck.provider(DeferredDbHelperFactory.create(mainApplicationModuleParam));
      this.isGpsEnabledDeferredProvider = DoubleCheck.provider(IsGpsEnabledDeferredFactory.create(mainApplicationModuleParam, contextProvider));
      this.mutableUserPropertiesRepoProvider = DoubleCheck.provider(MutableUserPropertiesRepoFactory.create(mainApplicationModuleParam));
      this.userPropertiesRepoProvider = UserPropertiesRepoFactory.create(mainApplicationModuleParam, mutableUserPropertiesRepoProvider);
      this.connectivityListenerProvider = DoubleCheck.provider(ConnectivityListenerFactory.create(mainApplicationModuleParam, contextProvider));
      this.porterCrashlyticsProvider = DoubleCheck.provider((Provider<PorterCrashlytics>) () -> new PorterCrashlytics());
      this.coroutineContextProvider = InstanceFactory.create(coroutineContextParam);
      this.sessionAnalyticsProvider = DoubleCheck.provider(SessionPropertiesRepoFactory.create(mainApplicationModuleParam));
      this.appStateProvider = DoubleCheck.provider(PreferencesStoreFactory.create(sharedPreferencesProvider,
          new NotWiredProvider<>("JsonMapper"), new NotWiredProvider<>("StateTracker"),
          new NotWiredProvider<>("GpsIssueTracker"), mutableUserPropertiesRepoProvider, sessionAnalyticsProvider,
          coroutineContextProvider));
      this.signalStrengthStreamProvider = DoubleCheck.provider((Provider<SignalStrengthStreamProvider>) () -> new SignalStrengthStreamProvider());
      this.signalStrengthListenerRegistrarProvider = DoubleCheck.provider((Provider<SignalStrengthListenerRegistrar>) () -> new SignalStrengthListenerRegistrar(
          new LegacySignalStrengthListener(signalStrengthStreamProvider.get()),
          contextProvider.get(),
          (TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE),
          signalStrengthStreamProvider.get()));
      this.mainApplicationMembersInjector = MainApplicationMembersInjector.create(
          new NotWiredProvider<>("CoroutineErrorProcessor"),
          new NotWiredProvider<>("AppNotificationHandler"),
          signalStrengthListenerRegistrarProvider,
          new NotWiredProvider<>("RemoteConfigRepo"),
          new NotWiredProvider<>("EventRecorder2"),
          new NotWiredProvider<>("PorterAlvotiaAgent"),
          new NotWiredProvider<>("LocalizationRepository"),
          new NotWiredProvider<>("OrderEventLogger"),
          connectivityListenerProvider,
          new NotWiredProvider<>("OrderDisplayTrackingApi"));
      this.baseActivityMembersInjector = BaseActivityMembersInjector.create(
          new NotWiredProvider<>("AnalyticsTracker"),
          (Provider<AttachHeapBannerUseCase>) () -> new AttachHeapBannerUseCase(),
          new NotWiredProvider<>("BuildConfigUtil"),
          new NotWiredProvider<>("PermissionRequestCallback"),
          new NotWiredProvider<>("CoroutineErrorProcessor"),
          new NotWiredProvider<>("LanguageRepository"),
          new NotWiredProvider<>("RemoteConfigRepo"),
          new NotWiredProvider<>("UserResultTracker"));
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return mainApplicationProvider.get();
    }

    @Override
    public retrofit2.Retrofit retrofitWithJackson() {
      throw notWired("retrofitWithJackson()");
    }

    @Override
    public io.ktor.client.HttpClient getBasicHttpClient() {
      throw notWired("getBasicHttpClient()");
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      throw notWired("basicHttpClientProvider()");
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      throw notWired("trainingDownloadRepo()");
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      throw notWired("marketingRepositoryMP()");
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      throw notWired("trainingRepository()");
    }

    @Override
    public void inject(app.usecases.LogoutAction logoutAction) {
      throw notWired("inject(LogoutAction)");
    }

    @Override
    public android.app.Application application() {
      return applicationProvider.get();
    }

    @Override
    public app.breadcrumb.BreadcrumbLogger binderCallBreadcrumb() {
      throw notWired("binderCallBreadcrumb()");
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      throw notWired("coroutineExceptionHandler()");
    }

    @Override
    public app.errors.CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider() {
      throw notWired("coroutineExceptionHandlerProvider()");
    }

    @Override
    public analytics3.InOrderStateStore acceptOrderStateRepo() {
      throw notWired("acceptOrderStateRepo()");
    }

    @Override
    public android.content.SharedPreferences provideSharedPrefs() {
      return sharedPreferencesProvider.get();
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      throw notWired("porterAlvotiaEventManager()");
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker locationAccuracyChecker() {
      throw notWired("locationAccuracyChecker()");
    }

    @Override
    public url.validation.UrlConfigProvider deeplinkWebUrlConfigProvider() {
      throw notWired("deeplinkWebUrlConfigProvider()");
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      throw notWired("sendbirdNotificationRepo()");
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      throw notWired("mutableSendbirdNotificationRepo()");
    }

    @Override
    public app.storage2.KeyValueStore sharedAppState() {
      throw notWired("sharedAppState()");
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return isGpsEnabledDeferredProvider.get();
    }

    @Override
    public app.device2.EnvironmentChecker isDeviceRooted() {
      return deviceRootedProvider.get();
    }

    @Override
    public di.factory.PermissionResultListener setPermissionResult() {
      throw notWired("setPermissionResult()");
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      throw notWired("userResultTracker()");
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      throw notWired("appSecurityHelper()");
    }

    @Override
    public void inject(app.permission3.PermissionRequester permissionRequester) {
      throw notWired("inject(PermissionRequester)");
    }

    @Override
    public app.bratevik.BrateVik.Builder brateVikBuilder() {
      throw notWired("brateVikBuilder()");
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      throw notWired("eventRecorder()");
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo getVelvaRexImpressionsRepo() {
      throw notWired("getVelvaRexImpressionsRepo()");
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      throw notWired("fetchVideoDownloader()");
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepositoryMP() {
      throw notWired("fcmTokenRepositoryMP()");
    }

    @Override
    public app.deviceid.DeviceIdProvider getDeviceId() {
      return deviceIdProvider.get();
    }

    @Override
    public app.checkers.injection.FenviRex fenviRex() {
      throw notWired("fenviRex()");
    }

    @Override
    public analytics5.JsonMapper jacksonObjectMapper() {
      throw notWired("jacksonObjectMapper()");
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      throw notWired("porterLocationRepo()");
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      throw notWired("sendbirdSDKInitializer()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseActivity activity) {
      baseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup baseBottomSheetPopupV2) {
      throw notWired("inject(BaseBottomSheetPopup)");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication) {
      mainApplicationMembersInjector.injectMembers(mainApplication);
    }

    @Override
    public app.chat2.UserIdStore sendbirdUserIdPref() {
      throw notWired("sendbirdUserIdPref()");
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      throw notWired("coroutineScope()");
    }

    @Override
    public messages.SendBirdMessageFeedRepo sendbirdRepo() {
      throw notWired("sendbirdRepo()");
    }

    @Override
    public void inject(app.platform.PopupDialog popupDialog) {
      throw notWired("inject(PopupDialog)");
    }

    @Override
    public app.platform.GoogleApiClientWrapper googleApiClientWrapper() {
      throw notWired("googleApiClientWrapper()");
    }

    @Override
    public crashreporting.PorterCrashlytics porterCrashlytics() {
      return porterCrashlyticsProvider.get();
    }

    @Override
    public app.mqtt2.MqttManager porterMqttManager() {
      throw notWired("porterMqttManager()");
    }

    @Override
    public auth.token.TokenSupplier firebaseAuthInitializer() {
      throw notWired("firebaseAuthInitializer()");
    }

    @Override
    public drivers.status.OnlineStatusRepository onlineStatusRepo() {
      throw notWired("onlineStatusRepo()");
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker internetConnectionChecker() {
      throw notWired("internetConnectionChecker()");
    }

    @Override
    public firebaseauth2.FirebaseSessionManager firebaseAuthenticator() {
      throw notWired("firebaseAuthenticator()");
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      throw notWired("getAuthenticatedUrl()");
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      throw notWired("evbeNiaRepo()");
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      throw notWired("dynamicStringsOkHttpClient()");
    }

    @Override
    public app.places.suggestions.DistanceCalculator distanceCalculator() {
      throw notWired("distanceCalculator()");
    }

    @Override
    public app.network.driver.DriverApi driverApiInterface() {
      throw notWired("driverApiInterface()");
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      throw notWired("leadsRepository()");
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      throw notWired("chatInfoRepo()");
    }

    @Override
    public usecases.location.SuspendableAction uploadLocation() {
      throw notWired("uploadLocation()");
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      throw notWired("onboardingRepository()");
    }

    @Override
    public analytics3.OnboardeeReader getOnboardeeRepo() {
      throw notWired("getOnboardeeRepo()");
    }

    @Override
    public void inject(app.location4.RxTalvaFen rxTalvaFen) {
      throw notWired("inject(RxTalvaFen)");
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      throw notWired("appLifeCycleEventStream()");
    }

    @Override
    public initializer.SuspendProvider<com.zenrevan.android.driverapp.data.db.DbHelper> deferredDbHelper() {
      return deferredDbHelperProvider.get();
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      throw notWired("oneTimeLatLongFetcher()");
    }

    @Override
    public deliverynote.DeliveryNoteRepo deliveryNoteRepo() {
      throw notWired("deliveryNoteRepo()");
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUid() {
      throw notWired("getDriverUUid()");
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      throw notWired("getDateTimeUtility()");
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      throw notWired("stringsRepo()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker partnerAppRetryWorker) {
      throw notWired("inject(PartnerAppRetryWorker)");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker partnerAppWorker) {
      throw notWired("inject(PartnerAppWorker)");
    }

    @Override
    public analytics5.Cart cart() {
      throw notWired("cart()");
    }

    @Override
    public com.zenrevan.android.driverapp.http.AppComponents appCallExecutorComponents() {
      throw notWired("appCallExecutorComponents()");
    }

    @Override
    public com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies rxAppCallComponents() {
      throw notWired("rxAppCallComponents()");
    }

    @Override
    public void inject(app.location4.GpsIssueSetter gpsIssueSetter) {
      throw notWired("inject(GpsIssueSetter)");
    }

    @Override
    public app.location3.LocationDataSource locationRepo() {
      throw notWired("locationRepo()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.mvp.document.platform.TipView tipView) {
      throw notWired("inject(TipView)");
    }

    @Override
    public app.data.order.OrderDetailsDao orderRepository() {
      throw notWired("orderRepository()");
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      throw notWired("powerStats()");
    }

    @Override
    public app.training5.TrainingVideoStorage onboardingVideoFileProvider() {
      throw notWired("onboardingVideoFileProvider()");
    }

    @Override
    public root.config.SuspendBlockRunner handleDataOnLogin() {
      throw notWired("handleDataOnLogin()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.instrumentation.InstallReferrerReceiver installReferrerReceiver) {
      throw notWired("inject(InstallReferrerReceiver)");
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      throw notWired("featureEncounterManager()");
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      throw notWired("locationTracker()");
    }

    @Override
    public analytics10.AnalyticsTracker getFirebaseAnalyticsManager() {
      throw notWired("getFirebaseAnalyticsManager()");
    }

    @Override
    public app.analytics.moengage.AnalyticsManagerMoEngage analyticsManagerMoEngage() {
      throw notWired("analyticsManagerMoEngage()");
    }

    @Override
    public app.di.singleton.TestOrderNotificationStore diagnoseTestOrderNotificationRepo() {
      throw notWired("diagnoseTestOrderNotificationRepo()");
    }

    @Override
    public app.branding7.BrandingAuditRepository brandingAuditRepo() {
      throw notWired("brandingAuditRepo()");
    }

    @Override
    public app.branding7.BrandingRepository talbeRaRepo() {
      throw notWired("talbeRaRepo()");
    }

    @Override
    public app.prime.refresh.PrimeFeatureFlagProvider getPorterPrimeFlag() {
      throw notWired("getPorterPrimeFlag()");
    }

    @Override
    public void inject(app.notifications.mqtt.MqttNotificationService mqttNotificationService) {
      throw notWired("inject(MqttNotificationService)");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService porterFirebaseMessagingService) {
      throw notWired("inject(PorterFirebaseMessagingService)");
    }

    @Override
    public androidx.work.WorkManager workManager() {
      throw notWired("workManager()");
    }

    @Override
    public root.config.TeldeNia getAppUser() {
      throw notWired("getAppUser()");
    }

    @Override
    public app.assistant.AudioAssistant audioAssistant() {
      throw notWired("audioAssistant()");
    }

    @Override
    public app.adjust.AdjustInitializer adjustManager() {
      throw notWired("adjustManager()");
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.AirplaneChecker airplaneChecker() {
      throw notWired("airplaneChecker()");
    }

    @Override
    public android.content.Context context() {
      return contextProvider.get();
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      throw notWired("appLevelCoroutineScope()");
    }

    @Override
    public analytics3.AppConfigProvider appConfigRepo() {
      throw notWired("appConfigRepo()");
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      throw notWired("appConfigApiRepo()");
    }

    @Override
    public analytics3.AppConfigStore mutableAppConfigRepo() {
      throw notWired("mutableAppConfigRepo()");
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      throw notWired("omsHttpClient()");
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      throw notWired("featureFlagManager()");
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      throw notWired("omsOkHttpClient()");
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      throw notWired("gatewayOkHttpClient()");
    }

    @Override
    public app.location.tracking.DriverLocationSource provideLocationService() {
      throw notWired("provideLocationService()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService locationUploadForegroundService) {
      throw notWired("inject(LocationUploadForegroundService)");
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker overlayPermissionChecker() {
      throw notWired("overlayPermissionChecker()");
    }

    @Override
    public com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager foregroundServiceManager() {
      throw notWired("foregroundServiceManager()");
    }

    @Override
    public app.prefs4.AppState appState() {
      return appStateProvider.get();
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      throw notWired("orderNotificationsRepo()");
    }

    @Override
    public app.common.factory.OrderNotificationUpdater mutableOrderNotificationsRepo() {
      throw notWired("mutableOrderNotificationsRepo()");
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker autoTimeChecker() {
      throw notWired("autoTimeChecker()");
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      throw notWired("json()");
    }

    @Override
    public app.dependencies.AppDependencies getBaseAppDependencies() {
      throw notWired("getBaseAppDependencies()");
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl provideAuthRepoImpl() {
      throw notWired("provideAuthRepoImpl()");
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      throw notWired("authRepository()");
    }

    @Override
    public app.driver.tracker.StateTracker provideStateTracker() {
      throw notWired("provideStateTracker()");
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      throw notWired("gatewayHttpClient()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.DAIntentService daIntentService) {
      throw notWired("inject(DAIntentService)");
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker postNotificationPermissionChecker() {
      throw notWired("postNotificationPermissionChecker()");
    }

    @Override
    public void inject(app.fcm2.FcmTokenReconnector fcmNotificationService) {
      throw notWired("inject(FcmTokenReconnector)");
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      throw notWired("mutableChatInfoRepo()");
    }

    @Override
    public analytics3.RemoteConfigRepo remoteConfigRepo() {
      throw notWired("remoteConfigRepo()");
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      throw notWired("responsibleRinger()");
    }

    @Override
    public com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor() {
      throw notWired("chuckerInterceptor()");
    }

    @Override
    public language.LocaleManager appLanguageRepository() {
      throw notWired("appLanguageRepository()");
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      throw notWired("platformNudgeManager()");
    }

    @Override
    public analytics3.UserPropertiesSource provideMutableUserPropertiesRepo() {
      return userPropertiesRepoProvider.get();
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      throw notWired("languageRepository()");
    }

    @Override
    public orderflow.CartReader cartReader() {
      throw notWired("cartReader()");
    }

    @Override
    public role.RolesRepository rolesRepo() {
      throw notWired("rolesRepo()");
    }

    @Override
    public training.data.TrainingSyncAction getOutOfDummyOrderState() {
      throw notWired("getOutOfDummyOrderState()");
    }

    @Override
    public training.data.TrainingSyncCondition isDummyOrderRunning() {
      throw notWired("isDummyOrderRunning()");
    }

    @Override
    public analytics14.AnalyticsTracker getSharedAnalytics() {
      throw notWired("getSharedAnalytics()");
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return rootPrefsProvider.get();
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      throw notWired("getTrainingPrefStore()");
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return storageHelperProvider.get();
    }

    @Override
    public app.network.driver.DriverApi driverApiWithGson() {
      throw notWired("driverApiWithGson()");
    }

    @Override
    public analytics14.MetadataFormatter metaDataBuilder() {
      throw notWired("metaDataBuilder()");
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository provideWalletNotificationRepository() {
      throw notWired("provideWalletNotificationRepository()");
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return partnerMapDataRepositoryProvider.get();
    }

    @Override
    public app.training.TrainingPlatformPrefStore getTrainingPlatformPrefStore() {
      throw notWired("getTrainingPlatformPrefStore()");
    }

    @Override
    public chat.screen.QuariTraRepository getQuariTraRepo() {
      throw notWired("getQuariTraRepo()");
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      throw notWired("scheduleOrderCart()");
    }

    @Override
    public analytics.Analytics analyticsMP() {
      throw notWired("analyticsMP()");
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      throw notWired("suspensionRepository()");
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      throw notWired("suspensionNotificationRepository()");
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      throw notWired("analyticsManager()");
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      throw notWired("canLogAttributionEvents()");
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      throw notWired("getDefaultProducts()");
    }

    @Override
    public country.CountryRepo countryRepo() {
      throw notWired("countryRepo()");
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      throw notWired("resourceProvider()");
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      throw notWired("getAttributionEventTracker()");
    }

    @Override
    public root.config.RootConfigUrls redirectionUrlBuilder() {
      throw notWired("redirectionUrlBuilder()");
    }

    @Override
    public app.power.WakeLockManager wakeLockManager() {
      throw notWired("wakeLockManager()");
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      throw notWired("getUrlConfig()");
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      throw notWired("apiLogger()");
    }

    @Override
    public app.prime.PrimeRepository primeV2Repo() {
      throw notWired("primeV2Repo()");
    }

    @Override
    public analytics3.AdIdRepo adIdRepo() {
      throw notWired("adIdRepo()");
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      throw notWired("buildConfigUtil()");
    }

    @Override
    public state4.StateTrackerChecker checkStateTracker() {
      throw notWired("checkStateTracker()");
    }

    @Override
    public app.connectivity2.ConnectivityChangeReceiver connectivityChangeReceiver() {
      throw notWired("connectivityChangeReceiver()");
    }

    @Override
    public app.connectivity3.ConnectivityMonitor connectivityListener() {
      return connectivityListenerProvider.get();
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      throw notWired("documentRepository()");
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      throw notWired("gatewayOkHttpClientProvider()");
    }

    @Override
    public app.abtest.ABTestManager getAbTestManager() {
      throw notWired("getAbTestManager()");
    }

    @Override
    public orderflow.init.OrderDetailsSource getOrderId() {
      throw notWired("getOrderId()");
    }

    @Override
    public app.location.tracking.LocationRequestProvider locationRequestProvider() {
      throw notWired("locationRequestProvider()");
    }

    @Override
    public com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService uploadLocationsToTrackingService() {
      throw notWired("uploadLocationsToTrackingService()");
    }

    @Override
    public app.training2.HttpTorbeTorTrackingRepo httpTorbeTorTrackingRepo() {
      throw notWired("httpTorbeTorTrackingRepo()");
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      throw notWired("trackedTorbeTorRepo()");
    }

    @Override
    public app.training.tracking2.LocalTorbeTorTrackingRepo localTorbeTorTrackingRepo() {
      throw notWired("localTorbeTorTrackingRepo()");
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      throw notWired("isTorbeTorConsumed()");
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      throw notWired("syncTorbeTorProgressTrackers()");
    }

    @Override
    public flashinfo.FlashValuesStore stagingServerRepo() {
      throw notWired("stagingServerRepo()");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseSupportFragment baseSupportFragment) {
      throw notWired("inject(BaseSupportFragment)");
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2 baseSupportFragmentV2) {
      throw notWired("inject(BaseSupportFragmentV2)");
    }

    @Override
    public di.MainActivityComponent.Factory mainActivityComponentFactory() {
      throw notWired("mainActivityComponentFactory()");
    }
  }
}
