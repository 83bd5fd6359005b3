package com.zenrevan.android.driverapp.ui.main_application;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.di.factories3.ActivityFactory;
import app.di.factories3.ActivityLifeCycleStreamsFactory;
import app.di.factories3.ActivityResultStreamFactory;
import app.di.factories3.ActivityWeakReferenceFactory;
import app.di.factories3.AlertDialogFactory;
import app.di.factories3.AppCompatActivityFactory;
import app.di.factories3.AppModule;
import app.di.factories3.BaseActivityFactory;
import app.di.factories3.DeviceLocaleFactory;
import app.di.factories3.DriverRoleRepoFactory;
import app.di.factories3.FlashCardsRepoFactory;
import app.di.factories3.MainActivityFactory;
import app.di.factories3.MainActivityIOContextFactory;
import app.di.factories3.MainActivityMembersInjector;
import app.di.factories3.OrderDisplayTrackingServiceFactory;
import app.di.factories3.OrderHttpServiceFactory;
import app.di.factories3.PermissionStreamsFactory;
import app.di.factories3.ProgressScreenHandlerFactory;
import app.di.factories3.SyriLiaRepositoryFactory;
import app.di.factories3.TalbeRenRepoFactory;
import app.di.factories3.ZombieStatusRepoFactory;
import app.config3.DriverSessionFactory;
import app.config3.OrderFlowFactory;
import app.config3.RepositoryFactory;
import app.di5.AppConfigRepoFactory2;
import app.di5.ApplicationCoroutineContextFactory;
import app.di5.ApplicationFactory;
import app.di5.ConnectivityListenerFactory;
import app.di5.ContextFactory;
import app.di5.DeferredDbHelperFactory;
import app.di5.DeviceIdFactory;
import app.di5.DeviceRootedFactory;
import app.di5.IsGpsEnabledDeferredFactory;
import app.di5.MainApplicationFactory;
import app.di5.MainApplicationModule;
import app.di5.MutableAppConfigRepoFactory;
import app.di5.MutableUserPropertiesRepoFactory;
import app.di5.PartnerMapDataRepositoryFactory;
import app.di5.RemoteConfigRepoFactory;
import app.di5.RootPrefsFactory;
import app.di5.SessionPropertiesRepoFactory;
import app.di5.SharedPreferencesFactory;
import app.di5.StorageHelperFactory;
import app.di5.UserPropertiesRepoFactory;
import app.errors.ConfigBoundFactory;
import app.errors.DefaultStateFactory;
import app.errors.EmptyStateFactory;
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;
import app.prefs4.AppState;
import app.prefs4.PreferencesStoreFactory;

import banner.AttachHeapBannerUseCase;

import com.zenrevan.android.driverapp.http.NetworkModule;
import com.zenrevan.android.driverapp.ribs.base.RibDependencyFactory;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.base.BaseActivityMembersInjector;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

import crashreporting.PorterCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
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

    /** The application module, the coroutine context and the NudgeManager are required; the network module has a default. */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(mainApplicationModule, MainApplicationModule.class);
      Preconditions.checkBuilderRequirement(coroutineContext, CoroutineContext.class);
      Preconditions.checkBuilderRequirement(nudgeManager, NudgeManager.class);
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

    private final app.network3.HttpClientModule httpClientModule = new app.network3.HttpClientModule();

    private final app.strings.StringsModule stringsModule = new app.strings.StringsModule();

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
    Provider<com.zenrevan.android.driverapp.http.S3Transfer> s3TransferProvider;

    Provider<app.driver.tracker.GpsIssueTracker> gpsIssueTrackerProvider;

    Provider<analytics5.JsonMapper> jsonMapperProvider;

    Provider<root.config.BuildConfigUtil> buildConfigUtilsProvider;

    Provider<analytics3.RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics.aws.AnalyticsManagerAws> analyticsManagerAwsProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<analytics14.MetadataFormatter> metaDataBuilderProvider;

    Provider<analytics14.AnalyticsTracker> sharedAnalyticsProvider;

    Provider<app.push.MutableDeeplinkStream> notificationDeeplinkStreamProvider;

    Provider<app.defaults.MutableInAppDeepLinkStream> moEngageInAppDeepLinkStreamProvider;

    Provider<app.context.InAppClient> moEngageInAppClientProvider;

    Provider<app.push.PushNotificationManager> pushNotificationManagerProvider;

    Provider<app.analytics.moengage.AnalyticsManagerMoEngage> analyticsManagerMoEngageProvider;

    Provider<app.notification.di.NotificationPermissionStreamImpl> notificationPermissionStreamProvider;

    Provider<app.prefs2.FcmTokenMaintainer> fcmTokenMaintainerProvider;

    Provider<moengage.MoEngagePushNotificationManager> moEngagePushNotificationManagerProvider;

    Provider<notification.SendbirdNotificationManager> sendbirdNotificationManagerProvider;

    Provider<chat.sendbird.SendbirdSdkInitializer> sendbirdSDKInitializerProvider;

    Provider<app.products.DefaultProductsLoader> defaultProductsLoaderProvider;

    Provider<app.errors.ErrorWhitelist> errorWhitelistProvider;

    Provider<app.errors.EkDependency> ekDependencyProvider;

    Provider<app.errors.CoroutineErrorProcessor> coroutineErrorProcessorProvider;

    Provider<app.errors.CoroutineErrorHandler> coroutineErrorHandlerProvider;

    Provider<fenlelix.AppCoroutineScope> appCoroutineScopeProvider;

    Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScopeProvider;

    Provider<app.config3.AppConfigLocalStorage> appConfigLocalStorageProvider;

    Provider<app.calrotra.config.ActAsHelperConfigProvider> actAsHelperConfigProvider;

    Provider<com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigLoader> outstationOrderConfigLoaderProvider;

    Provider<app.config3.AppConfigRepoOnAndroid> appConfigRepoOnAndroidProvider;

    Provider<analytics3.AppConfigStore> mutableAppConfigRepoProvider;

    Provider<analytics3.AppConfigProvider> appConfigRepoProvider;

    Provider<app.config3.RemoteConfigOnAndroid> remoteConfigOnAndroidProvider;

    Provider<SignalStrengthStreamProvider> signalStrengthStreamProvider;

    Provider<SignalStrengthListenerRegistrar> signalStrengthListenerRegistrarProvider;

    Provider<kotlinx.serialization.json.Json> jsonProvider;

    Provider<app.prefs5.UserPrefs> countryUserPrefsProvider;

    Provider<countrystorage.CountryStorage> countryStorageProvider;

    Provider<country.CountryRepo> countryRepoProvider;

    Provider<country.MutableCountryRepo> mutableCountryRepoProvider;

    Provider<app.server.hosts.OmsHostProvider> omsHostProvider;

    Provider<app.network.logging.ApiLogger> apiLoggerProvider;

    Provider<app.retention.NetworkInterceptor> chuckerInterceptorProvider;

    Provider<app.factories.AppConfigHolder> appConfigHolderProvider;

    Provider<flashinfo.FlashValuesStore> stagingFlashIdRepoProvider;

    Provider<com.zenrevan.android.driverapp.data.auth.RoleApiMapper> roleApiMapperProvider;

    Provider<com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl> authRepositoryImplProvider;

    Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository> authRepositoryProvider;

    Provider<com.zenrevan.android.driverapp.data.auth.LoggedInStream> loggedInStreamProvider;

    Provider<com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

    Provider<ui.PorterAlvotiaAgent> porterAlvotiaAgentProvider;

    Provider<app.injection.main.StartAppIntegrityManager> startAppIntegrityManagerProvider;

    Provider<app.security.ConfigProvider2> appIntegrityConfigProvider;

    Provider<app.security.DeviceSecurityChecks> appSecurityHelperProvider;

    Provider<app.security.IntegrityTask> integrityTaskProvider;

    Provider<time.DateTimeUtility> dateTimeUtilityProvider;

    Provider<permissions2.LaunchActivityFromBackgroundPrefs> launchActivityFromBackgroundPrefsProvider;

    Provider<injection.factories.AuthInterceptor> authInterceptorProvider;

    Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider;

    Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    Provider<retrofit2.Retrofit> omsRetrofitProvider;

    Provider<app.network.driver.DriverApi> driverApiInterfaceProvider;

    Provider<app.language.LanguageRepositoryImpl> languageRepositoryImplProvider;

    Provider<app.language.LanguageRepository> languageRepositoryProvider;

    Provider<language.LocaleManager> appLanguageRepositoryProvider;

    Provider<cache.CustomFileCacheStorage> customFileCacheStorageProvider;

    Provider<cache.CustomMapCacheStorage> customMapCacheStorageProvider;

    Provider<cache.HttpCacheCustomStorage> httpCacheCustomStorageProvider;

    Provider<com.zenrevan.android.driverapp.http.HttpClientFactory> httpClientFactoryProvider;

    Provider<io.ktor.client.HttpClient> omsHttpClientProvider;

    Provider<io.ktor.client.HttpClient> omsOkHttpClientProvider;

    Provider<firebaseauth2.FirebaseSessionManager> firebaseAuthenticatorProvider;

    private volatile Object locationRequestManager;

    // One Google API client (location services) for the app.
    final Provider<app.platform.GoogleApiClientWrapper> googleApiClientWrapperProvider = DoubleCheck.provider(
        (Provider<app.platform.GoogleApiClientWrapper>) () -> new app.platform.GoogleApiClientWrapper(contextProvider.get()));

    Provider<io.ktor.client.HttpClient> basicHttpClientProvider;

    Provider<io.ktor.client.HttpClient> gatewayHttpClientProvider;

    Provider<io.ktor.client.HttpClient> gatewayOkHttpClientProvider;

    Provider<io.ktor.client.HttpClient> dynamicStringsOkHttpClientProvider;

    Provider<app.appconfig.AppConfigRepository> appConfigApiServiceProvider;

    Provider<root.config.SuspendBlockRunner> handleDataOnLoginProvider;

    Provider<analytics3.InOrderStateStore> acceptOrderStateRepoProvider;

    Provider<root.config.TeldeNia> appUserProvider;

    Provider<app.localization2.LocalizationRepository> stringsRepoProvider;

    Provider<app.errors.CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider;

    Provider<app.config2.AppConfigRepository> appConfigApiRepoProvider;

    Provider<root.config.FeatureFlags2> featureFlagManagerProvider;

    Provider<analytics5.Cart> cartProvider;

    Provider<orderflow.CartReader> cartReaderProvider;

    Provider<analytics3.OnboardeeReader> onboardeeRepoProvider;

    Provider<app.remoteconfig.UrlConfigProvider> urlConfigProvider;

    Provider<root.config.AuthenticatedUrlBuilder> authenticatedUrlProvider;

    Provider<app.lifecycle4.MutableAppEventStream> mutableAppLifeCycleEventStreamProvider;

    Provider<app.lifecycle4.AppEventReader> appLifeCycleEventStreamProvider;

    Provider<role.RolesRepository> rolesRepoProvider;

    Provider<app.driver.tracker.StateTracker> stateTrackerProvider;

    Provider<app.data.UtmParamsStore> marketingRepositoryMPProvider;

    Provider<training.data.TrainingSyncCondition> isDummyOrderRunningProvider;

    Provider<app.chat2.UserIdStore> sendbirdUserIdPrefProvider;

    Provider<app.session2.ChatInfoRepo> mutableChatInfoRepoProvider;

    Provider<app.session2.ChatInfoReader> chatInfoRepoProvider;

    Provider<app.connectivity2.ConnectivityChangeReceiver> connectivityChangeReceiverProvider;

    Provider<audit2.AuditTokenProvider> getDriverUUidProvider;

    Provider<download.RequestLogger> retryFailedRequestLaterProvider;

    Provider<app.db.locations.AppDatabase> porterDatabaseProvider;

    Provider<app.location3.LocationDataSource> locationRepoProvider;

    Provider<app.workmanager.WorkManagerScheduler> workManagerSchedulerProvider;

    Provider<analytics5.ResourceProvider> resourceProvider;

    Provider<com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies> executorsDependenciesProvider;

    Provider<com.zenrevan.android.driverapp.http.AppComponents> appComponentsProvider;

    Provider<app.fcm.FcmTokenRepository> fcmTokenRepositoryProvider;

    Provider<app.apprunning.TokenUpdater> fcmTokenRepositoryMPProvider;

    Provider<app.bootstrap2.ImageLoader> imageLoaderProvider;

    Provider<app.location7.LocationRepo> porterLocationRepoProvider;

    Provider<app.training5.TrainingVideoStorage> onboardingVideoFileProvider;

    Provider<app.di5.VideoDownloaderHolder> fetchVideoDownloaderProvider;

    Provider<app.training6.TrainingStatusStore> trainingPrefStoreProvider;

    Provider<app.training3.TrainingRepository> trainingRepositoryProvider;

    Provider<downloads.AndroidFileDownloadManager> androidFileDownloadManagerProvider;

    Provider<app.notifications2.NotificationServiceManager> notificationServiceManagerProvider;

    Provider<app.onboarding2.OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

    Provider<app.model.s3.DocumentRepository> documentRepositoryProvider;

    Provider<app.driver.tracker.LastCancelledOrderTracker> lastCancelledOrderTrackerProvider;

    Provider<di.factory.PermissionResultListener> setPermissionResultProvider;

    Provider<app.permission3.UserResultTracker> userResultTrackerProvider;

    Provider<androidx.work.WorkManager> workManagerProvider;

    Provider<app.battery.BatteryStatusProvider> powerStatsProvider;

    MembersInjector<app.location4.GpsIssueSetter> gpsIssueSetterMembersInjector;

    Provider<properties.PropertiesProvider> propertiesProvider;

    Provider<app.order.GetCurrentState> getCurrentStateProvider;

    Provider<analytics10.AnalyticsTracker> firebaseAnalyticsManagerProvider;

    Provider<app.abtest.ABTestManager> abTestManagerProvider;

    Provider<app.attribution2.CanLogAttributionEvents> canLogAttributionEventsProvider;

    Provider<app.prime.refresh.PrimeFeatureFlagProvider> porterPrimeFlagProvider;

    Provider<app.session.AwsCognitoConfigProvider> awsCognitoConfigProvider;

    Provider<app.analytics.kinesis.KinesisClientConfigProvider> kinesisConfigProvider;

    Provider<analytics9.DefaultAnalyticsDataMapper> defaultDataMapperProvider;

    Provider<app.analytics.kinesis.KinesisClient> kinesisClientProvider;

    Provider<analytics9.ClientApi> firebaseClientProvider;

    Provider<app.analytics.mixpanel.MixPanelClient> mixPanelClientProvider;

    Provider<app.realtime.RealtimeEventClient> realtimeEventClientProvider;

    Provider<analytics12.AnalyticsComponent> analyticsComponentProvider;

    Provider<app.kafka.di.PlatformKafkaClient> platformKafkaClientProvider;

    Provider<analytics7.EventRecorder> centralAnalyticsManagerProvider;

    MembersInjector<MainApplication> mainApplicationMembersInjector;

    MembersInjector<BaseActivity> baseActivityMembersInjector;

    MembersInjector<com.zenrevan.android.driverapp.services.DAIntentService> daIntentServiceMembersInjector;

    Provider<kotlinx.coroutines.CoroutineExceptionHandler> coroutineExceptionHandlerProvider;

    Provider<drivers.status.OnlineStatusRepository> onlineStatusRepoProvider;

    Provider<app.common.factory.OrderNotificationHub> orderNotificationHubProvider;

    Provider<messages.SendBirdMessageFeedRepo> sendbirdNotificationCountRepoProvider;

    Provider<app.tripdetails.VelvaRexImpressionsRepo> velvaRexImpressionsRepoProvider;

    Provider<app.di.singleton.TestOrderNotificationStore> diagnoseTestOrderNotificationRepoProvider;

    Provider<deliverynote.DeliveryNoteRepo> deliveryNoteRepoProvider;

    Provider<attribution.AttributionEventTracker> attributionEventTrackerProvider;

    Provider<app.data.order.OrderDetailsDao> orderRepositoryProvider;

    Provider<encounter.EncounterTracker> featureEncounterManagerProvider;

    Provider<orderflow.data.DestinationDetailsRepository> evbeNiaRepoProvider;

    Provider<audiovolume.AudioStreamController> audioStreamControllerProvider;

    Provider<app.factories.ResponsibleRinger> responsibleRingerProvider;

    Provider<app.permission3.OverlayPermissionChecker> isSystemAlertWindowPermissionGrantedProvider;

    Provider<app.order.OrderNotificationAnalytics> orderNotificationAnalyticsProvider;

    Provider<app.mqtt3.AwsIotMqttManagerProvider> awsIotMqttManagerProvider;

    Provider<app.mqtt2.MqttManager> porterMqttManagerProvider;

    Provider<app.permission3.LocationPermissionChecker> locationPermissionCheckerProvider;

    Provider<app.suspension.SuspensionRepository> suspensionRepositoryProvider;

    Provider<analytics3.AdIdRepo> adIdRepoProvider;

    Provider<analytics.kinesis.KinesisClient> sharedKinesisClientProvider;

    Provider<analytics.Analytics> analyticsMPProvider;

    Provider<app.location.tracking.LocationRequestProvider> locationRequestProviderProvider;

    Provider<app.lifecycle3.AppLifecycleStream> appLifecycleFlowProvider;

    Provider<app.lifecycle3.IsAppInForeground> isAppInForegroundProvider;

    Provider<app.lifecycle4.MutableActivityEventStream> mutableActivityLifeCycleStreamsProvider;

    Provider<app.bubble.PorterBubbleController> floatingBubbleProvider;

    Provider<com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager> foregroundServiceManagerProvider;

    Provider<app.driver.language.QuariTraRepositoryImpl> quariTraRepositoryProvider;

    /** TorbeTor, the training platform's module (its bindings are unscoped). */
    private final app.training.di.TorbeTor torbeTor = new app.training.di.TorbeTor();

    Provider<app.trainingdb.TrainingDatabase> trainingDatabaseProvider;

    Provider<acceptorder3.OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider;

    Provider<app.wallet.notification.WalletNotificationRepository> walletNotificationRepositoryProvider;

    Provider<nudge3.PlatformNudgeManager> platformNudgeManagerProvider;

    Provider<app.suspension.SuspensionNotificationRepo> suspensionNotificationRepositoryProvider;

    Provider<io.ktor.client.HttpClient> trackingAndroidHttpClientProvider;

    Provider<app.location4.TrackingServiceUploader> trackingServiceUploaderProvider;

    AppComponentImpl(MainApplicationModule mainApplicationModuleParam, NetworkModule netModuleParam,
        CoroutineContext coroutineContextParam, NudgeManager nudgeManagerParam) {
      this.mainApplicationModule = mainApplicationModuleParam;
      this.netModule = netModuleParam;
      this.coroutineContext = coroutineContextParam;
      this.nudgeManager = nudgeManagerParam;
      initialize(mainApplicationModuleParam, coroutineContextParam);
      initializeRepos(mainApplicationModuleParam);
      initializeAnalytics(mainApplicationModuleParam);
      initializeLocation();
      initializeWork(mainApplicationModuleParam);
      initializeWired(mainApplicationModuleParam);
      initializeNotifications(mainApplicationModuleParam);
    }

    /**
     * Bindings of MainApplicationModule and the classes that the other modules bind as they are:
     * singletons where the module says so, or where one instance holds the state that its readers share.
     */
    private void initializeWired(MainApplicationModule m) {
      this.coroutineExceptionHandlerProvider = DoubleCheck.provider((Provider<kotlinx.coroutines.CoroutineExceptionHandler>) () ->
          m.provideCoroutineExceptionHandler(new app.errors.ProcessingExceptionHandler(coroutineErrorProcessorProvider.get())));
      this.onlineStatusRepoProvider = DoubleCheck.provider((Provider<drivers.status.OnlineStatusRepository>) () ->
          m.providesOnlineStatusRepo(new onlinestatus.OnlineStatusRepositoryImpl(appStateProvider.get(), appCoroutineScopeProvider.get())));
      this.orderNotificationHubProvider = DoubleCheck.provider((Provider<app.common.factory.OrderNotificationHub>) app.common.factory.OrderNotificationHub::new);
      this.sendbirdNotificationCountRepoProvider = DoubleCheck.provider((Provider<messages.SendBirdMessageFeedRepo>) () -> m.provideSendbirdNotificationCountRepo());
      this.velvaRexImpressionsRepoProvider = DoubleCheck.provider((Provider<app.tripdetails.VelvaRexImpressionsRepo>) () ->
          m.provideVelvaRexImpressionsRepo(new app.velvarex.VelvaRexImpressionsRepoImpl()));
      this.diagnoseTestOrderNotificationRepoProvider = DoubleCheck.provider((Provider<app.di.singleton.TestOrderNotificationStore>) () ->
          m.provideDiagnoseTestOrderNotificationRepo(new app.di.singleton.TestOrderNotificationStoreImpl()));
      // MainApplicationModule.deliveryNoteRepo: the plain client for the uploads, the gateway client for the API.
      this.deliveryNoteRepoProvider = DoubleCheck.provider((Provider<deliverynote.DeliveryNoteRepo>) () -> m.deliveryNoteRepo(
          basicHttpClientProvider.get(), gatewayHttpClientProvider.get(), getDriverUUidProvider.get(), storageHelperProvider.get()));
      this.attributionEventTrackerProvider = DoubleCheck.provider((Provider<attribution.AttributionEventTracker>) () ->
          m.attributionEventTracker(new app.adjust.AdjustEventTracker()));
      // OrderRepositoryModule: the order details cached over the order prefs.
      this.orderRepositoryProvider = DoubleCheck.provider((Provider<app.data.order.OrderDetailsDao>) () ->
          app.data.order.OrderRepositoryProvider.orderRepository(new app.data.order.OrderRepositoryModule(), new app.data.order.OrderRepositoryImpl(appStateProvider,
              new app.data.order.OrderSharedPrefs(mainApplicationProvider.get()))));
      this.featureEncounterManagerProvider = DoubleCheck.provider((Provider<encounter.EncounterTracker>) () ->
          new app.encounter.migration.FeatureEncounterManagerImpl(mainApplicationProvider.get(),
              new com.zenrevan.android.driverapp.data.auth.DistinctRoleStream(authRepositoryProvider.get()),
              new app.encounter.migration.MigrateFeatureEncountersFromAppState(appStateProvider.get(), featureEncounterManagerProvider),
              applicationCoroutineScopeProvider.get()));
      // LocationModule.evbeNiaRepo: one destination stream for its writer and its readers.
      this.evbeNiaRepoProvider = DoubleCheck.provider((Provider<orderflow.data.DestinationDetailsRepository>)
          orderflow.data.DestinationDetailsRepositoryImpl::new);
      this.locationPermissionCheckerProvider = DoubleCheck.provider((Provider<app.permission3.LocationPermissionChecker>) () -> m.permissionChecker());
      // SuspensionRepositoryModule binds SuspensionRepositoryImpl: one suspension state for its readers.
      this.suspensionRepositoryProvider = DoubleCheck.provider((Provider<app.suspension.SuspensionRepository>)
          app.suspension.SuspensionRepositoryImpl::new);
      // SuspensionRepositoryModule binds SuspensionNotificationRepoImpl: one subject for the push handler and its readers.
      this.suspensionNotificationRepositoryProvider = DoubleCheck.provider((Provider<app.suspension.SuspensionNotificationRepo>) () ->
          new app.suspension.SuspensionRepositoryModule().providesSuspensionNotificationRepo(new app.suspension.SuspensionNotificationRepoImpl()));
      // The location uploads: HttpClientModule's tracking client under NetworkModule's tracking service
      // (the host of NetworkModule's tracking URL), the locations to upload from the database or a one-time fix.
      this.trackingAndroidHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () ->
          httpClientModule.providesTrackingAndroidHttpClient(httpClientFactoryProvider.get()));
      this.trackingServiceUploaderProvider = app.location4.UploaderFactory.create(deferredDbHelperProvider, analyticsManagerProvider, appStateProvider,
          com.zenrevan.android.driverapp.http.TrackingApiServiceFactory.create(netModule, trackingAndroidHttpClientProvider,
              com.zenrevan.android.driverapp.http.TrackingServiceUrlFactory.create(netModule, countryRepoProvider, buildConfigUtilsProvider)),
          getLoggedInDriverRoleProvider, appConfigRepoProvider, remoteConfigRepoProvider,
          (Provider<talvaFen.GetLocationsToUpload>) () -> new talvaFen.GetLocationsToUpload(deferredDbHelperProvider.get(), oneTimeLocationFetcher(),
              porterLocationRepoProvider, mainApplicationProvider.get(), mapLocationToDriverLocation(), permissionChecker(), locationRepoProvider.get(),
              appConfigRepoProvider.get()),
          (Provider<app.usecases.LocationConfigProvider>) () -> new app.usecases.LocationConfigProvider(remoteConfigRepoProvider.get()),
          (Provider<app.location5.GetLocationMode>) () -> new app.location5.GetLocationMode(appStateProvider.get(), cartProvider.get(),
              lastCancelledOrderTrackerProvider.get()),
          appCoroutineScopeProvider, locationRepoProvider, (Provider<app.di2.LocationTracker>) () -> locationTracker(),
          (Provider<root.config.ApiCallAuthLogger>) () -> new root.config.ApiCallAuthLogger(sharedAnalyticsProvider.get()), dateTimeUtilityProvider);
      // The advertising id is read once and kept.
      this.adIdRepoProvider = DoubleCheck.provider((Provider<analytics3.AdIdRepo>) () -> new analytics3.AdIdRepo(m.adIdProvider()));
      // MainApplicationModule.analyticsMP: the shared analytics clients over their own Kinesis client
      // (the country's analytics config, the Kinesis toggle of the remote config).
      final Provider<app.config4.AnalyticsConfigProvider> analyticsConfigProvider = (Provider<app.config4.AnalyticsConfigProvider>) () ->
          new app.config4.AnalyticsConfigProvider(countryRepoProvider.get(), buildConfigUtilsProvider.get(),
              (Provider<app.factory.session.KinesisFeatureToggle>) () -> new app.factory.session.KinesisFeatureToggle(remoteConfigRepoProvider.get()));
      this.sharedKinesisClientProvider = DoubleCheck.provider((Provider<analytics.kinesis.KinesisClient>) () -> new analytics.kinesis.KinesisClient(
          contextProvider.get(), m.baseAppDependencies(), new app.session.AwsCognitoCredentialsProvider(awsCognitoConfigProvider.get(), contextProvider.get()),
          analyticsConfigProvider.get(), applicationCoroutineScopeProvider, dateTimeUtilityProvider.get()));
      this.analyticsMPProvider = DoubleCheck.provider((Provider<analytics.Analytics>) () -> m.analyticsMP(new analytics.AnalyticClientsManager(
          countryRepoProvider.get(), sharedKinesisClientProvider, DoubleCheck.lazy(appConfigRepoProvider), appStateProvider.get(),
          mainApplicationProvider.get(), DoubleCheck.lazy(deviceIdProvider), DoubleCheck.lazy(analyticsConfigProvider))));
      // MainApplicationModule.provideOrderDisplayTrackingService, on the OMS client (as the activity's AppModule).
      this.orderDisplayTrackingServiceProvider = DoubleCheck.provider((Provider<acceptorder3.OrderDisplayTrackingApi>) () ->
          m.provideOrderDisplayTrackingService(omsHttpClientProvider.get(), jsonProvider.get(), remoteConfigRepoProvider.get(),
              retryFailedRequestLaterProvider.get()));
      // LocationModule.locationProviderHelper binds LocationRequestProviderImpl, over the location config
      // of the remote config (LocationProviders.locationConfigStreamProvider).
      this.locationRequestProviderProvider = (Provider<app.location.tracking.LocationRequestProvider>) () -> new app.location.tracking.LocationRequestProviderImpl(
          new app.location.tracking.LocationConfigRepositoryImpl(
              new app.location.di2.LocationProviders().locationConfigStreamProvider$partnerApp_V5_134_3_productionRelease(remoteConfigRepoProvider.get()),
              new app.factories.extra.IsEligibleForLocationFlpExperimentImpl(appStateProvider.get(), appConfigRepoProvider.get())),
          applicationCoroutineScopeProvider.get());
      // MainApplicationModule.isAppInForeground over its one AppLifecycleStreamImpl, the stream that the
      // process lifecycle observer updates.
      this.appLifecycleFlowProvider = DoubleCheck.provider((Provider<app.lifecycle3.AppLifecycleStream>) () ->
          m.appLifecycleFlowProvider(new app.lifecycle3.AppLifecycleStreamImpl()));
      this.isAppInForegroundProvider = DoubleCheck.provider((Provider<app.lifecycle3.IsAppInForeground>) () ->
          m.isAppInForeground(appLifecycleFlowProvider.get()));
      // The one activity event stream (a singleton of the module), fed by the ActivityLifecycleObserver.
      this.mutableActivityLifeCycleStreamsProvider = DoubleCheck.provider((Provider<app.lifecycle4.MutableActivityEventStream>) () ->
          m.mutableActivityLifeCycleStreams());
      // One floating bubble (it keeps its view while it shows).
      this.floatingBubbleProvider = DoubleCheck.provider((Provider<app.bubble.PorterBubbleController>) () -> new app.bubble.FloatingBubbleImpl(
          analytics5.ResourceHelperFactory.create(mainApplicationProvider).get(), contextProvider.get(), appStateProvider));
      this.foregroundServiceManagerProvider = DoubleCheck.provider((Provider<com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager>) () ->
          new com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager(mainApplicationProvider.get(), appCoroutineScopeProvider.get(),
              floatingBubbleProvider.get(), DoubleCheck.lazy(remoteConfigRepoProvider), isSystemAlertWindowPermissionGrantedProvider.get(),
              DoubleCheck.lazy(appConfigRepoProvider),
              DoubleCheck.lazy((Provider<app.location4.ShouldLocationForegroundServiceRun>) () ->
                  new app.location4.ShouldLocationForegroundServiceRun(appStateProvider.get())),
              new app.servicestatus.ServiceStatusUseCase(contextProvider.get()), DoubleCheck.lazy(appStateProvider),
              DoubleCheck.lazy(isAppInForegroundProvider), locationPermissionCheckerProvider.get()));
      // The language repository of the training and chat screens (LanguageApiModule's API on the OMS Retrofit).
      this.quariTraRepositoryProvider = DoubleCheck.provider((Provider<app.driver.language.QuariTraRepositoryImpl>) () -> new app.driver.language.QuariTraRepositoryImpl(
          appStateProvider.get(), new app.driver.language.LanguageMapper(),
          new app.driver.language.LanguageApiModule().provideLanguageApi(omsRetrofitProvider.get()), authRepositoryProvider.get(),
          executorsDependenciesProvider.get(), mutableAppConfigRepoProvider.get(), applicationCoroutineScopeProvider.get(), countryRepoProvider.get()));
      // TrainingDatabaseModule: one training database on the SQLDelight driver.
      this.trainingDatabaseProvider = DoubleCheck.provider((Provider<app.trainingdb.TrainingDatabase>) () -> {
        app.database.TrainingDatabaseModule databaseModule = new app.database.TrainingDatabaseModule();
        return databaseModule.database(databaseModule.sqlDriver(contextProvider.get()), databaseModule.torbeTorVersionAdapter(),
            databaseModule.videoTrainingContentAdapter(), databaseModule.trainingProgressTrackerAdapter());
      });
      this.audioStreamControllerProvider = (Provider<audiovolume.AudioStreamController>) () ->
          new audiovolume.AudioManagerVolumeController(mainApplicationProvider.get());
      // WalletNotificationModule binds WalletNotificationRepositoryImpl: one subject for its writer and its readers.
      this.walletNotificationRepositoryProvider = DoubleCheck.provider((Provider<app.wallet.notification.WalletNotificationRepository>) () ->
          new app.wallet.notification.WalletNotificationModule().provideWalletNotificationRepository(
              new app.wallet.notification.WalletNotificationRepositoryImpl()));
      // MainApplicationModule.platformNudgeManager (@Singleton) over the builder's NudgeManager.
      this.platformNudgeManagerProvider = DoubleCheck.provider((Provider<nudge3.PlatformNudgeManager>) () ->
          app.di5.PlatformNudgeManagerFactory.platformNudgeManager(m, nudgeManager));
      // One ringer: a new ring replaces the current one.
      this.responsibleRingerProvider = DoubleCheck.provider((Provider<app.factories.ResponsibleRinger>) () -> new app.factories.ResponsibleRinger(
          mainApplicationProvider.get(), analyticsManagerProvider.get(), audioStreamControllerProvider.get(), applicationCoroutineScopeProvider.get()));
    }

    /**
     * The order-notification analytics and the MQTT client of MqttModule: one AWS IoT manager
     * provider (MainApplicationModule's MqttConfig, the local broker settings) under one MqttManagerImpl.
     */
    private void initializeNotifications(MainApplicationModule m) {
      this.isSystemAlertWindowPermissionGrantedProvider = (Provider<app.permission3.OverlayPermissionChecker>) () ->
          new app.permission3.OverlayPermissionChecker(contextProvider.get(), new app.permissions2.PermissionCheckerImpl(
              new payments.sdk.factories.ApplicationPermissionChecker(applicationProvider.get(), new app.permission2.PermissionMapper())));
      // One for the app: the overlay grant that a notification's arrival records is reported with the order's later events.
      this.orderNotificationAnalyticsProvider = DoubleCheck.provider((Provider<app.order.OrderNotificationAnalytics>) () -> new app.order.OrderNotificationAnalytics(
          mainApplicationProvider.get(), getCurrentStateProvider, jsonMapperProvider.get(),
          analytics5.ContextServiceFactory.create(contextProvider, remoteConfigRepoProvider), analyticsManagerProvider.get(),
          featureFlagManagerProvider.get(), isSystemAlertWindowPermissionGrantedProvider, eventRecorder()));
      this.awsIotMqttManagerProvider = DoubleCheck.provider((Provider<app.mqtt3.AwsIotMqttManagerProvider>) () ->
          new app.mqtt3.AwsIotMqttManagerProvider(mqttConfig()));
      this.porterMqttManagerProvider = DoubleCheck.provider((Provider<app.mqtt2.MqttManager>) () -> {
        mqtt.module.MqttModule mqttModule = new mqtt.module.MqttModule();
        kotlinx.coroutines.CoroutineScope scope = applicationCoroutineScopeProvider.get();
        return mqttModule.porterMqttManager(new app.mqtt2.MqttManagerImpl(
            mqttModule.connectToBroker(new app.mqtt4.AwsMqttConnector(scope, contextProvider.get(), awsIotMqttManagerProvider.get(), mqttConfig())),
            mqttModule.disconnectBroker(new app.mqtt4.AwsDisconnectBrokerImpl(scope, awsIotMqttManagerProvider.get())),
            mqttModule.publishToTopic(new app.mqtt4.AwsMqttBroker(scope, awsIotMqttManagerProvider.get())),
            mqttModule.subscribeToTopic(new app.mqtt4.AwsSubscribeToTopicImpl(scope, awsIotMqttManagerProvider.get())),
            mqttModule.unsubscribeTopic(new app.mqtt4.AwsUnsubscribeTopicImpl(scope, awsIotMqttManagerProvider.get())),
            scope));
      });
    }

    /** MainApplicationModule.porterMqttManager: the MQTT settings (the local broker stand-in). */
    private app.mqtt4.MqttConfig mqttConfig() {
      return mainApplicationModule.porterMqttManager(new app.mqtt.events.LocalMqttConfigProvider(appStateProvider.get(), countryRepoProvider));
    }

    /** BaseChecker's members: the application, the app state and the analytics. */
    private <T extends com.zenrevan.android.driverapp.util.checkers.BaseChecker> T injectBaseChecker(T instance) {
      instance.mainApplication = mainApplicationProvider.get();
      instance.appState = appStateProvider.get();
      instance.analyticsManager = analyticsManagerProvider.get();
      return instance;
    }

    private android.app.NotificationManager notificationManager() {
      return (android.app.NotificationManager) contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** analytics5.ResourceHelperFactory's form: a new helper over the application. */
    private com.zenrevan.android.driverapp.util.ResourceHelper resourceHelper() {
      com.zenrevan.android.driverapp.util.ResourceHelper helper = new com.zenrevan.android.driverapp.util.ResourceHelper();
      helper.application = mainApplicationProvider.get();
      return helper;
    }

    /**
     * The permission results (one relay and one tracker for the app) and WorkManager, initialized
     * once with MainApplicationModule's configuration over AppWorkerFactory. The workers' own
     * dependencies are asked for only when WorkManager creates that worker.
     */
    private void initializeWork(MainApplicationModule m) {
      this.setPermissionResultProvider = DoubleCheck.provider((Provider) di.factory.DefaultFactory.create());
      this.userResultTrackerProvider = DoubleCheck.provider((Provider<app.permission3.UserResultTracker>) () ->
          new app.permission3.UserResultTracker(analyticsManagerProvider, remoteConfigRepoProvider));
      this.workManagerProvider = DoubleCheck.provider((Provider<androidx.work.WorkManager>) () -> m.provideWorkManager(
          m.provideWorkManagerConfiguration(new app.workmanager.AppWorkerFactory(mainApplicationProvider.get(), appStateProvider.get(),
              new http.CallExecutor(executorsDependenciesProvider.get()),
              DoubleCheck.lazy((Provider<com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService>) () ->
                  uploadLocationsToTrackingService()),
              DoubleCheck.lazy((Provider<app.network.driver.FailedRequestApi>) () ->
                  netModule.provideFailedRequestApiInterface(netModule.provideFailedRequestRetrofit(okHttpClientProvider.get()))),
              workManagerProvider,
              DoubleCheck.lazy(heartbeatWorkProvider(m)),
              DoubleCheck.lazy((Provider<app.location6.GoogleApiMaintenance>) () ->
                  app.location6.ForegroundServiceFactory.newInstance(googleApiClientWrapperProvider.get(), foregroundServiceManager())),
              DoubleCheck.lazy((Provider<network.FenviRexWork>) () -> new network.FenviRexWork(fenviRex())),
              DoubleCheck.lazy((Provider<injection.bindings.NotificationMonitoringWork>) () ->
                  new injection.bindings.NotificationMonitoringWork(notificationServiceManagerProvider.get())),
              DoubleCheck.lazy((Provider<app.sms3.SmsSetupAction>) () -> new app.sms3.SmsSetupAction(
                  new sms2.SmsClientModule().provideSmsClient(new sms2.SmsClientImpl(contextProvider.get())))),
              DoubleCheck.lazy((Provider<driver.events.EventRecorder>) () -> app.injection3.RecordAppEventApiFactory.provideRecordAppEventApi(
                  new app.injection3.AppEventApiModule(), omsOkHttpClientProvider.get())),
              DoubleCheck.lazy((Provider<com.zenrevan.android.driverapp.http.GetBaseRequestParams>) () ->
                  new com.zenrevan.android.driverapp.http.GetBaseRequestParams(appStateProvider.get())),
              DoubleCheck.lazy((Provider<training.data.DownloadAllTrainingDataWork>) () -> {
                var locale = torbeTor.trainingLocaleRepo(quariTraRepositoryProvider.get());
                var database = trainingDatabaseProvider.get();
                return torbeTor.downloadAllTrainingDataWork(trainingDownloadRepo(),
                    torbeTor.httpTorbeTorRepo(locale, torbeTor.traineeRepo(new app.training.di.AuthSession(authRepositoryProvider.get())),
                        omsHttpClientProvider.get(), torbeTor.traineeApiModelMapper()),
                    torbeTor.localTorbeTorRepo(torbeTor.localTorbeTorReadRepo(database, locale), torbeTor.localTorbeTorWriteRepo(database, locale)),
                    httpTorbeTorTrackingRepo(), localTorbeTorTrackingRepo(), getTrainingPlatformPrefStore(), remoteConfigRepoProvider.get(),
                    buildConfigUtilsProvider.get());
              }),
              DoubleCheck.lazy((Provider<training.data.SyncTrainingProgressTrackers>) () ->
                  torbeTor.syncTrainingProgressTrackerWork(localTorbeTorTrackingRepo(), httpTorbeTorTrackingRepo())),
              DoubleCheck.lazy((Provider<training.data.TorbeTorSyncer>) () -> syncTorbeTorProgressTrackers()),
              // TwoWZalriRoModule over the OMS client, as the audit screen's (RenlaTecModule) builds it.
              DoubleCheck.lazy((Provider<renlatec.TwoWZalriRoApi>) () -> audit.provider.TwoWZalriRoRepoFactory.provideTwoWZalriRoRepo(
                  audit.provider.TwoWZalriRoModule.provideTwoWZalriRoService(omsOkHttpClientProvider.get()),
                  audit.provider.TwoWZalriRoModule.provideTwoWZalriRoUploadService(omsOkHttpClientProvider.get(), storageHelperProvider.get()),
                  new app.vehicle2.VerificationAttemptRepoImpl(omsOkHttpClientProvider.get(), json()), getDriverUUidProvider.get())),
              DoubleCheck.lazy((Provider<com.zenrevan.android.driverapp.locationTracking.trackingService.UploadCurrentLocationToTrackingService>) () ->
                  com.zenrevan.android.driverapp.locationTracking.trackingService.UploadCurrentLocationToTrackingServiceImpl_Factory.newInstance(
                      sharedAnalyticsProvider.get(), trackingServiceUploaderProvider.get())),
              DoubleCheck.lazy(orderNotificationAnalyticsProvider),
              DoubleCheck.lazy((Provider<analytics7.EventRecorder2>) () -> eventRecorder()),
              DoubleCheck.lazy((Provider<app.logupload.UploadLogFileWork>) () -> new app.logupload.UploadLogFileWork(
                  m.provideFirebaseStorageProvider(new app.logger.FirebaseStorageProvider()))),
              (Provider<app.sync2.EventWorkerFactory>) () -> m.provideAnalyticsWorkerFactory(analyticsComponentProvider.get())))));
    }

    /**
     * HeartbeatWork of HeartbeatWorkerFactory: HeartbeatModule's uploader on the OMS client and the
     * device readers (telephony, display, data saver, developer mode) over the system services.
     */
    private Provider<com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWork> heartbeatWorkProvider(MainApplicationModule m) {
      final Provider<TelephonyManager> telephonyManager = () -> (TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE);
      return heartbeat.HeartbeatWorkerFactory.create(getLoggedInDriverRoleProvider, analyticsManagerProvider, mainApplicationProvider, appStateProvider,
          cartProvider,
          (Provider<app.heartbeat.HeartbeatUploader>) () -> new heartbeat.HeartbeatModule().provideHeartbeatApi(omsHttpClientProvider.get()),
          (Provider<com.zenrevan.android.driverapp.http.GetBaseRequestParams>) () ->
              new com.zenrevan.android.driverapp.http.GetBaseRequestParams(appStateProvider.get()),
          remoteConfigRepoProvider,
          (Provider<app.permissions2.PermissionChecker>) () -> new app.permissions2.PermissionCheckerImpl(
              new payments.sdk.factories.ApplicationPermissionChecker(applicationProvider.get(), new app.permission2.PermissionMapper())),
          (Provider<app.inject.GetConnectivityDetails>) () -> new app.inject.GetConnectivityDetails(applicationProvider.get(),
              new app.inject.GetConnectivityDetailsForMarshmallowAndAbove(new signalstrength.SignalLevel(
                  new signalstrength.CellularSignalStrength(telephonyManager.get(), signalStrengthStreamProvider.get()),
                  new signalstrength.WifiSignalLevel((android.net.wifi.WifiManager) contextProvider.get().getApplicationContext()
                      .getSystemService(Context.WIFI_SERVICE)))),
              new app.inject.GetConnectivityDetailsVersionBelowMarshmallow()),
          powerStatsProvider, isGpsEnabledDeferredProvider,
          app.usecases.ServiceFactory.create(locationRequestProviderProvider, applicationProvider, cartProvider, appStateProvider),
          isSystemAlertWindowPermissionGrantedProvider, deviceIdProvider, porterLocationRepoProvider,
          (Provider<app.servicestatus.ServiceStatusUseCase>) () -> new app.servicestatus.ServiceStatusUseCase(contextProvider.get()),
          floatingBubbleProvider,
          (Provider<app.device2.BooleanCheck>) () -> m.provideIsDeveloperModeOn(contextProvider.get()),
          (Provider<app.device2.DisplayStateReader>) () -> new app.device2.DisplayStateReader(
              (android.hardware.display.DisplayManager) contextProvider.get().getSystemService(Context.DISPLAY_SERVICE)),
          (Provider<telephony2.NetworkGenerationProvider>) () -> new telephony2.NetworkGenerationProviderImpl(telephonyManager.get(), contextProvider.get()),
          (Provider<telephony2.NetworkOperatorNameProvider>) () -> new telephony2.NetworkOperatorNameProvider(telephonyManager.get()),
          connectivity.ConnectivityStatusFactory.create((Provider<android.net.ConnectivityManager>) () ->
              (android.net.ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE)),
          (Provider<telephony2.DataRoamingChecker>) () -> new telephony2.DataRoamingChecker(telephonyManager.get(), contextProvider.get().getContentResolver()),
          mutableUserPropertiesRepoProvider, isAppInForegroundProvider, rootPrefsProvider, appConfigRepoProvider);
    }

    /**
     * What GpsIssueSetter reads: the location mode (from the cart, the state and the last cancelled
     * order), the location request config and the battery status.
     */
    private void initializeLocation() {
      this.lastCancelledOrderTrackerProvider = DoubleCheck.provider((Provider<app.driver.tracker.LastCancelledOrderTracker>) () ->
          new app.driver.tracker.LastCancelledOrderTracker(rootPrefsProvider, stateTrackerProvider, appStateProvider, remoteConfigRepoProvider, jsonProvider));
      this.powerStatsProvider = DoubleCheck.provider((Provider<app.battery.BatteryStatusProvider>) () -> new app.battery.BatteryStatusImpl(
          (android.os.PowerManager) contextProvider.get().getSystemService(Context.POWER_SERVICE), contextProvider.get().getContentResolver(),
          applicationProvider.get()));
      this.gpsIssueSetterMembersInjector = app.location4.SimpleTalvaFenMembersInjector.create(mainApplicationProvider, remoteConfigRepoProvider,
          appConfigRepoProvider, appStateProvider,
          (Provider<app.location5.GetLocationMode>) () -> new app.location5.GetLocationMode(appStateProvider.get(), cartProvider.get(),
              lastCancelledOrderTrackerProvider.get()),
          (Provider<app.usecases.LocationConfigProvider>) () -> new app.usecases.LocationConfigProvider(remoteConfigRepoProvider.get()),
          powerStatsProvider);
    }

    /**
     * The central analytics manager (MainApplicationModule.provideCentralAnalyticsManager) over its
     * five clients: Kinesis, Firebase, Mixpanel (MixPanelModule), the realtime events and the Kafka
     * client of the analytics component (KafkaModule). The Kinesis and Kafka clients, their configs
     * and the recorder are singletons; the other clients are built once, for the recorder.
     */
    private void initializeAnalytics(MainApplicationModule m) {
      this.propertiesProvider = (Provider<properties.PropertiesProvider>) () ->
          m.providePropertiesProvider(sessionAnalyticsProvider.get(), userPropertiesRepoProvider.get());
      this.getCurrentStateProvider = (Provider<app.order.GetCurrentState>) () -> new app.order.GetCurrentState(appStateProvider, cartProvider,
          (Provider<app.data.order.OrderDetailsDao>) () -> orderRepositoryProvider.get());
      this.firebaseAnalyticsManagerProvider = DoubleCheck.provider((Provider<analytics10.AnalyticsTracker>) () -> new app.analytics9.FirebaseAnalyticsManagerImpl(
          com.google.firebase.analytics.FirebaseAnalytics.getInstance(contextProvider.get()), authRepositoryProvider.get(), appConfigRepoProvider.get(),
          applicationCoroutineScopeProvider.get()));
      this.abTestManagerProvider = DoubleCheck.provider((Provider<app.abtest.ABTestManager>) () -> m.provideABTestManager(
          new app.abtest.ABTestManagerImpl(new app.abtest.UserTagManager(getFirebaseAnalyticsManager()), remoteConfigRepoProvider.get())));
      this.canLogAttributionEventsProvider = DoubleCheck.provider((Provider<app.attribution2.CanLogAttributionEvents>) () ->
          m.canLogAttributionEvents(appConfigRepoProvider.get(), remoteConfigRepoProvider.get(), appCoroutineScopeProvider.get()));
      this.porterPrimeFlagProvider = (Provider<app.prime.refresh.PrimeFeatureFlagProvider>) () ->
          new app.di.session.PrimeFeatureFlagProvider(appConfigRepoProvider.get(), sharedAnalyticsProvider.get());
      this.awsCognitoConfigProvider = (Provider<app.session.AwsCognitoConfigProvider>) () -> new app.config4.CognitoConfigProvider(
          countryRepoProvider.get(), buildConfigUtilsProvider.get(), m.providesAWSIdentityPoolIdProvider(countryRepoProvider.get()));
      this.kinesisConfigProvider = DoubleCheck.provider((Provider<app.analytics.kinesis.KinesisClientConfigProvider>) () -> m.providesKinesisConfigProvider(
          countryRepoProvider.get(), app.config4.ServiceFactory.newInstance(countryRepoProvider.get(), buildConfigUtilsProvider.get(),
              app.factory.session.SessionRouterFactory.create(remoteConfigRepoProvider)), awsCognitoConfigProvider.get()));
      this.defaultDataMapperProvider = DoubleCheck.provider((Provider<analytics9.DefaultAnalyticsDataMapper>) () -> m.provideDefaultDataMapper(
          new app.camera.factories.KinesisDataMapperImpl(propertiesProvider.get(), dateTimeUtilityProvider.get(), abTestManagerProvider.get(),
              appStateProvider.get(), getCurrentStateProvider, m.providesDeviceConfig())));
      this.kinesisClientProvider = DoubleCheck.provider((Provider<app.analytics.kinesis.KinesisClient>) () -> m.provideKinesisClient(
          kinesisConfigProvider.get(), defaultDataMapperProvider.get(), appCoroutineScopeProvider.get(), propertiesProvider.get(),
          m.provideKinesisSDKClient(contextProvider.get(), new app.session.AwsCognitoCredentialsProvider(awsCognitoConfigProvider.get(), contextProvider.get()),
              mutableActivityLifeCycleStreamsProvider.get(), applicationCoroutineScopeProvider.get())));
      this.firebaseClientProvider = (Provider<analytics9.ClientApi>) () -> m.provideFirebaseClient(m.providesFirebaseClientConfig(contextProvider.get()),
          m.provideFirebaseDataMapper(new analytics2.FirebaseDataMapper(appConfigRepoProvider.get(), authRepositoryProvider.get(),
              dateTimeUtilityProvider.get(), appStateProvider.get(), getCurrentStateProvider)),
          applicationCoroutineScopeProvider.get(), propertiesProvider.get());
      app.di.MixPanelModule mixPanelModule = new app.di.MixPanelModule();
      this.mixPanelClientProvider = (Provider<app.analytics.mixpanel.MixPanelClient>) () -> mixPanelModule.provideMixPanelClient(
          mixPanelModule.providesMixPanelClientConfig(contextProvider.get(),
              mixPanelModule.providesMixPanelEnableStatus(new app.analytics7.MixPanelEnabledSource(remoteConfigRepoProvider.get()))),
          new analytics.mixpanel.MixPanelDataMapperImpl(mutableAppConfigRepoProvider.get(), deviceIdProvider.get(), authRepositoryProvider.get(),
              mutableUserPropertiesRepoProvider.get(), countryRepoProvider.get(), appStateProvider.get(), getCurrentStateProvider,
              porterPrimeFlagProvider.get(), appCoroutineScopeProvider.get()),
          applicationCoroutineScopeProvider.get(), propertiesProvider.get(),
          mixPanelModule.providesRemoteConfigAnalyticsEvents(new app.analytics7.MixPanelFilterEvents(remoteConfigRepoProvider.get())));
      this.realtimeEventClientProvider = (Provider<app.realtime.RealtimeEventClient>) () -> m.provideRealtimeEventClient(
          applicationCoroutineScopeProvider.get(), propertiesProvider.get(), m.provideRealtimeEventConfigProvider(canLogAttributionEventsProvider.get()),
          m.provideRealtimeEventPublisherService(m.provideGatewayClient(gatewayHttpClientProvider), jsonProvider.get()),
          m.provideRealtimeEventRequestDataMapper(m.baseAppDependencies(), userPropertiesRepoProvider.get(), dateTimeUtilityProvider.get()),
          remoteConfigRepoProvider.get());
      // KafkaModule: the analytics component keeps the Kafka client's event store; WorkManager is
      // asked for only when its sync jobs are scheduled.
      this.analyticsComponentProvider = DoubleCheck.provider((Provider<analytics12.AnalyticsComponent>) () ->
          app.kafka.di.KafkaModule.INSTANCE.provideKafkaComponent(applicationProvider.get(), contextProvider.get(), dateTimeUtilityProvider.get(),
              app.kafka.di.KafkaConfigProviderFactory.create(remoteConfigRepoProvider, abTestManagerProvider,
                  app.factory.session.SessionPresenterFactory.create(remoteConfigRepoProvider), buildConfigUtilsProvider).get(),
              propertiesProvider.get(),
              app.kafka.di.KafkaDataMapperFactory.create(dateTimeUtilityProvider, propertiesProvider,
                  (Provider<analytics7.EventJsonBuilder>) () -> m.provideEventJsonBuilder(dateTimeUtilityProvider.get(),
                      m.provideAnalyticsContextHolder(m.providesDeviceConfig(), propertiesProvider.get(), m.baseAppDependencies()))).get(),
              appCoroutineScopeProvider.get(), m.provideGatewayClient(gatewayHttpClientProvider),
              m.providerWorkManagerWrapper((Provider<androidx.work.WorkManager>) () -> workManager()),
              app.kafka.di.MetadataProviderFactory.create((Provider) porterCrashlyticsProvider).get(),
              new app.connectivity.SdkAwareConnectivityProvider(
                  (Provider<app.connectivity.NetworkCallbackConnectivityProvider>) () -> new app.connectivity.NetworkCallbackConnectivityProvider(
                      (android.net.ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE), contextProvider.get(),
                      coroutineContextProvider.get()),
                  (Provider<app.connectivity.NetworkInfoConnectivityProvider>) () -> new app.connectivity.NetworkInfoConnectivityProvider(
                      contextProvider.get(), (android.net.ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE))),
              countryRepoProvider.get()));
      this.platformKafkaClientProvider = DoubleCheck.provider(app.kafka.di.PlatformKafkaClientFactory.create(
          app.kafka.di.KafkaClientFactory.create(analyticsComponentProvider), remoteConfigRepoProvider, appCoroutineScopeProvider));
      this.centralAnalyticsManagerProvider = DoubleCheck.provider(app.di5.CentralAnalyticsManagerFactory.create(m, kinesisClientProvider,
          firebaseClientProvider, mixPanelClientProvider, realtimeEventClientProvider, platformKafkaClientProvider, appCoroutineScopeProvider));
    }

    /**
     * The push token repository (RegistrationModule, with its executor components and MQTT client
     * id), the app call components and the image loader of the injected views.
     */
    private void initializeRepos(MainApplicationModule mainApplicationModuleParam) {
      this.workManagerSchedulerProvider = (Provider<app.workmanager.WorkManagerScheduler>) () -> new app.workmanager.WorkManagerScheduler(workManager());
      this.resourceProvider = app.di5.ResourceProviderFactory.create(mainApplicationModuleParam,
          analytics5.AndroidResourceProviderFactory.create(mainApplicationProvider));
      this.executorsDependenciesProvider = com.zenrevan.android.driverapp.http.executors.ExecutorsDependenciesFactory.create(mainApplicationProvider,
          jsonMapperProvider, appStateProvider, (Provider) authRepositoryImplProvider, workManagerSchedulerProvider, appConfigRepoProvider);
      this.appComponentsProvider = com.zenrevan.android.driverapp.http.AppComponentsFactory.create(
          (Provider<analytics5.AnalyticsTracker>) () -> analyticsManager(), workManagerSchedulerProvider);
      this.fcmTokenRepositoryProvider = DoubleCheck.provider((Provider<app.fcm.FcmTokenRepository>) () -> new app.fcm.FcmTokenRepositoryImpl(
          applicationCoroutineScopeProvider.get(), mainApplicationProvider.get(), appStateProvider.get(), authRepositoryProvider.get(),
          resourceProvider.get(), executorsDependenciesProvider.get(),
          (Provider<app.fcm.RegistrationFailApi>) () -> omsRetrofitProvider.get().create(app.fcm.RegistrationFailApi.class),
          fcmTokenMaintainerProvider.get(),
          new in.porter.driverapp.shared.root.notifications.FcmRegistrationIdUploadServiceImpl(gatewayHttpClientProvider.get(), retryFailedRequestLaterProvider.get()),
          new app.mqtt.events.MqttConfigProviderImpl(appStateProvider.get(), appConfigRepoProvider.get(), countryRepoProvider),
          appConfigRepoProvider.get(), new root.config.ApiCallAuthLogger(getSharedAnalytics())));
      this.fcmTokenRepositoryMPProvider = (Provider<app.apprunning.TokenUpdater>) () ->
          new app.fcm.FcmTokenRepositoryWrapper(fcmTokenRepositoryProvider.get());
      this.imageLoaderProvider = app.bootstrap2.ApplicationFactory.create(mainApplicationProvider,
          (Provider<app.application3.RenderPdf>) () -> new app.application3.RenderPdf(
              new app.application2.GetFileFormatImpl(mainApplicationProvider.get()), mainApplicationProvider.get()),
          (Provider<app.application2.GetFileFormatImpl>) () -> new app.application2.GetFileFormatImpl(mainApplicationProvider.get()),
          applicationCoroutineScopeProvider);
      // The last known location, seeded from the location database.
      this.porterLocationRepoProvider = DoubleCheck.provider((Provider<app.location7.LocationRepo>) () -> new app.location7.PorterLocationRepoImpl(
          new app.location8.GetLastLocationFromDBImpl(deferredDbHelperProvider.get(), locationRepoProvider.get(), appConfigRepoProvider),
          applicationCoroutineScopeProvider.get()));
      // TorbeTor's training bindings over FileDownloadModule's downloads: the repository caches the
      // training in the disk cache and downloads its videos.
      downloads.FileDownloadModule fileDownloadModule = new downloads.FileDownloadModule();
      this.onboardingVideoFileProvider = DoubleCheck.provider((Provider<app.training5.TrainingVideoStorage>) () ->
          fileDownloadModule.provideOnboardingVideoFileProvider(mainApplicationProvider.get(), analyticsManager()));
      // One download manager: it also reports the downloads' status (DAIntentService reads it).
      this.androidFileDownloadManagerProvider = DoubleCheck.provider((Provider<downloads.AndroidFileDownloadManager>) () ->
          new downloads.AndroidFileDownloadManager(fileDownloadModule.downloadManager(mainApplicationProvider.get()), mainApplicationProvider.get(),
              analyticsManager(), appCoroutineScopeProvider.get(), porterCrashlyticsProvider.get()));
      this.fetchVideoDownloaderProvider = DoubleCheck.provider((Provider<app.di5.VideoDownloaderHolder>) () -> new app.di5.VideoDownloaderHolder(
          new app.di.training.VideoDownloaderImpl(new downloads.DownloadUrlRequest(fileDownloadModule.fileDownloadManager(
              androidFileDownloadManagerProvider.get()), mainApplicationProvider.get()),
              new app.application2.GetFileFormatImpl(mainApplicationProvider.get()), onboardingVideoFileProvider.get(), analyticsManager(),
              applicationCoroutineScopeProvider.get())));
      this.trainingPrefStoreProvider = DoubleCheck.provider((Provider<app.training6.TrainingStatusStore>) () ->
          app.di.training.TorbeTor.Companion.providesTrainingPrefStore(app.di.training.TorbeTor.Companion.providesUserPrefs(mainApplicationProvider.get())));
      this.trainingRepositoryProvider = DoubleCheck.provider((Provider<app.training3.TrainingRepository>) () -> new app.di.training.TrainingRepositoryImpl(
          onboardingVideoFileProvider.get(), fetchVideoDownloaderProvider.get(),
          new app.analytics3.TrainingCacheStore(new app.bootstrap.CacheManager(mainApplicationProvider.get(), applicationCoroutineScopeProvider.get(),
              (Provider<analytics5.AnalyticsTracker>) () -> analyticsManager())),
          trainingPrefStoreProvider.get(), new training.network.TrainingApiClient(omsHttpClientProvider.get()), appStateProvider.get(),
          authRepositoryProvider.get(), new com.zenrevan.android.driverapp.data.auth.RoleMapper(), mainApplicationProvider.get()));
      // DocumentDataModule: one repository keeps the documents' verification state for all its readers;
      // it maps the documents with their local image files and caches their tips' S3 images.
      com.zenrevan.android.driverapp.mvp.document.data.DocumentDataModule documentDataModule =
          new com.zenrevan.android.driverapp.mvp.document.data.DocumentDataModule();
      this.documentRepositoryProvider = DoubleCheck.provider(com.zenrevan.android.driverapp.mvp.document.data.DocumentRepositoryFactory.create(
          documentDataModule, com.zenrevan.android.driverapp.mvp.document.data.DocumentDependenciesFactory.create(authRepositoryProvider,
              com.zenrevan.android.driverapp.mvp.document.data.ApiInterfaceFactory.create(documentDataModule, omsHttpClientProvider),
              appStateProvider, app.approval.InfoBottomSheetDataFactory.create(
                  com.zenrevan.android.driverapp.mvp.document.data.MainApplicationFactory.create(mainApplicationProvider)),
              app.deliverynote.header.FenteBexFactory.create(), (Provider) app.cache.AuthFactory.create(imageLoaderProvider))));
      this.notificationServiceManagerProvider = DoubleCheck.provider((Provider<app.notifications2.NotificationServiceManager>) () ->
          new app.notifications2.NotificationServiceManager(mainApplicationProvider.get(), appStateProvider.get()));
      this.daIntentServiceMembersInjector = com.zenrevan.android.driverapp.services.DAIntentServiceMembersInjector.create(analyticsManagerProvider,
          (Provider<downloads.DownloadStatusSource>) () -> fileDownloadModule.fileDownloadManagerCallback(androidFileDownloadManagerProvider.get()),
          notificationServiceManagerProvider, workManagerSchedulerProvider);
      // OnboardingModule: one repository serves as the status repository and the status acceptor.
      this.onboardingRepositoryImplProvider = DoubleCheck.provider((Provider<app.onboarding2.OnboardingRepositoryImpl>) () -> new app.onboarding2.OnboardingRepositoryImpl(
          trainingRepository(), documentRepository(), new app.onboarding2.OnboardingModule().provideAPIInterface(omsHttpClientProvider.get()),
          appStateProvider.get(), analytics5.ResourceHelperFactory.create(mainApplicationProvider).get(), authRepositoryProvider.get(),
          roleApiMapperProvider.get(), applicationCoroutineScopeProvider.get()));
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
      this.s3TransferProvider = DoubleCheck.provider((Provider<com.zenrevan.android.driverapp.http.S3Transfer>) () -> new com.zenrevan.android.driverapp.http.S3Transfer(mainApplicationProvider.get()));
      this.isGpsEnabledDeferredProvider = DoubleCheck.provider(IsGpsEnabledDeferredFactory.create(mainApplicationModuleParam, contextProvider));
      this.mutableUserPropertiesRepoProvider = DoubleCheck.provider(MutableUserPropertiesRepoFactory.create(mainApplicationModuleParam));
      this.userPropertiesRepoProvider = UserPropertiesRepoFactory.create(mainApplicationModuleParam, mutableUserPropertiesRepoProvider);
      this.connectivityListenerProvider = DoubleCheck.provider(ConnectivityListenerFactory.create(mainApplicationModuleParam, contextProvider));
      this.porterCrashlyticsProvider = DoubleCheck.provider((Provider<PorterCrashlytics>) () -> new PorterCrashlytics());
      this.coroutineContextProvider = InstanceFactory.create(coroutineContextParam);
      this.sessionAnalyticsProvider = DoubleCheck.provider(SessionPropertiesRepoFactory.create(mainApplicationModuleParam));
      this.buildConfigUtilsProvider = DoubleCheck.provider((Provider<root.config.BuildConfigUtil>) () -> mainApplicationModuleParam.buildConfigUtils());
      this.jsonMapperProvider = DoubleCheck.provider((Provider<analytics5.JsonMapper>) () -> new analytics5.JsonMapper(coroutineContextProvider.get()));
      // StateTracker reads AppState and the cart; both take it as a Provider, so it is set after them.
      this.stateTrackerProvider = new DelegateFactory<>();
      // One GPS-issue state for its writer and its readers.
      this.gpsIssueTrackerProvider = DoubleCheck.provider((Provider<app.driver.tracker.GpsIssueTracker>) app.driver.tracker.GpsIssueTracker::new);
      this.appStateProvider = DoubleCheck.provider(PreferencesStoreFactory.create(sharedPreferencesProvider,
          jsonMapperProvider, stateTrackerProvider,
          (Provider<app.driver.tracker.GpsIssueTracker>) () -> gpsIssueTrackerProvider.get(), mutableUserPropertiesRepoProvider, sessionAnalyticsProvider,
          coroutineContextProvider));
      // RemoteConfigOnAndroid needs the error processor, whose EkDependency reads the remote config lazily.
      this.remoteConfigRepoProvider = new DelegateFactory<>();
      this.analyticsManagerAwsProvider = DoubleCheck.provider(analytics.aws.AnalyticsManagerAws_Factory.create(mainApplicationProvider,
          analytics.aws.AnalyticsInitCheck::new, awsanalytics.AnalyticsClientsManager::new, listeners.EventListener::new, jsonMapperProvider));
      analytics6.AnalyticsModule analyticsModule = new analytics6.AnalyticsModule();
      this.analyticsManagerProvider = DoubleCheck.provider((Provider<analytics5.AnalyticsTracker>) () -> analyticsModule.provideAnalyticsManagerDemultiplexer(
          new analytics6.AnalyticsDemultiplexer(analyticsManagerAwsProvider.get(), analyticsManagerMoEngageProvider.get(), remoteConfigRepoProvider)));
      this.metaDataBuilderProvider = DoubleCheck.provider((Provider<analytics14.MetadataFormatter>) analyticsModule::provideMetaDataBuilder);
      this.sharedAnalyticsProvider = DoubleCheck.provider((Provider<analytics14.AnalyticsTracker>) () ->
          analyticsModule.provideSharedAnalytics(analyticsManagerProvider.get(), metaDataBuilderProvider.get()));
      this.notificationDeeplinkStreamProvider = DoubleCheck.provider((Provider<app.push.MutableDeeplinkStream>) app.push.DeeplinkStreamImpl::new);
      this.moEngageInAppDeepLinkStreamProvider = DoubleCheck.provider((Provider<app.defaults.MutableInAppDeepLinkStream>) app.defaults.DeepLinkStream::new);
      this.moEngageInAppClientProvider = DoubleCheck.provider((Provider<app.context.InAppClient>) () ->
          new app.defaults.InAppDeepLinkHandler(moEngageInAppDeepLinkStreamProvider.get()));
      this.pushNotificationManagerProvider = DoubleCheck.provider((Provider<app.push.PushNotificationManager>) () ->
          app.push.ApplicationFactory.newInstance(mainApplicationProvider.get(), notificationDeeplinkStreamProvider.get()));
      // One permission stream and one FCM token store, so their readers see the updates.
      this.notificationPermissionStreamProvider = DoubleCheck.provider((Provider<app.notification.di.NotificationPermissionStreamImpl>)
          app.notification.di.NotificationPermissionStreamImpl::new);
      this.fcmTokenMaintainerProvider = DoubleCheck.provider((Provider<app.prefs2.FcmTokenMaintainer>) () -> mainApplicationModuleParam.mutableFcmTokenMaintainer(
          new app.prefs2.FcmTokenMaintainerImpl(sharedPreferencesProvider.get(), appCoroutineScopeProvider.get())));
      this.moEngagePushNotificationManagerProvider = (Provider<moengage.MoEngagePushNotificationManager>) () ->
          mainApplicationModuleParam.provideMoEngagePushNotificationManager(pushNotificationManagerProvider.get(),
              mainApplicationModuleParam.notificationPermissionStream(notificationPermissionStreamProvider.get()),
              new app.moengage.bridge.PlatformOriginChecker(), mainApplicationModuleParam.moEngageEnablerConfig(remoteConfigRepoProvider.get()),
              mainApplicationModuleParam.fcmTokenMaintainer(fcmTokenMaintainerProvider.get()), appCoroutineScopeProvider.get());
      // The chat pushes' "new message" flag: one store that the push handler writes and the chat screens read.
      this.sendbirdNotificationManagerProvider = DoubleCheck.provider((Provider<notification.SendbirdNotificationManager>)
          notification.SendbirdNotificationManager::new);
      // SendbirdModule's initializer (a singleton): the chat SDK's init state lives in it, which the chat login sets and
      // the notification feed's launcher reads.
      this.sendbirdSDKInitializerProvider = DoubleCheck.provider(app.sendbird.di.SendbirdInitializerProvider.create(new app.sendbird.di.SendbirdModule(),
          contextProvider, (Provider<app.session2.ChatInfoReader>) () -> chatInfoRepoProvider.get(), (Provider<com.sendbird.android.push.SendbirdPushHandler>) () ->
              mainApplicationModuleParam.sendbirdPushHandler(new chat.SendbirdNotificationHandler(mutableSendbirdNotificationRepo()))));
      this.analyticsManagerMoEngageProvider = DoubleCheck.provider((Provider<app.analytics.moengage.AnalyticsManagerMoEngage>) () ->
          new app.analytics.moengage.AnalyticsManagerMoEngage(countryRepoProvider.get(),
              new app.context.MoEngageSdkClient(mainApplicationProvider.get(), pushNotificationManagerProvider.get(), moEngageInAppClientProvider.get()),
              new app.context.MoEngageAnalyticsClient(mainApplicationProvider.get(), coroutineContextProvider.get()),
              new app.analytics.moengage.CountryMoEngageConfigProvider(), new app.moengage.bridge.SdkInitCheck(),
              mainApplicationModuleParam.moEngageEnablerConfig(remoteConfigRepoProvider.get()), notificationDeeplinkStreamProvider.get(),
              contextProvider.get(), moEngagePushNotificationManagerProvider, moEngageInAppClientProvider.get(),
              moEngageInAppDeepLinkStreamProvider.get(), appConfigRepoProvider.get(), authRepositoryProvider.get()));
      this.defaultProductsLoaderProvider = (Provider<app.products.DefaultProductsLoader>) () -> mainApplicationModuleParam.provideGetDefaultProduct(mainApplicationProvider.get());
      this.errorWhitelistProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.ekDependencyProvider = DoubleCheck.provider(RootFactory.create(mainApplicationProvider, (Provider) porterCrashlyticsProvider,
          remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider,
          errorWhitelistProvider, deviceIdProvider, defaultProductsLoaderProvider));
      this.coroutineErrorProcessorProvider = DoubleCheck.provider(PresenterOwnerFactory.create(ekDependencyProvider));
      this.coroutineErrorHandlerProvider = ConfigBoundFactory.create(coroutineErrorProcessorProvider);
      this.appCoroutineScopeProvider = DoubleCheck.provider((Provider) RibDependencyFactory.create(coroutineErrorHandlerProvider));
      this.applicationCoroutineScopeProvider = DoubleCheck.provider(ApplicationCoroutineContextFactory.create(mainApplicationModuleParam, appCoroutineScopeProvider));
      this.appConfigLocalStorageProvider = DoubleCheck.provider(RepositoryFactory.create(appStateProvider, jsonMapperProvider));
      this.actAsHelperConfigProvider = (Provider<app.calrotra.config.ActAsHelperConfigProvider>) () -> new app.calrotra.config.ActAsHelperConfigProvider(
          appStateProvider.get(), jsonMapperProvider.get(), applicationCoroutineScopeProvider.get());
      this.outstationOrderConfigLoaderProvider = (Provider<com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigLoader>) () ->
          new com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigLoader(appStateProvider.get(), jsonMapperProvider.get());
      this.appConfigRepoOnAndroidProvider = DoubleCheck.provider(OrderFlowFactory.create(appStateProvider, appConfigLocalStorageProvider,
          (Provider<app.training3.TrainingRepository>) () -> trainingRepository(),
          (Provider<firebaseauth2.FirebaseSessionManager>) () -> firebaseAuthenticatorProvider.get(),
          (Provider<app.driver.language.LanguageMapper>) () -> new app.driver.language.LanguageMapper(),
          (Provider<chat.screen.QuariTraRepository>) () -> quariTraRepositoryProvider.get(),
          (Provider<app.calrotra.config.ActAsHelperConfigStore>) () -> new app.calrotra.config.ActAsHelperConfigStore(appStateProvider.get()),
          (Provider<dortera.OutstationOrderConfigStore>) () -> new dortera.OutstationOrderConfigStore(appStateProvider.get()), actAsHelperConfigProvider, outstationOrderConfigLoaderProvider,
          appCoroutineScopeProvider));
      this.mutableAppConfigRepoProvider = MutableAppConfigRepoFactory.create(mainApplicationModuleParam, appConfigRepoOnAndroidProvider);
      this.appConfigRepoProvider = DoubleCheck.provider(AppConfigRepoFactory2.create(mainApplicationModuleParam, mutableAppConfigRepoProvider));
      this.remoteConfigOnAndroidProvider = DoubleCheck.provider(DriverSessionFactory.create(appConfigRepoProvider, appConfigLocalStorageProvider,
          appCoroutineScopeProvider, coroutineErrorProcessorProvider, mainApplicationProvider));
      DelegateFactory.setDelegate(remoteConfigRepoProvider, DoubleCheck.provider(RemoteConfigRepoFactory.create(mainApplicationModuleParam, remoteConfigOnAndroidProvider)));
      this.signalStrengthStreamProvider = DoubleCheck.provider((Provider<SignalStrengthStreamProvider>) () -> new SignalStrengthStreamProvider());
      this.signalStrengthListenerRegistrarProvider = DoubleCheck.provider((Provider<SignalStrengthListenerRegistrar>) () -> new SignalStrengthListenerRegistrar(
          new LegacySignalStrengthListener(signalStrengthStreamProvider.get()),
          contextProvider.get(),
          (TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE),
          signalStrengthStreamProvider.get()));
      initializeNetwork(mainApplicationModuleParam, netModule);
      this.mainApplicationMembersInjector = MainApplicationMembersInjector.create(
          coroutineErrorProcessorProvider,
          (Provider<app.di5.AppNotificationHandler>) () -> app.di5.MainAppFactory.newInstance(mainApplicationProvider.get(), appStateProvider.get(),
              jsonMapperProvider.get(), DoubleCheck.lazy(cartProvider), DoubleCheck.lazy(analyticsManagerProvider),
              DoubleCheck.lazy(driverApiInterfaceProvider), DoubleCheck.lazy(appComponentsProvider), DoubleCheck.lazy(trainingRepositoryProvider),
              DoubleCheck.lazy((Provider<app.wallet.notification.WalletNotificationRepository>) () -> provideWalletNotificationRepository()),
              DoubleCheck.lazy((Provider<app.suspension.SuspensionNotificationRepo>) () -> suspensionNotificationRepository()),
              DoubleCheck.lazy((Provider<app.places.suggestions.PlaceSuggestionsProcessor>) () ->
                  new app.places.suggestions.PlaceSuggestionsProcessor(new app.places.PlacesModule().providePlaceDataAcceptor(
                      new app.places.PlacesRepositoryImpl(appStateProvider.get(),
                          new app.places.PlacesResponseMapper(new app.places.PlaceResponseMapper()), jsonMapperProvider.get(),
                          new app.places.PlacesRequestMapper(new app.places.PlaceRequestMapper()), appCoroutineScopeProvider.get())))),
              new app.places.PlacesResponseMapper(new app.places.PlaceResponseMapper()),
              DoubleCheck.lazy((Provider<com.zenrevan.android.driverapp.locationTracking.LocationRequestConsumer>) () -> locationRequestManager()), DoubleCheck.lazy((Provider<app.notification.di.MarketingNotificationManager>) () ->
                  new app.notification.di.MarketingNotificationManager(mainApplicationProvider.get(), notificationManager())),
              mutableChatInfoRepoProvider.get(),
              new app.notification.di.ChatNotificationManager(mainApplicationProvider.get(),
                  (android.app.NotificationManager) contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE), resourceProvider.get()),
              new app.logupload2.OnDemandLogUploadManager(contextProvider.get(), new logger.android.AndroidLoggerClient(contextProvider.get(),
                  mainApplicationModuleParam.provideAppLoggerCoroutineScope(new app.logger2.AppLoggerCoroutineScopeImpl(
                      mainApplicationModuleParam.provideCommonAppAttributes(mainApplicationProvider.get())))),
                  coroutineExceptionHandlerProvider.get(), new app.logupload2.CoreLogUploadManager(workManagerProvider.get(),
                      countryRepoProvider.get(), mainApplicationModuleParam.baseAppDependencies())),
              new app.order.HandleOrderNotification(mainApplicationProvider.get(), appStateProvider, orderNotificationAnalyticsProvider,
                  cartProvider, (Provider<app.scheduleorder2.ScheduleOrderCart>) () -> scheduleOrderCart(), getCurrentStateProvider,
                  (Provider<app.voiceassistant.factory.HttpClientFactory>) () -> new app.voiceassistant.factory.HttpClientFactory(
                      omsHttpClientProvider.get(), omsOkHttpClientProvider.get(), gatewayHttpClientProvider.get(),
                      gatewayOkHttpClientProvider.get(), remoteConfigRepoProvider.get(), buildConfigUtilsProvider.get()),
                  workManagerProvider, orderNotificationAnalyticsProvider, featureFlagManagerProvider),
              launchActivityFromBackgroundPrefsProvider.get(), DoubleCheck.lazy(orderNotificationAnalyticsProvider),
              authRepositoryProvider.get(), deviceIdProvider.get(), isSystemAlertWindowPermissionGrantedProvider.get(),
              DoubleCheck.lazy((Provider<app.notification.di.GeneralNotificationManager>) () ->
                  new app.notification.di.GeneralNotificationManager(mainApplicationProvider.get(), notificationManager())), DoubleCheck.lazy(remoteConfigRepoProvider),
              new cache.ClearCacheUseCase(httpClientFactoryProvider), getCurrentStateProvider.get(), DoubleCheck.lazy(appConfigRepoProvider),
              DoubleCheck.lazy((Provider<acceptorder.overlay.AcceptOrderOverlayUseCase>) () ->
                  new acceptorder.overlay.AcceptOrderOverlayUseCase(contextProvider.get(), DoubleCheck.lazy(orderNotificationAnalyticsProvider))), DoubleCheck.lazy((Provider<app.prime.performance2.RefreshPrimeV2Detail>) () ->
                  new app.prime.performance2.RefreshPrimeV2Detail(primeV2Repo(), getDriverUUidProvider.get(), getPorterPrimeFlag())),
              DoubleCheck.lazy((Provider<app.notification.di.MissedSelviNiaNotificationManager>) () ->
                  new app.notification.di.MissedSelviNiaNotificationManager(mainApplicationProvider.get(), notificationManager())), DoubleCheck.lazy(lastCancelledOrderTrackerProvider)),
          signalStrengthListenerRegistrarProvider,
          remoteConfigRepoProvider,
          (Provider<analytics7.EventRecorder2>) () -> eventRecorder(),
          porterAlvotiaAgentProvider,
          stringsRepoProvider,
          (Provider<tracking.OrderEventLogger>) () -> porterAlvotiaEventManager(),
          connectivityListenerProvider,
          (Provider<acceptorder3.OrderDisplayTrackingApi>) () -> orderDisplayTrackingServiceProvider.get(),
          // The app's local-broadcast listener; its last location after a GPS issue is mapped as the location tracker's.
          app.di5.AppScopedInstanceFactory.create(mainApplicationProvider, appStateProvider,
              app.di2.ApplicationInjectorFactory.create(mainApplicationProvider), analyticsManagerProvider, jsonMapperProvider,
              (Provider<app.di2.LocationTracker>) () -> locationTracker(),
              (Provider<app.location.tracking.LocationSaver2>) () -> new app.location.tracking.LocationSaver(locationRepoProvider.get(),
                  appCoroutineScopeProvider.get()), remoteConfigRepoProvider,
              (Provider<app.location.tracking.LocationMapper>) () -> new app.location5.LocationMapperImpl(mapLocationToDriverLocation()),
              appCoroutineScopeProvider));
      this.baseActivityMembersInjector = BaseActivityMembersInjector.create(
          analyticsManagerProvider,
          (Provider<AttachHeapBannerUseCase>) () -> new AttachHeapBannerUseCase(),
          buildConfigUtilsProvider,
          (Provider<di.factory.PermissionRequestCallback>) () -> new di.factory.PermissionRequestCallback(setPermissionResult(),
              new permission.PermissionsGrantedChecker()),
          coroutineErrorProcessorProvider,
          languageRepositoryProvider,
          remoteConfigRepoProvider,
          (Provider<app.permission3.UserResultTracker>) () -> userResultTracker());
    }

    /**
     * The network chain: country and hosts, the OkHttp client of NetworkModule with its
     * interceptors, the OMS Retrofit and DriverApi, the language repositories, the Ktor clients of
     * HttpClientModule and the AuthRepository that the interceptors read the role from.
     */
    private void initializeNetwork(MainApplicationModule mainApplicationModuleParam, NetworkModule netModuleParam) {
      this.jsonProvider = DoubleCheck.provider((Provider<kotlinx.serialization.json.Json>) () -> httpClientModule.provideJson());
      this.countryUserPrefsProvider = DoubleCheck.provider((Provider<app.prefs5.UserPrefs>) () ->
          app.country.CountryStorageModule.provideUserPrefs(applicationProvider.get()));
      this.countryStorageProvider = DoubleCheck.provider((Provider<countrystorage.CountryStorage>) () ->
          app.country.CountryStorageModule.provideCountryStorage(countryUserPrefsProvider.get(), jsonProvider.get()));
      this.countryRepoProvider = DoubleCheck.provider((Provider<country.CountryRepo>) () ->
          app.country.CountryRepoModule.provideCountryRepo(countryStorageProvider.get()));
      this.mutableCountryRepoProvider = DoubleCheck.provider((Provider<country.MutableCountryRepo>) () ->
          app.country.MutableCountryRepoModule.provideMutableCountryRepo(countryStorageProvider.get()));
      this.omsHostProvider = app.server.hosts.OmsHostProviderFactory.create(countryRepoProvider, buildConfigUtilsProvider);
      this.apiLoggerProvider = DoubleCheck.provider((Provider<app.network.logging.ApiLogger>) () -> httpClientModule.provideApiLogger());
      this.chuckerInterceptorProvider = DoubleCheck.provider(com.zenrevan.android.driverapp.http.ChuckerInterceptorFactory.create(netModuleParam, mainApplicationProvider));
      this.appConfigHolderProvider = app.factories.SingletonFactory.create();
      this.stagingFlashIdRepoProvider = app.di5.StagingFlashIdRepoFactory.create(mainApplicationModuleParam,
          (Provider<flashinfo.PrefsFlashValuesStore>) () -> new flashinfo.PrefsFlashValuesStore(rootPrefsProvider.get()));
      this.roleApiMapperProvider = (Provider<com.zenrevan.android.driverapp.data.auth.RoleApiMapper>) () -> new com.zenrevan.android.driverapp.data.auth.RoleApiMapper();
      this.authRepositoryImplProvider = new DelegateFactory<>();
      this.authRepositoryProvider = DoubleCheck.provider((Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository>) () ->
          new com.zenrevan.android.driverapp.data.auth.AuthModule().provideAuthRepository(authRepositoryImplProvider.get()));
      this.loggedInStreamProvider = DoubleCheck.provider((Provider<com.zenrevan.android.driverapp.data.auth.LoggedInStream>) () ->
          new com.zenrevan.android.driverapp.data.auth.LoggedInStreamImpl(appStateProvider.get(), applicationCoroutineScopeProvider.get()));
      this.getLoggedInDriverRoleProvider = (Provider<com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole>) () ->
          new com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole(authRepositoryProvider.get());
      this.porterAlvotiaAgentProvider = DoubleCheck.provider((Provider<ui.PorterAlvotiaAgent>) () ->
          new ui.PorterAlvotiaAgent(mainApplicationProvider.get(), getLoggedInDriverRoleProvider));
      this.appIntegrityConfigProvider = DoubleCheck.provider(app.di5.AppIntegrityConfigProviderFactory.create(mainApplicationModuleParam, remoteConfigRepoProvider));
      this.appSecurityHelperProvider = DoubleCheck.provider((Provider<app.security.DeviceSecurityChecks>) () -> new app.security.DeviceSecurityImpl(
          new app.developeroptions.DeveloperOptionsHelperImpl(contextProvider.get()), new app.signature.AppSignatureHelper(contextProvider.get()),
          new app.rootdetection.RootDetectionChecker(contextProvider.get())));
      this.integrityTaskProvider = (Provider<app.security.IntegrityTask>) () -> new app.security.AppIntegrityManager(deviceIdProvider.get(),
          new app.service.AppIntegrityRepository(mainApplicationModule.baseAppDependencies()),
          new app.integrity2.GenerateAppIntegrityResultImpl(contextProvider.get(), appIntegrityConfigProvider.get(), appSecurityHelperProvider.get()),
          appIntegrityConfigProvider.get());
      // DateTimeModule's bindings, unscoped as there.
      this.dateTimeUtilityProvider = (Provider<time.DateTimeUtility>) () -> new time.DateTimeUtilityImpl(new time.DateTimeUtilityRepoImpl(
          new app.servertime.ServerTimeHttpService(mainApplicationModule.baseAppDependencies()),
          new prefs.UserPrefsLongStore(new app.prefs5.UserPrefsImpl(applicationProvider.get(), "DateTime_Utility")), countryRepoProvider.get()));
      this.launchActivityFromBackgroundPrefsProvider = permissions2.AppServicesFactory.create(mainApplicationProvider, rootPrefsProvider, dateTimeUtilityProvider);
      this.startAppIntegrityManagerProvider = app.injection.main.ApplicationFactory.create(mainApplicationProvider,
          integrityTaskProvider,
          analytics.ServiceFactory.create(mainApplicationProvider,
              appStateProvider, (Provider<analytics10.AnalyticsTracker>) () -> firebaseAnalyticsManagerProvider.get(), getLoggedInDriverRoleProvider));
      DelegateFactory.setDelegate(authRepositoryImplProvider, DoubleCheck.provider(com.zenrevan.android.driverapp.data.auth.AuthSessionFactory.create(
          appStateProvider, roleApiMapperProvider, jsonMapperProvider, (Provider<app.onboarding2.OnboardingStatusAcceptor>) () ->
              new app.onboarding2.OnboardingModule().provOnboardingStatusAcceptor(onboardingRepositoryImplProvider.get()),
          mutableAppConfigRepoProvider, appConfigLocalStorageProvider, analyticsManagerProvider, mainApplicationProvider,
          startAppIntegrityManagerProvider, loggedInStreamProvider, applicationCoroutineScopeProvider, porterAlvotiaAgentProvider)));
      this.authInterceptorProvider = DoubleCheck.provider((Provider<injection.factories.AuthInterceptor>) () -> new injection.factories.AuthInterceptor(
          appStateProvider.get(), authRepositoryProvider, roleApiMapperProvider.get(), appConfigHolderProvider.get(),
          porterCrashlyticsProvider.get(), countryRepoProvider.get(), appLanguageRepositoryProvider, stagingFlashIdRepoProvider.get(),
          applicationCoroutineScopeProvider.get(), buildConfigUtilsProvider.get()));
      this.okHttpClientBuilderProvider = com.zenrevan.android.driverapp.http.OkHttpClientBuilderFactory.create(netModuleParam, authInterceptorProvider);
      this.okHttpClientProvider = DoubleCheck.provider(com.zenrevan.android.driverapp.http.OkHttpClientFactory.create(netModuleParam,
          okHttpClientBuilderProvider,
          (Provider<injection.factories.OmsUrlInterceptor>) () -> new injection.factories.OmsUrlInterceptor(omsHostProvider.get()),
          (Provider<injection.factories.LoggingInterceptor>) () -> new injection.factories.LoggingInterceptor(apiLoggerProvider),
          chuckerInterceptorProvider));
      this.omsRetrofitProvider = DoubleCheck.provider(com.zenrevan.android.driverapp.http.OmsRetrofitFactory.create(netModuleParam, jsonMapperProvider, okHttpClientProvider));
      this.driverApiInterfaceProvider = DoubleCheck.provider(com.zenrevan.android.driverapp.http.DriverApiInterfaceFactory.create(netModuleParam, omsRetrofitProvider));
      this.languageRepositoryImplProvider = DoubleCheck.provider((Provider<app.language.LanguageRepositoryImpl>) () -> new app.language.LanguageRepositoryImpl(
          appStateProvider.get(), new app.language.LanguageRepository2(appStateProvider.get()), mutableAppConfigRepoProvider.get(),
          appCoroutineScopeProvider.get(), new app.language.LanguageRepositoryApiDataSource(driverApiWithGson(), appStateProvider.get())));
      this.languageRepositoryProvider = app.di5.LanguageRepositoryFactory.create(mainApplicationModuleParam, languageRepositoryImplProvider);
      this.appLanguageRepositoryProvider = DoubleCheck.provider((Provider) app.languageselection.di.AppLanguageSelectionRepositoryImpl_Factory.create(languageRepositoryProvider));
      this.customFileCacheStorageProvider = DoubleCheck.provider((Provider<cache.CustomFileCacheStorage>) () -> httpClientModule.provideCustomFileCacheStorage(contextProvider.get()));
      this.customMapCacheStorageProvider = DoubleCheck.provider((Provider<cache.CustomMapCacheStorage>) () -> httpClientModule.provideCustomMapCacheStorage(
          customFileCacheStorageProvider, contextProvider.get(), analyticsManagerProvider, remoteConfigRepoProvider));
      this.httpCacheCustomStorageProvider = DoubleCheck.provider((Provider<cache.HttpCacheCustomStorage>) () -> httpClientModule.provideHttpCacheCustomStorage(customMapCacheStorageProvider));
      this.httpClientFactoryProvider = DoubleCheck.provider((Provider<com.zenrevan.android.driverapp.http.HttpClientFactory>) () -> new com.zenrevan.android.driverapp.http.HttpClientFactory(
          apiLoggerProvider.get(), authRepositoryProvider.get(), appConfigHolderProvider.get(), omsHostProvider.get(),
          appLanguageRepositoryProvider.get(), appStateProvider.get(), countryRepoProvider.get(), chuckerInterceptorProvider.get(),
          stagingFlashIdRepoProvider.get(), buildConfigUtilsProvider.get(), contextProvider.get(), httpCacheCustomStorageProvider,
          remoteConfigRepoProvider, deviceIdProvider.get()));
      this.omsHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () -> httpClientModule.providesOmsHttpClient(httpClientFactoryProvider.get()));
      this.omsOkHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () -> httpClientModule.providesOmsOkHttpClient(httpClientFactoryProvider.get()));
      this.basicHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () -> httpClientModule.providesBasicHttpClient(httpClientFactoryProvider.get()));
      this.gatewayHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () -> httpClientModule.providesGatewayHttpClient(httpClientFactoryProvider.get(),
          new app.usecases.PartnerGatewayHostProvider(countryRepoProvider.get(), buildConfigUtilsProvider.get())));
      this.gatewayOkHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () -> httpClientModule.providesGatewayOkHttpClient(httpClientFactoryProvider.get(),
          new app.usecases.PartnerGatewayHostProvider(countryRepoProvider.get(), buildConfigUtilsProvider.get())));
      this.dynamicStringsOkHttpClientProvider = DoubleCheck.provider((Provider<io.ktor.client.HttpClient>) () -> httpClientModule.providesStringsOkHttpClient(httpClientFactoryProvider.get(),
          new app.usecases.NestHostProvider(buildConfigUtilsProvider.get())));
      this.appConfigApiServiceProvider = DoubleCheck.provider(app.di5.AppConfigRepoServiceFactory.create(mainApplicationModuleParam, omsHttpClientProvider));
      // FirebaseAuthModule and AuthModule: one authenticator for the app (it keeps its own scope); the token
      // comes from the OMS API (drivers/firebase_token), the sign-in from Firebase Auth (a stand-in that refuses).
      this.firebaseAuthenticatorProvider = DoubleCheck.provider((Provider<firebaseauth2.FirebaseSessionManager>) () -> {
        app.di.FirebaseAuthModule firebaseAuthModule = new app.di.FirebaseAuthModule();
        return app.firebase.AuthModule.provideFirebaseAuthenticator(app.firebase.AuthModule.provideFirebasePrefs(contextProvider.get()),
            app.di.FirebaseTokenServiceFactory.provideFirebaseTokenService(firebaseAuthModule, omsHttpClientProvider.get()),
            app.firebase.AuthModule.provideFirebaseAuthWrapper(app.di.FirebaseAuthFactory.provideFirebaseAuth(firebaseAuthModule)),
            app.di.FirebaseAuthConfigStreamProviderFactory.provideFirebaseAuthConfigStreamProvider(firebaseAuthModule, remoteConfigRepoProvider.get()),
            appCoroutineScopeProvider.get(), analyticsMPProvider.get());
      });
      this.acceptOrderStateRepoProvider = DoubleCheck.provider(app.di5.AcceptOrderStateRepoFactory.create(mainApplicationModuleParam,
          (Provider<app.order.acceptance.AcceptOrderStateRepoImpl>) () -> new app.order.acceptance.AcceptOrderStateRepoImpl(appStateProvider.get())));
      this.appUserProvider = DoubleCheck.provider(app.di5.AppUserFactory.create(mainApplicationModuleParam,
          (Provider<appuser.GetAppUserImpl>) () -> new appuser.GetAppUserImpl(appStateProvider.get(), authRepositoryProvider.get(),
              appConfigRepoProvider.get(), applicationCoroutineScopeProvider.get())));
      // StringsModule's bindings: the repo reads the bundled English JSON first, keeps the bundle in
      // the "PorterStrings" prefs and refreshes it from the strings service on the strings client.
      this.stringsRepoProvider = DoubleCheck.provider((Provider<app.localization2.LocalizationRepository>) () -> stringsModule.provideStringsRepo(
          jsonProvider.get(),
          stringsModule.provideScreenStringStorage(stringsModule.provideUserPrefs(applicationProvider.get()), jsonProvider.get(),
              mainApplicationProvider.get()),
          stringsModule.provideScreenStringMapper(),
          stringsModule.provideGetGeoRegionJsonForCountry(mainApplicationProvider.get()),
          appLanguageRepositoryProvider.get(),
          stringsModule.provideDynamicStringsService(dynamicStringsOkHttpClientProvider.get(), mainApplicationModule.baseAppDependencies()),
          mainApplicationModule.baseAppDependencies()));
      this.coroutineExceptionHandlerProviderProvider = DoubleCheck.provider(app.errors.CompositeFactory.create(coroutineErrorProcessorProvider,
          DoubleCheck.provider(app.errors.AppSessionFactory.create(mainApplicationProvider, root.config.ErrorMessageResolverFactory.create(stringsRepoProvider)))));
      this.appConfigApiRepoProvider = DoubleCheck.provider(app.di5.AppConfigRepoFactory.create(mainApplicationModuleParam,
          applicationCoroutineScopeProvider, appConfigApiServiceProvider));
      this.featureFlagManagerProvider = DoubleCheck.provider(app.di5.FeatureFlagManagerFactory.create(mainApplicationModuleParam,
          (Provider<app.usecases.FeatureFlagManager>) () -> new app.usecases.FeatureFlagManager(DoubleCheck.lazy(appConfigApiRepoProvider),
              DoubleCheck.lazy(remoteConfigRepoProvider), DoubleCheck.lazy(appStateProvider), DoubleCheck.lazy(countryRepoProvider))));
      this.cartProvider = DoubleCheck.provider((Provider<analytics5.Cart>) () -> new analytics5.Cart(mainApplicationProvider.get(), appStateProvider.get(),
          stateTrackerProvider, (Provider<app.data.order.OrderDetailsDao>) () -> orderRepositoryProvider.get(), acceptOrderStateRepoProvider.get(),
          applicationCoroutineScopeProvider.get(), rootPrefsProvider.get()));
      this.cartReaderProvider = app.di5.CartReaderFactory.create(mainApplicationModuleParam, cartProvider);
      this.onboardeeRepoProvider = DoubleCheck.provider(app.di5.OnboardeeRepoFactory.create(mainApplicationModuleParam, rootPrefsProvider));
      this.urlConfigProvider = DoubleCheck.provider(app.di5.UrlConfigFactory.create(mainApplicationModuleParam, remoteConfigRepoProvider, countryRepoProvider));
      this.authenticatedUrlProvider = DoubleCheck.provider(app.di5.AuthenticatedUrlFactory.create(mainApplicationModuleParam, appStateProvider, authRepositoryProvider));
      this.mutableAppLifeCycleEventStreamProvider = DoubleCheck.provider((Provider<app.lifecycle4.MutableAppEventStream>) () ->
          mainApplicationModuleParam.mutableAppLifeCycleEventStream());
      this.appLifeCycleEventStreamProvider = DoubleCheck.provider((Provider<app.lifecycle4.AppEventReader>) () ->
          mainApplicationModuleParam.appLifeCycleEventStream(mutableAppLifeCycleEventStreamProvider.get()));
      this.rolesRepoProvider = (Provider<role.RolesRepository>) () -> new com.zenrevan.android.driverapp.data.auth.AuthModule().rolesRepo(
          new com.zenrevan.android.driverapp.data.auth.RolesRepoImpl(authRepositoryProvider.get()));
      this.handleDataOnLoginProvider = DoubleCheck.provider(app.di5.HandleDataOnLoginFactory.create(mainApplicationModuleParam,
          (Provider<app.usecases.HandleDataOnLoginImpl>) () -> new app.usecases.HandleDataOnLoginImpl(appStateProvider.get(), loggedInStreamProvider.get())));
      DelegateFactory.setDelegate(stateTrackerProvider, DoubleCheck.provider((Provider<app.driver.tracker.StateTracker>) () ->
          new app.driver.tracker.StateTracker(appStateProvider.get(), cartProvider.get(), applicationCoroutineScopeProvider.get())));
      // The install's UTM params are kept in AppState by MarketingRepositoryImpl.
      this.marketingRepositoryMPProvider = (Provider) app.factory2.DependencyProviderFactory.create(
          (Provider) app.factory2.AppStateProviderFactory.create(appStateProvider));
      // IsDummyOrderRunningImpl reads the training repository.
      this.isDummyOrderRunningProvider = (Provider<training.data.TrainingSyncCondition>) () ->
          new app.training3.IsDummyOrderRunningImpl(trainingRepository());
      // The chat session: SendbirdModule's user-id store over the root prefs, and the chat info repo
      // that connects through ConnectToSendbirdChat (MainApplicationModule's bindings, singletons there).
      this.sendbirdUserIdPrefProvider = app.sendbird.di.SendbirdUserIdPrefProvider.create(new app.sendbird.di.SendbirdModule(),
          (Provider<app.sendbird.session.SendbirdUserIdStoreImpl>) () -> new app.sendbird.session.SendbirdUserIdStoreImpl(rootPrefsProvider.get()));
      this.mutableChatInfoRepoProvider = DoubleCheck.provider((Provider<app.session2.ChatInfoRepo>) () -> mainApplicationModuleParam.mutableChatInfoRepo(
          new app.session2.ChatInfoRepoImpl(new chat.sendbird.ConnectToSendbirdChat(), sendbirdUserIdPrefProvider.get(),
              applicationCoroutineScopeProvider.get())));
      this.chatInfoRepoProvider = DoubleCheck.provider((Provider<app.session2.ChatInfoReader>) () ->
          mainApplicationModuleParam.chatInfoRepo(mutableChatInfoRepoProvider.get()));
      // StorageModule's location bindings: one database over the SQLDelight driver, the location queries on it.
      this.porterDatabaseProvider = DoubleCheck.provider((Provider<app.db.locations.AppDatabase>) () ->
          app.db.locations.AppDatabase.DatabaseFactory.invoke(new database.DatabaseDriverFactory(contextProvider.get()).createDriver()));
      this.locationRepoProvider = (Provider<app.location3.LocationDataSource>) () -> new app.location3.LocationDataSourceImpl(
          new tracing.location.store.LocationStore(porterDatabaseProvider.get()));
      this.getDriverUUidProvider = (Provider<audit2.AuditTokenProvider>) () -> new app.audit2.GetDriverUUidImpl(authRepositoryProvider.get());
      // Failed requests are queued for a retry on WorkManager, which is asked for only then.
      this.retryFailedRequestLaterProvider = (Provider<download.RequestLogger>) () ->
          new com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryEnqueuer(
              (Provider<androidx.work.WorkManager>) () -> workManager());
      // The receiver follows the driver state; its connectivity details read the signal levels.
      this.connectivityChangeReceiverProvider = DoubleCheck.provider((Provider<app.connectivity2.ConnectivityChangeReceiver>) () ->
          new app.connectivity2.ConnectivityChangeReceiver(appCoroutineScopeProvider.get(), applicationProvider.get(),
              app.factories.CallStateFactory.create((Provider<audiovolume.AudioStreamController>) () -> audioStreamControllerProvider.get()),
              (Provider<analytics5.AnalyticsTracker>) () -> analyticsManager(),
              stateTrackerProvider,
              new app.inject.GetConnectivityDetails(applicationProvider.get(),
                  new app.inject.GetConnectivityDetailsForMarshmallowAndAbove(new signalstrength.SignalLevel(
                      new signalstrength.CellularSignalStrength((TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE),
                          signalStrengthStreamProvider.get()),
                      new signalstrength.WifiSignalLevel((android.net.wifi.WifiManager) contextProvider.get().getApplicationContext()
                          .getSystemService(Context.WIFI_SERVICE)))),
                  new app.inject.GetConnectivityDetailsVersionBelowMarshmallow()),
              new networkevents.NoNetworkAnalytics(eventRecorder())));
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return mainApplicationProvider.get();
    }

    @Override
    public retrofit2.Retrofit retrofitWithJackson() {
      return omsRetrofitProvider.get();
    }

    @Override
    public io.ktor.client.HttpClient getBasicHttpClient() {
      return basicHttpClientProvider.get();
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return httpClientModule.provideBasicHttpClientProvider(basicHttpClientProvider);
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return torbeTor.trainingDownloadRepo(torbeTor.trainingContentFileRepo(trainingDatabaseProvider.get()),
          torbeTor.downloadUrl(new app.application2.GetFileFormatImpl(mainApplicationProvider.get()), torbeTor.downloadUrlToFile(
              new downloads.DownloadUrlRequest(new downloads.FileDownloadModule().fileDownloadManager(androidFileDownloadManagerProvider.get()),
                  mainApplicationProvider.get()))),
          appCoroutineScopeProvider.get());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return marketingRepositoryMPProvider.get();
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return trainingRepositoryProvider.get();
    }

    @Override
    public void inject(app.usecases.LogoutAction logoutAction) {
      logoutAction.analyticsManager = analyticsManagerProvider.get();
      logoutAction.logoutEldaLio = new app.tracking.TrackAppsCanceller(applicationProvider.get(), mainApplicationModule.eldaLioDataConfig());
      logoutAction.mutableChatInfoRepo = mutableChatInfoRepoProvider.get();
      logoutAction.getLoggedInDriverRole = DoubleCheck.lazy(getLoggedInDriverRoleProvider);
      logoutAction.cart = DoubleCheck.lazy(cartProvider);
      logoutAction.remoteConfigRepo = remoteConfigRepoProvider.get();
      logoutAction.sendbirdUserPrefs = sendbirdUserIdPrefProvider.get();
    }

    @Override
    public android.app.Application application() {
      return applicationProvider.get();
    }

    @Override
    public app.breadcrumb.BreadcrumbLogger binderCallBreadcrumb() {
      return new app.factories.BreadcrumbModule().provideBinderCallBreadcrumb(new app.usecases.RecordBinderCallBreadcrumb(
          com.google.firebase.analytics.FirebaseAnalytics.getInstance(contextProvider.get()), applicationCoroutineScopeProvider.get()));
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return coroutineExceptionHandlerProvider.get();
    }

    @Override
    public app.errors.CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider() {
      return coroutineExceptionHandlerProviderProvider.get();
    }

    @Override
    public analytics3.InOrderStateStore acceptOrderStateRepo() {
      return acceptOrderStateRepoProvider.get();
    }

    @Override
    public android.content.SharedPreferences provideSharedPrefs() {
      return sharedPreferencesProvider.get();
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return mainApplicationModule.providePorterAlvotiaEventManager(new ui.PorterAlvotiaEventManagerImpl(porterAlvotiaAgentProvider.get(),
          getLoggedInDriverRoleProvider, countryRepoProvider));
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker locationAccuracyChecker() {
      com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker instance = injectBaseChecker(
          new com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker());
      instance.locationRequestProvider = locationRequestProviderProvider.get();
      return instance;
    }

    @Override
    public url.validation.UrlConfigProvider deeplinkWebUrlConfigProvider() {
      return mainApplicationModule.deeplinkWebUrlConfig();
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return sendbirdNotificationManagerProvider.get();
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return sendbirdNotificationManagerProvider.get();
    }

    @Override
    public app.storage2.KeyValueStore sharedAppState() {
      return mainApplicationModule.provideSharedAppUpdate(new app.prefs3.AppStateStore(appStateProvider.get()));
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
      return setPermissionResultProvider.get();
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return userResultTrackerProvider.get();
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return appSecurityHelperProvider.get();
    }

    @Override
    public void inject(app.permission3.PermissionRequester permissionRequester) {
      app.permission3.SettingsPresenterMembersInjector.create(appLanguageRepositoryProvider, jsonMapperProvider, userResultTrackerProvider)
          .injectMembers(permissionRequester);
    }

    @Override
    public app.bratevik.BrateVik.Builder brateVikBuilder() {
      return new BrateVikBuilder(this);
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return mainApplicationModule.provideEventRecorder(analytics7.ServiceInstanceFactory.newInstance(centralAnalyticsManagerProvider.get()));
    }

    @Override
    public analytics7.EventRecorder centralAnalyticsManager() {
      return centralAnalyticsManagerProvider.get();
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo getVelvaRexImpressionsRepo() {
      return velvaRexImpressionsRepoProvider.get();
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return fetchVideoDownloaderProvider.get();
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepositoryMP() {
      return fcmTokenRepositoryMPProvider.get();
    }

    @Override
    public app.fcm.FcmTokenRepository fcmTokenRepository() {
      return fcmTokenRepositoryProvider.get();
    }

    @Override
    public app.deviceid.DeviceIdProvider getDeviceId() {
      return deviceIdProvider.get();
    }

    @Override
    public app.checkers.injection.FenviRex fenviRex() {
      return new app.checkers.injection.FenviRex(airplaneChecker(), autoTimeChecker(), overlayPermissionChecker(), locationAccuracyChecker(),
          internetConnectionChecker(), injectBaseChecker(new com.zenrevan.android.driverapp.util.checkers.SlowNetworkChecker()),
          postNotificationPermissionChecker(), appSecurityHelperProvider.get(), buildConfigUtilsProvider.get(), appConfigRepoProvider.get());
    }

    @Override
    public analytics5.JsonMapper jacksonObjectMapper() {
      return jsonMapperProvider.get();
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return porterLocationRepoProvider.get();
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return sendbirdSDKInitializerProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseActivity activity) {
      baseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup baseBottomSheetPopupV2) {
      baseBottomSheetPopupV2.stateRecorder = analyticsManagerProvider.get();
      baseBottomSheetPopupV2.dependencies = resourceProvider.get();
      baseBottomSheetPopupV2.mainScope = coroutineExceptionHandlerProviderProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication) {
      mainApplicationMembersInjector.injectMembers(mainApplication);
    }

    @Override
    public app.chat2.UserIdStore sendbirdUserIdPref() {
      return sendbirdUserIdPrefProvider.get();
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return applicationCoroutineScopeProvider.get();
    }

    @Override
    public messages.SendBirdMessageFeedRepo sendbirdRepo() {
      return sendbirdNotificationCountRepoProvider.get();
    }

    @Override
    public void inject(app.platform.PopupDialog popupDialog) {
      // PopupDialog has no injected members.
    }

    @Override
    public app.platform.GoogleApiClientWrapper googleApiClientWrapper() {
      return googleApiClientWrapperProvider.get();
    }

    @Override
    public crashreporting.PorterCrashlytics porterCrashlytics() {
      return porterCrashlyticsProvider.get();
    }

    @Override
    public app.mqtt2.MqttManager porterMqttManager() {
      return porterMqttManagerProvider.get();
    }

    @Override
    public app.notifications2.NotificationServiceManager notificationServiceManager() {
      return notificationServiceManagerProvider.get();
    }

    @Override
    public auth.token.TokenSupplier firebaseAuthInitializer() {
      return app.di.FirebaseAuthInitializerFactory.provideFirebaseAuthInitializer(new app.di.FirebaseAuthModule(), firebaseAuthenticatorProvider.get());
    }

    @Override
    public drivers.status.OnlineStatusRepository onlineStatusRepo() {
      return onlineStatusRepoProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker internetConnectionChecker() {
      return injectBaseChecker(new com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker());
    }

    @Override
    public firebaseauth2.FirebaseSessionManager firebaseAuthenticator() {
      return firebaseAuthenticatorProvider.get();
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return authenticatedUrlProvider.get();
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return evbeNiaRepoProvider.get();
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return dynamicStringsOkHttpClientProvider.get();
    }

    /**
     * The Firestore location requests (a push asks for the driver's locations in a trip's channel): one
     * manager for the app, both the consumer that AppNotificationHandler hands the requests to and the
     * listener whose pipe uploads them (begun on the app scope when the manager is made). Firestore and
     * Firebase Auth are stand-ins here (see stubs/com/google/firebase).
     */
    private com.zenrevan.android.driverapp.locationTracking.LocationRequestManager locationRequestManager() {
      Object local = locationRequestManager;
      if (local == null) {
        synchronized (this) {
          local = locationRequestManager;
          if (local == null) {
            com.zenrevan.android.driverapp.locationTracking.LocationRequestManager manager =
                new com.zenrevan.android.driverapp.locationTracking.LocationRequestManager(
                    porterLocationRepoProvider,
                    () -> com.zenrevan.android.driverapp.locationTracking.UploadLocationToFirestore_Factory.newInstance(
                        analyticsManagerProvider.get(), remoteConfigRepoProvider.get(), dateTimeUtilityProvider.get(),
                        firebaseAuthenticatorProvider.get(), appCoroutineScopeProvider.get()),
                    () -> new com.zenrevan.android.driverapp.locationTracking.CheckFirestoreLocationUploadAllowed(appStateProvider.get(),
                        stateTrackerProvider.get(), appConfigRepoProvider.get()),
                    analyticsManagerProvider.get(), appStateProvider, remoteConfigRepoProvider.get(), jsonProvider.get(),
                    stateTrackerProvider.get(), appConfigRepoProvider.get());
            // Undispatched: the pipe subscribes before the manager is handed out, since its subject keeps no request
            // that comes before (the first location request push was lost).
            kotlinx.coroutines.BuildersKt.launch(appCoroutineScopeProvider.get(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (scope, continuation) -> manager.begin(continuation));
            locationRequestManager = local = manager;
          }
        }
      }
      return (com.zenrevan.android.driverapp.locationTracking.LocationRequestManager) local;
    }

    @Override
    public app.places.suggestions.DistanceCalculator distanceCalculator() {
      // PlacesModule over the Google route distance call (GoogleDistanceApiModule on the Jackson Retrofit).
      return app.places.DistanceCalculatorFactory.provideDistanceCalculator(new app.places.PlacesModule(),
          app.distance.ApiExecutorFactory.newInstance(rxAppCallComponents(),
              app.distance.GoogleApiFactory.provideGoogleApi(new app.distance.GoogleDistanceApiModule(), retrofitWithJackson())));
    }

    @Override
    public app.network.driver.DriverApi driverApiInterface() {
      return driverApiInterfaceProvider.get();
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return app.di.RegistrationRepositoryFactory.provideRegistrationRepository(new app.di.RegistrationModule(),
          new app.application.LeadsRepositoryImpl(appStateProvider.get(), mainApplicationProvider.get()));
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return chatInfoRepoProvider.get();
    }

    @Override
    public usecases.location.SuspendableAction uploadLocation() {
      return trackingServiceUploaderProvider.get();
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return new app.onboarding2.OnboardingModule().provideOnboardingRepository(onboardingRepositoryImplProvider.get());
    }

    @Override
    public analytics3.OnboardeeReader getOnboardeeRepo() {
      return onboardeeRepoProvider.get();
    }

    @Override
    public void inject(app.location4.RxTalvaFen rxTalvaFen) {
      app.location4.RxTalvaFenMembersInjector.create(trackingServiceUploaderProvider).injectMembers(rxTalvaFen);
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return appLifeCycleEventStreamProvider.get();
    }

    @Override
    public initializer.SuspendProvider<com.zenrevan.android.driverapp.data.db.DbHelper> deferredDbHelper() {
      return deferredDbHelperProvider.get();
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return new app.location.onetime.OneTimeLatLongFetcherImpl(oneTimeLocationFetcher());
    }

    /** The current fix from the fused location client, mapped as the tracker maps its locations. */
    private app.location.onetime.OneTimeLocationFetcher oneTimeLocationFetcher() {
      return new app.location.onetime.OneTimeLocationFetcherImpl(applicationProvider.get(), permissionChecker(), mapLocationToDriverLocation(),
          isAppInForegroundProvider.get(), foregroundServiceManagerProvider);
    }

    private app.permissions2.PermissionChecker permissionChecker() {
      return new app.permissions2.PermissionCheckerImpl(
          new payments.sdk.factories.ApplicationPermissionChecker(applicationProvider.get(), new app.permission2.PermissionMapper()));
    }

    private app.location5.MapLocationToDriverLocation mapLocationToDriverLocation() {
      return new app.location5.MapLocationToDriverLocationImpl(powerStatsProvider.get(), appConfigRepoProvider.get(),
          deviceRootedProvider.get(), appStateProvider.get(), cartProvider.get(), deviceIdProvider.get(), dateTimeUtilityProvider.get());
    }

    @Override
    public deliverynote.DeliveryNoteRepo deliveryNoteRepo() {
      return deliveryNoteRepoProvider.get();
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUid() {
      return getDriverUUidProvider.get();
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return dateTimeUtilityProvider.get();
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return stringsRepoProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker partnerAppRetryWorker) {
      partnerAppRetryWorker.getUnwrappedError = new app.errors.ErrorUnwrapper();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker partnerAppWorker) {
      partnerAppWorker.analyticsManager = analyticsManagerProvider.get();
      partnerAppWorker.deferredDbHelper = deferredDbHelperProvider.get();
      partnerAppWorker.getUnwrappedError = new app.errors.ErrorUnwrapper();
      partnerAppWorker.exceptionHandler = coroutineErrorHandlerProvider.get();
    }

    @Override
    public analytics5.Cart cart() {
      return cartProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.http.AppComponents appCallExecutorComponents() {
      return appComponentsProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies rxAppCallComponents() {
      return executorsDependenciesProvider.get();
    }

    @Override
    public void inject(app.location4.GpsIssueSetter gpsIssueSetter) {
      gpsIssueSetterMembersInjector.injectMembers(gpsIssueSetter);
    }

    @Override
    public app.location3.LocationDataSource locationRepo() {
      return locationRepoProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.mvp.document.platform.TipView tipView) {
      app.tipview.TipViewMembersInjector.injectImageLoader(tipView, imageLoaderProvider.get());
    }

    @Override
    public app.data.order.OrderDetailsDao orderRepository() {
      return orderRepositoryProvider.get();
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return powerStatsProvider.get();
    }

    @Override
    public app.training5.TrainingVideoStorage onboardingVideoFileProvider() {
      return onboardingVideoFileProvider.get();
    }

    @Override
    public root.config.SuspendBlockRunner handleDataOnLogin() {
      return handleDataOnLoginProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.instrumentation.InstallReferrerReceiver installReferrerReceiver) {
      installReferrerReceiver.marketingRepository = new app.factory2.MarketingRepositoryImpl(appStateProvider.get());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return featureEncounterManagerProvider.get();
    }

    /**
     * One tracker for the app (ComponentFactory's LocationTracker) over the location request provider;
     * each location is mapped by MapLocationToDriverLocationImpl.
     */
    private final Provider<app.di2.LocationTracker> locationTrackerProvider = DoubleCheck.provider(
        (Provider<app.di2.LocationTracker>) () -> app.di2.ComponentFactory.newInstance(mainApplicationProvider.get(),
            deferredDbHelperProvider.get(), new app.platform.LocationCallbackHandler(), DoubleCheck.lazy(porterLocationRepoProvider),
            locationRequestProviderProvider.get(),
            new app.location8.GetLastLocationFromDBImpl(deferredDbHelperProvider.get(), locationRepoProvider.get(), appConfigRepoProvider),
            appCoroutineScopeProvider.get(),
            mapLocationToDriverLocation(),
            new app.location5.GetLocationMode(appStateProvider.get(), cartProvider.get(), lastCancelledOrderTrackerProvider.get()),
            new app.usecases.LocationConfigProvider(remoteConfigRepoProvider.get()), locationRepoProvider.get(),
            DoubleCheck.lazy(appConfigRepoProvider), remoteConfigRepoProvider.get(), analyticsManagerProvider.get()));

    @Override
    public app.di2.LocationTracker locationTracker() {
      return locationTrackerProvider.get();
    }

    @Override
    public analytics10.AnalyticsTracker getFirebaseAnalyticsManager() {
      return firebaseAnalyticsManagerProvider.get();
    }

    @Override
    public app.analytics.moengage.AnalyticsManagerMoEngage analyticsManagerMoEngage() {
      return analyticsManagerMoEngageProvider.get();
    }

    @Override
    public app.di.singleton.TestOrderNotificationStore diagnoseTestOrderNotificationRepo() {
      return diagnoseTestOrderNotificationRepoProvider.get();
    }

    // Vehicle branding over one app.branding.vehicle.TalbeRaModule: its Retrofit API on the OMS Retrofit, the
    // verification attempts on the OMS client (as the merchandise audit's), one repository (it holds the branding state).
    private final app.branding.vehicle.TalbeRaModule talbeRaModule = new app.branding.vehicle.TalbeRaModule();

    private final Provider<app.branding.vehicle.TalbeRaApiExecutor> talbeRaApiExecutorProvider = DoubleCheck.provider(
        (Provider<app.branding.vehicle.TalbeRaApiExecutor>) () -> new app.branding.vehicle.TalbeRaApiExecutor(
            app.branding.vehicle.TalbeRaApiFactory.getTalbeRaApi(this.talbeRaModule, this.omsRetrofitProvider.get()),
            this.executorsDependenciesProvider.get(), this.getLoggedInDriverRoleProvider.get(),
            app.branding.vehicle.BrandingDocsVerificationServiceFactory.provideBrandingDocsVerificationService(this.talbeRaModule,
                new app.vehicle2.VerificationAttemptRepoImpl(this.omsOkHttpClientProvider.get(), json()))));

    private final Provider<app.branding7.BrandingRepository> talbeRaRepoProvider = DoubleCheck.provider(
        (Provider<app.branding7.BrandingRepository>) () -> {
          app.talbera.mapper.RequiredDocumentMapper requiredDocumentMapper = new app.talbera.mapper.RequiredDocumentMapper(
              new app.talbera.mapper.DocumentTipMapper(new app.talbera.mapper.S3ImageMapper()));
          app.talbera.mapper.TalbeRaConfigMapper configMapper = new app.talbera.mapper.TalbeRaConfigMapper(requiredDocumentMapper);
          return app.branding.vehicle.TalbeRaRepoFactory.talbeRaRepo(this.talbeRaModule, new feature.TalbeRaRepositoryImpl(
              this.talbeRaApiExecutorProvider.get(),
              new app.talbera.mapper.TalbeRaReportMapper(configMapper,
                  new app.talbera.mapper.BrandingAuditMapper(new app.talbera.mapper.AuditVerificationMapper(
                      new app.talbera.mapper.ActualBrandingDocumentMapper(new app.talbera.mapper.S3ImageMapper(), requiredDocumentMapper))),
                  new app.talbera.mapper.BlacklistingMapper(), new app.talbera.mapper.TalbeRaRequestMapper(configMapper)),
              new app.talbera.mapper.BrandingTorbeTorMapper()));
        });

    @Override
    public app.branding7.BrandingAuditRepository brandingAuditRepo() {
      return app.branding.vehicle.BrandingAuditRepoFactory.getBrandingAuditRepo(talbeRaModule,
          new feature.TalbeRaAuditRepositoryImpl(talbeRaApiExecutorProvider.get()));
    }

    @Override
    public app.branding7.BrandingRepository talbeRaRepo() {
      return talbeRaRepoProvider.get();
    }

    @Override
    public app.branding7.BrandingRequestRepository talbeRaRequestRepo() {
      return new feature.TalbeRaRequestRepositoryImpl(talbeRaApiExecutorProvider.get());
    }

    @Override
    public app.prime.refresh.PrimeFeatureFlagProvider getPorterPrimeFlag() {
      return porterPrimeFlagProvider.get();
    }

    @Override
    public void inject(app.notifications.mqtt.MqttNotificationService mqttNotificationService) {
      injectNotificationService(mqttNotificationService);
      mqttNotificationService.mqttManager = porterMqttManagerProvider.get();
      mqttNotificationService.mqttConfigProvider = mqttConfig();
      mqttNotificationService.appLevelCoroutineScope = appCoroutineScopeProvider.get();
      mqttNotificationService.stateTracker = stateTrackerProvider.get();
      mqttNotificationService.orderNotificationAnalytics = orderNotificationAnalyticsProvider;
      mqttNotificationService.mqttEventsAnalytics = new app.mqtt.events.MqttEventsAnalytics(appStateProvider, remoteConfigRepoProvider,
          centralAnalyticsManagerProvider.get(), applicationCoroutineScopeProvider.get());
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService porterFirebaseMessagingService) {
      porterFirebaseMessagingService.notificationServiceManager = notificationServiceManagerProvider.get();
      porterFirebaseMessagingService.fcmTokenRepository = fcmTokenRepositoryProvider.get();
      porterFirebaseMessagingService.sendbirdNotificationHandler = new chat.SendbirdNotificationHandler(mutableSendbirdNotificationRepo());
      porterFirebaseMessagingService.eventTracker = acceptOrderStateRepoProvider.get();
      porterFirebaseMessagingService.orderNotificationAnalytics = orderNotificationAnalyticsProvider;
      porterFirebaseMessagingService.moEngagePushNotificationManager = moEngagePushNotificationManagerProvider;
      porterFirebaseMessagingService.analyticsManager = analyticsManagerProvider;
      porterFirebaseMessagingService.appLevelCoroutineScope = appCoroutineScopeProvider.get();
      porterFirebaseMessagingService.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider;
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return workManagerProvider.get();
    }

    @Override
    public root.config.TeldeNia getAppUser() {
      return appUserProvider.get();
    }

    @Override
    public app.assistant.AudioAssistant audioAssistant() {
      return app.assistant.AssistantFactory.create(mainApplicationProvider, audioStreamControllerProvider, resourceProvider,
          (Provider<chat.screen.QuariTraRepository>) () -> quariTraRepositoryProvider.get()).get();
    }

    @Override
    public app.adjust.AdjustInitializer adjustManager() {
      // The attribution SDK's initializer: the deferred deep link goes through the app's DeepLinkResolver (as the
      // root's deep link navigator resolves it), the URL strategy from MainApplicationModule's AdjustConfigProvider.
      return app.adjust.ServiceFactory.newInstance(mainApplicationProvider.get(),
          (Provider<app.deeplink2.DeepLinkResolver>) () -> app.deeplink2.ModelFactory.newInstance(
              app.earnings.data.DependencyFactory.newInstance(authRepository(),
                  app.server.hosts.CrmHostProviderFactory.newInstance(countryRepo(), buildConfigUtil()),
                  app.factories.SingletonFactory.newInstance(), appLanguageRepository(), getUrlConfig(), appConfigRepo()),
              new url.validation.UrlValidator(deeplinkWebUrlConfigProvider())),
          (Provider<deeplink.DeeplinkProvider>) () -> app.di5.AdjustUrlConfigProviderFactory.provideAdjustUrlConfigProvider(
              mainApplicationModule, new analytics11.AdjustConfigProvider()));
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.AirplaneChecker airplaneChecker() {
      return injectBaseChecker(new com.zenrevan.android.driverapp.util.checkers.AirplaneChecker());
    }

    @Override
    public android.content.Context context() {
      return contextProvider.get();
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return appCoroutineScopeProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.ui.PorterApplicationLifecycleEventsObserver porterApplicationLifecycleEventsObserver() {
      return new com.zenrevan.android.driverapp.ui.PorterApplicationLifecycleEventsObserver(appCoroutineScopeProvider.get(),
          new appevents.PorterApplicationLivecycleEventHandler(foregroundServiceManagerProvider.get()), appLifecycleFlowProvider.get());
    }

    @Override
    public app.lifecycle4.ActivityLifecycleObserver activityLifecycleObserver() {
      return new app.lifecycle4.ActivityLifecycleObserver(mutableActivityLifeCycleStreamsProvider.get(),
          mutableAppLifeCycleEventStreamProvider.get());
    }

    @Override
    public analytics3.AppConfigProvider appConfigRepo() {
      return appConfigRepoProvider.get();
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return appConfigApiRepoProvider.get();
    }

    @Override
    public analytics3.AppConfigStore mutableAppConfigRepo() {
      return mutableAppConfigRepoProvider.get();
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return omsHttpClientProvider.get();
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return featureFlagManagerProvider.get();
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return omsOkHttpClientProvider.get();
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return gatewayOkHttpClientProvider.get();
    }

    @Override
    public app.location.tracking.DriverLocationSource provideLocationService() {
      return new app.location.di.LocationModule().provideLocationService(new app.location.tracking.LocationTrackingServicesImpl(
          locationTrackerProvider.get(), porterLocationRepoProvider.get(), applicationCoroutineScopeProvider.get()));
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService locationUploadForegroundService) {
      locationUploadForegroundService.appComponent = remoteConfigRepoProvider.get();
      locationUploadForegroundService.appLevelCoroutineScope = appCoroutineScopeProvider.get();
      locationUploadForegroundService.permissionChecker = locationPermissionCheckerProvider.get();
      locationUploadForegroundService.analytics = sharedAnalyticsProvider.get();
      locationUploadForegroundService.locationsNotificationManager = new app.location4.LocationNotificationManager(
          (android.app.NotificationManager) contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE), mainApplicationProvider.get(),
          new app.location4.TalvaFenView(appStateProvider.get(), cartProvider.get(), resourceProvider.get(), mainApplicationProvider.get(),
              sharedAnalyticsProvider.get()),
          sharedAnalyticsProvider.get());
      locationUploadForegroundService.stateTracker = stateTrackerProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker overlayPermissionChecker() {
      return injectBaseChecker(new com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker(
          new app.permission3.OverlayPermissionChecker(contextProvider.get(), new app.permissions2.PermissionCheckerImpl(
              new payments.sdk.factories.ApplicationPermissionChecker(applicationProvider.get(), new app.permission2.PermissionMapper())))));
    }

    @Override
    public com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager foregroundServiceManager() {
      return foregroundServiceManagerProvider.get();
    }

    @Override
    public app.prefs4.AppState appState() {
      return appStateProvider.get();
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return mainApplicationModule.orderNotificationsRepo(orderNotificationHubProvider.get());
    }

    @Override
    public app.common.factory.OrderNotificationUpdater mutableOrderNotificationsRepo() {
      return mainApplicationModule.mutableOrderNotificationsRepo(orderNotificationHubProvider.get());
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker autoTimeChecker() {
      return injectBaseChecker(new com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return jsonProvider.get();
    }

    @Override
    public app.dependencies.AppDependencies getBaseAppDependencies() {
      return mainApplicationModule.baseAppDependencies();
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl provideAuthRepoImpl() {
      return authRepositoryImplProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return authRepositoryProvider.get();
    }

    @Override
    public app.driver.tracker.StateTracker provideStateTracker() {
      return stateTrackerProvider.get();
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return gatewayHttpClientProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.DAIntentService daIntentService) {
      daIntentServiceMembersInjector.injectMembers(daIntentService);
    }

    @Override
    public com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker postNotificationPermissionChecker() {
      return injectBaseChecker(new com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker(mainApplicationProvider.get(),
          mainApplicationModule.mutableNotificationPermissionStream(notificationPermissionStreamProvider.get())));
    }

    @Override
    public void inject(app.fcm2.FcmTokenReconnector fcmNotificationService) {
      injectNotificationService(fcmNotificationService);
      app.fcm2.FcmTokenInjector.create(fcmTokenRepositoryProvider).injectMembers(fcmNotificationService);
    }

    // The members of the NotificationService base that both push channels read on every push.
    private void injectNotificationService(app.notifications2.NotificationService service) {
      app.notifications2.NotificationServiceMembersInjector.create(orderNotificationAnalyticsProvider, appStateProvider,
          applicationCoroutineScopeProvider, countryRepoProvider, mainApplicationProvider,
          (Provider<app.notifications.NotificationAcknowledger>) () -> new in.porter.driverapp.shared.root.notifications.NotificationAckServiceImpl(
              gatewayHttpClientProvider.get(), retryFailedRequestLaterProvider.get()),
          notificationServiceManagerProvider, jsonMapperProvider, remoteConfigRepoProvider).injectMembers(service);
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return mutableChatInfoRepoProvider.get();
    }

    @Override
    public analytics3.RemoteConfigRepo remoteConfigRepo() {
      return remoteConfigRepoProvider.get();
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return responsibleRingerProvider.get();
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return chuckerInterceptorProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.http.HttpClientFactory httpClientFactory() {
      return httpClientFactoryProvider.get();
    }

    @Override
    public language.LocaleManager appLanguageRepository() {
      return appLanguageRepositoryProvider.get();
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return platformNudgeManagerProvider.get();
    }

    @Override
    public analytics3.UserAnalytics provideMutableUserPropertiesRepo() {
      return mutableUserPropertiesRepoProvider.get();
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return languageRepositoryProvider.get();
    }

    @Override
    public orderflow.CartReader cartReader() {
      return cartReaderProvider.get();
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return rolesRepoProvider.get();
    }

    @Override
    public training.data.TrainingSyncAction getOutOfDummyOrderState() {
      return new app.training3.GetOutOfDummyOrderStateImpl(trainingRepository(), isDummyOrderRunning());
    }

    @Override
    public training.data.TrainingSyncCondition isDummyOrderRunning() {
      return isDummyOrderRunningProvider.get();
    }

    @Override
    public analytics14.AnalyticsTracker getSharedAnalytics() {
      return sharedAnalyticsProvider.get();
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return rootPrefsProvider.get();
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return trainingPrefStoreProvider.get();
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return storageHelperProvider.get();
    }

    @Override
    public app.network.driver.DriverApi driverApiWithGson() {
      return netModule.provideDriverApiInterfaceWithGson(netModule.provideOMSRetrofitWithGson(okHttpClientProvider.get()));
    }

    @Override
    public analytics14.MetadataFormatter metaDataBuilder() {
      return metaDataBuilderProvider.get();
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository provideWalletNotificationRepository() {
      return walletNotificationRepositoryProvider.get();
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return partnerMapDataRepositoryProvider.get();
    }

    @Override
    public app.training.TrainingPlatformPrefStore getTrainingPlatformPrefStore() {
      return torbeTor.providesTrainingPlatformPrefStore(torbeTor.providesUserPrefs(mainApplicationProvider.get()));
    }

    @Override
    public chat.screen.QuariTraRepository getQuariTraRepo() {
      return quariTraRepositoryProvider.get();
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return new app.scheduleorder2.ScheduleOrderCart(mainApplicationProvider.get());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return analyticsMPProvider.get();
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return suspensionRepositoryProvider.get();
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return suspensionNotificationRepositoryProvider.get();
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return analyticsManagerProvider.get();
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return canLogAttributionEventsProvider.get();
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return defaultProductsLoaderProvider.get();
    }

    @Override
    public country.CountryRepo countryRepo() {
      return countryRepoProvider.get();
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return resourceProvider.get();
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return attributionEventTrackerProvider.get();
    }

    @Override
    public root.config.RootConfigUrls redirectionUrlBuilder() {
      return new root.config.RootConfigUrls(urlConfigProvider.get(), authenticatedUrlProvider.get(), buildConfigUtilsProvider.get());
    }

    @Override
    public app.power.WakeLockManager wakeLockManager() {
      return new app.power.WakeLockModule().providesWakeLockManager(contextProvider.get());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return urlConfigProvider.get();
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return apiLoggerProvider.get();
    }

    // The prime details on the gateway client (partnerplatform paths, as the home's performance repositories).
    private final Provider<app.prime.PrimeRepository> primeV2RepoProvider = DoubleCheck.provider(
        (Provider<app.prime.PrimeRepository>) () -> prime.data.repo.ReferrerServiceFactory.newInstance(
            new prime.remote.KtorPrimeDetailApi(this.gatewayHttpClientProvider.get(), json()), sharedAppState()));

    @Override
    public app.prime.PrimeRepository primeV2Repo() {
      return primeV2RepoProvider.get();
    }

    @Override
    public analytics3.AdIdRepo adIdRepo() {
      return adIdRepoProvider.get();
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return buildConfigUtilsProvider.get();
    }

    @Override
    public state4.StateTrackerChecker checkStateTracker() {
      return new state4.StateTrackerChecker(stateTrackerProvider.get());
    }

    @Override
    public app.connectivity2.ConnectivityChangeReceiver connectivityChangeReceiver() {
      return connectivityChangeReceiverProvider.get();
    }

    @Override
    public app.connectivity3.ConnectivityMonitor connectivityListener() {
      return connectivityListenerProvider.get();
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return documentRepositoryProvider.get();
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return httpClientModule.providesGatewayOkHttpClientProvider(gatewayOkHttpClientProvider);
    }

    @Override
    public app.abtest.ABTestManager getAbTestManager() {
      return abTestManagerProvider.get();
    }

    @Override
    public orderflow.init.OrderDetailsSource getOrderId() {
      return mainApplicationModule.provideGetOrderId(new orderdetails.CartOrderDetailsProvider(cartProvider.get()));
    }

    @Override
    public app.location.tracking.LocationRequestProvider locationRequestProvider() {
      return locationRequestProviderProvider.get();
    }

    @Override
    public com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService uploadLocationsToTrackingService() {
      return com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingServiceImpl_Factory.newInstance(
          mainApplicationProvider.get(), trackingServiceUploaderProvider.get());
    }

    @Override
    public app.training2.HttpTorbeTorTrackingRepo httpTorbeTorTrackingRepo() {
      return torbeTor.httpTorbeTorTrackingRepo(omsHttpClientProvider.get(), torbeTor.traineeRepo(new app.training.di.AuthSession(authRepositoryProvider.get())),
          torbeTor.traineeApiModelMapper());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      var trainee = torbeTor.traineeRepo(new app.training.di.AuthSession(authRepositoryProvider.get()));
      var locale = torbeTor.trainingLocaleRepo(quariTraRepositoryProvider.get());
      var database = trainingDatabaseProvider.get();
      return torbeTor.trackedTorbeTorRepo(torbeTor.torbeTorRepo(
          torbeTor.httpTorbeTorRepo(locale, trainee, omsHttpClientProvider.get(), torbeTor.traineeApiModelMapper()),
          torbeTor.localTorbeTorRepo(torbeTor.localTorbeTorReadRepo(database, locale), torbeTor.localTorbeTorWriteRepo(database, locale))),
          localTorbeTorTrackingRepo());
    }

    @Override
    public app.training.tracking2.LocalTorbeTorTrackingRepo localTorbeTorTrackingRepo() {
      return torbeTor.localTorbeTorTrackingRepo(trainingDatabaseProvider.get(), torbeTor.traineeRepo(new app.training.di.AuthSession(authRepositoryProvider.get())));
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return torbeTor.isTorbeTorConsumed(trackedTorbeTorRepo());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return torbeTor.syncTorbeTorProgressTrackers(workManagerProvider,
          torbeTor.localTorbeTorReadRepo(trainingDatabaseProvider.get(), torbeTor.trainingLocaleRepo(quariTraRepositoryProvider.get())),
          localTorbeTorTrackingRepo(), httpTorbeTorTrackingRepo());
    }

    @Override
    public flashinfo.FlashValuesStore stagingServerRepo() {
      return stagingFlashIdRepoProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseSupportFragment baseSupportFragment) {
      baseSupportFragment.resourceHelper = resourceHelper();
      baseSupportFragment.stateRecorder = analyticsManagerProvider.get();
      // navigation.Navigator: no file makes one (the router field stays unset).
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2 baseSupportFragmentV2) {
      baseSupportFragmentV2.setResourceHelper(resourceHelper());
      baseSupportFragmentV2.setAnalyticsManager(analyticsManagerProvider.get());
      // navigation.Navigator: no file makes one (the navigator field stays unset).
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopupV2 baseBottomSheetPopupV2) {
      baseBottomSheetPopupV2.setAnalyticsManager(analyticsManagerProvider.get());
      baseBottomSheetPopupV2.setResourceProvider(resourceProvider.get());
      baseBottomSheetPopupV2.setCoroutineExceptionHandlerProvider(coroutineExceptionHandlerProviderProvider.get());
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking orderDisplayTracking) {
      com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTrackingMembersInjector.injectTrackingApi(orderDisplayTracking,
          omsRetrofitProvider.get().create(orderapi.OrderDisplayApi.class));
      com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTrackingMembersInjector.injectTracker(orderDisplayTracking, appStateProvider.get());
      com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTrackingMembersInjector.injectErrorHandler(orderDisplayTracking, appCallExecutorComponents());
    }

    @Override
    public di.MainActivityComponent.Factory mainActivityComponentFactory() {
      return new MainActivityComponentFactory(this);
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.AppUpdater appUpdater) {
      com.zenrevan.android.driverapp.services.AppUpdaterMembersInjector.create(s3TransferProvider, appStateProvider,
          com.zenrevan.android.driverapp.util.JsonMapper::new).injectMembers(appUpdater);
    }

    @Override
    public void inject(com.zenrevan.android.driverapp.services.apk.ApkDownloader apkDownloader) {
      com.zenrevan.android.driverapp.services.apk.ApkDownloaderMembersInjector.create(s3TransferProvider,
          com.zenrevan.android.driverapp.util.JsonMapper::new).injectMembers(apkDownloader);
    }

    @Override
    public com.zenrevan.android.driverapp.util.AppUpdateChecker appUpdateChecker() {
      com.zenrevan.android.driverapp.util.AppUpdateChecker checker = new com.zenrevan.android.driverapp.util.AppUpdateChecker();
      checker.application = mainApplicationProvider.get();
      checker.updateStore = appStateProvider.get();
      checker.apkInstaller = new app.apkinstaller.ApkInstaller(mainApplicationProvider.get());
      return checker;
    }
  }

  private static final class BrateVikBuilder implements app.bratevik.BrateVik.Builder {
    private final AppComponentImpl appComponentImpl;

    private androidx.appcompat.app.AppCompatActivity appCompatActivity;

    private app.activity4.ActivityResultSource activityResultStream;

    private app.lifecycle4.EventStreamReader activityLifeCycleStreams;

    private app.permission2.PermissionEvents permissionStreams;

    private BrateVikBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BrateVikBuilder appCompatActivity(androidx.appcompat.app.AppCompatActivity appCompatActivity) {
      this.appCompatActivity = Preconditions.checkNotNull(appCompatActivity);
      return this;
    }

    @Override
    public BrateVikBuilder activityResultStream(app.activity4.ActivityResultSource activityResultStream) {
      this.activityResultStream = Preconditions.checkNotNull(activityResultStream);
      return this;
    }

    @Override
    public BrateVikBuilder activityLifeCycleStreams(app.lifecycle4.EventStreamReader activityLifeCycleStreams) {
      this.activityLifeCycleStreams = Preconditions.checkNotNull(activityLifeCycleStreams);
      return this;
    }

    @Override
    public BrateVikBuilder permissionStreams(app.permission2.PermissionEvents permissionStreams) {
      this.permissionStreams = Preconditions.checkNotNull(permissionStreams);
      return this;
    }

    @Override
    public app.bratevik.BrateVik build() {
      Preconditions.checkBuilderRequirement(appCompatActivity, androidx.appcompat.app.AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(activityResultStream, app.activity4.ActivityResultSource.class);
      Preconditions.checkBuilderRequirement(activityLifeCycleStreams, app.lifecycle4.EventStreamReader.class);
      Preconditions.checkBuilderRequirement(permissionStreams, app.permission2.PermissionEvents.class);
      return new BrateVikImpl(appComponentImpl, appCompatActivity, activityResultStream, activityLifeCycleStreams, permissionStreams);
    }
  }

  /**
   * The activity-level graph of a screen outside the root (BrateVikFactory, the support web view): its four
   * inputs and app/bratevik's BrateVikModule, the rest from the app graph, in the form of the root graph.
   */
  private static final class BrateVikImpl implements app.bratevik.BrateVik {
    private final AppComponentImpl appComponentImpl;

    private final androidx.appcompat.app.AppCompatActivity appCompatActivity;

    private final android.app.Activity activity;

    private final app.activity4.ActivityResultSource activityResultStream;

    private final app.lifecycle4.EventStreamReader activityLifeCycleStreams;

    Provider<coroutine2.InteractorCoroutineExceptionHandler> interactorCoroutineExceptionHandlerProvider;

    Provider<localization2.HasStringProvider> provideStringMapperProvider;

    Provider<app.jaltaren.JaltaRenUsecase> jaltaRenUsecaseProvider;

    Provider<app.permissions2.ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

    Provider<app.assistant2.AssistantHelper> assistantHelperProvider;

    BrateVikImpl(AppComponentImpl appComponentImpl, androidx.appcompat.app.AppCompatActivity appCompatActivityParam,
        app.activity4.ActivityResultSource activityResultStreamParam, app.lifecycle4.EventStreamReader activityLifeCycleStreamsParam,
        app.permission2.PermissionEvents permissionStreamsParam) {
      this.appComponentImpl = appComponentImpl;
      this.appCompatActivity = appCompatActivityParam;
      this.activity = app.bratevik.ActivityModule.providesActivity(appCompatActivityParam);
      this.activityResultStream = activityResultStreamParam;
      this.activityLifeCycleStreams = activityLifeCycleStreamsParam;
      this.interactorCoroutineExceptionHandlerProvider = DoubleCheck.provider((Provider<coroutine2.InteractorCoroutineExceptionHandler>) () ->
          app.bratevik.BrateVikModule.interactorCoroutineExceptionHandler(appComponentImpl.coroutineExceptionHandlerProvider()));
      this.provideStringMapperProvider = DoubleCheck.provider((Provider<localization2.HasStringProvider>) () ->
          app.bratevik.BrateVikModule.provideStringMapper(app.bratevik.BrateVikModule.provideDynamicStringProvider(
              appComponentImpl.appLanguageRepositoryProvider.get())));
      this.jaltaRenUsecaseProvider = (Provider<app.jaltaren.JaltaRenUsecase>) () -> new app.jaltaren.JaltaRenUsecase(
          appComponentImpl.omsHttpClient(), new app.offline.ForceOfflineController(), appComponentImpl.appSecurityHelper(), alertDialog(),
          appComponentImpl.stringsRepo(), appComponentImpl.checkStateTracker(), appComponentImpl.getOrderId(), appComponentImpl.eventRecorder());
      this.resolvingPermissionCheckerProvider = DoubleCheck.provider((Provider<app.permissions2.ResolvingPermissionChecker>) () -> {
        payments.sdk.factories.ApplicationPermissionChecker applicationPermissionChecker = new payments.sdk.factories.ApplicationPermissionChecker(
            appComponentImpl.application(), new app.permission2.PermissionMapper());
        return new app.permissions2.ResolvingPermissionCheckerImpl(new app.permissions2.PermissionCheckerImpl(applicationPermissionChecker),
            new payments.sdk.factories.PermissionsUIContextImpl(activity, permissionStreamsParam, activityLifeCycleStreams,
                applicationPermissionChecker, new app.permission2.PermissionMapper(), alertDialog()));
      });
      this.assistantHelperProvider = DoubleCheck.provider((Provider<app.assistant2.AssistantHelper>) () -> {
        app.assistant.ScreenAwakeManager screenAwakeManager = app.assistant.ScreenAwakeManagerFactory.newInstance();
        app.assistant.ScreenAwakeManagerInjector.injectWakeLockManager(screenAwakeManager, appComponentImpl.wakeLockManager());
        app.assistant.ScreenAwakeManagerInjector.injectActivityUnlocker(screenAwakeManager,
            app.factories.root.UiHelperModule.provideActivityUnlocker(new java.lang.ref.WeakReference<>(activity)));
        return new app.assistant2.AssistantHelper(appComponentImpl.audioAssistant(), screenAwakeManager, appComponentImpl.eventRecorder(),
            appComponentImpl.appConfigRepo());
      });
    }

    @Override
    public void inject(app.config.di.WebViewPlugin webViewNavController) {
      webViewNavController.configProvider = kmpWebViewConfigurationProvider();
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return appComponentImpl.provideLocationService();
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return appComponentImpl.getDeviceId();
    }

    @Override
    public analytics3.RemoteConfigRepo getRemoteConfigRepo() {
      return appComponentImpl.remoteConfigRepo();
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return appComponentImpl.appConfigRepo();
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return appComponentImpl.mutableAppConfigRepo();
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return appComponentImpl.getAttributionEventTracker();
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return appComponentImpl.getAuthenticatedUrl();
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return appComponentImpl.getUrlConfig();
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return appComponentImpl.adIdRepo();
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return appComponentImpl.getDateTimeUtility();
    }

    @Override
    public coroutine2.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return interactorCoroutineExceptionHandlerProvider.get();
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return appComponentImpl.getDriverUUid();
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return new app.jaltaren.DeveloperOptionChecker(appComponentImpl.appSecurityHelper(),
          appComponentImpl.buildConfigUtil(), appComponentImpl.appConfigRepo());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return activityResultStream;
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return appComponentImpl.chuckerInterceptor();
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return appComponentImpl.gatewayHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return appComponentImpl.gatewayOkHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return appComponentImpl.omsHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return appComponentImpl.omsOkHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return appComponentImpl.getBasicHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return appComponentImpl.dynamicStringsOkHttpClient();
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return appComponentImpl.gatewayOkHttpClientProvider();
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return appComponentImpl.basicHttpClientProvider();
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return appComponentImpl.getOnboardeeRepo();
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return assistantHelperProvider.get();
    }

    @Override
    public country.CountryRepo countryRepo() {
      return appComponentImpl.countryRepo();
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return app.bratevik.BrateVikModule.provideUiUtility(activity, appComponentImpl.appLanguageRepositoryProvider.get());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return appComponentImpl.appConfigApiRepo();
    }

    @Override
    public android.content.Context context() {
      return appComponentImpl.context();
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      // SupportModule: the phone call, or the support web view with the device diagnostics, on this activity.
      app.di.factory.SupportModule supportModule = new app.di.factory.SupportModule();
      return supportModule.contactSupportAndroid(new app.di.factory.ContactCustomerSupportAndroid(makeCCPhoneCall(),
          supportModule.webViewNavController(appComponentImpl, activity), appComponentImpl.appConfigRepo(),
          appComponentImpl.provideSharedPrefs(), appComponentImpl.rolesRepo(),
          appComponentImpl.appState(), supportModule.deviceDiagnosticsUsecase(appComponentImpl, activity),
          supportModule.contactSupportEventAnalytics(appComponentImpl), appComponentImpl.coroutineExceptionHandler()));
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return new customersupport.CustomerSupportLauncherImpl(appComponentImpl.appConfigRepo(), contactCustomerSupport());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return new activity.LoadingIndicator(new java.lang.ref.WeakReference<>(activity));
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return jaltaRenUsecaseProvider.get();
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return appComponentImpl.buildConfigUtil();
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return appComponentImpl.getBaseAppDependencies();
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return appComponentImpl.mainApplication();
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return appComponentImpl.authRepository();
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return appComponentImpl.powerStats();
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return appComponentImpl.scheduleOrderCart();
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return app.factories.root.UiHelperModule.provideDatePickerDialog(activity);
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return appCompatActivity;
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return new app.permissions.location.GenericLocationPermissionRequesterImpl(resolvingPermissionCheckerProvider.get(), permissionChecker());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return appComponentImpl.appSecurityHelper();
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return new app.permissions2.PermissionCheckerImpl(new payments.sdk.factories.ApplicationPermissionChecker(
          appComponentImpl.application(), new app.permission2.PermissionMapper()));
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return resolvingPermissionCheckerProvider.get();
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return appComponentImpl.featureEncounterManager();
    }

    @Override
    public android.app.Application application() {
      return appComponentImpl.application();
    }

    @Override
    public analytics14.AnalyticsTracker analytics() {
      return appComponentImpl.getSharedAnalytics();
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return appComponentImpl.analyticsMP();
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return appComponentImpl.appLevelCoroutineScope();
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return appComponentImpl.onboardingRepository();
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      app.di.PaymentModule paymentModule = new app.di.PaymentModule();
      return app.di.PaymentManagerFactory.paymentManager(paymentModule, appComponentImpl.getBaseAppDependencies(),
          appCompatActivity, activityResultStream, uiUtility(), appComponentImpl.appLevelCoroutineScope(),
          appComponentImpl.analyticsMP(), app.di.PaymentConfigStreamProviderFactory.paymentConfigStreamProvider(paymentModule,
              appComponentImpl.appConfigRepo()), appComponentImpl.mainApplication(), appComponentImpl.eventRecorder());
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return appComponentImpl.stringsRepo();
    }

    @Override
    public language.LocaleManager appLanguageRepository() {
      return appComponentImpl.appLanguageRepositoryProvider.get();
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return app.bratevik.BrateVikModule.provideAlertDialog(new java.lang.ref.WeakReference<>(activity), appComponentImpl.appLanguageRepositoryProvider.get());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return appComponentImpl.coroutineScope();
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return appComponentImpl.deferredIsGpsEnabled();
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return appComponentImpl.oneTimeLatLongFetcher();
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return activityLifeCycleStreams;
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return appComponentImpl.workManager();
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return appComponentImpl.json();
    }

    @Override
    public android.app.Activity activity() {
      return activity;
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return appComponentImpl.rootPrefs();
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return appComponentImpl.locationTracker();
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return appComponentImpl.analyticsManager();
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return appComponentImpl.porterCrashlytics();
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return appComponentImpl.coroutineExceptionHandler();
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return appComponentImpl.storageHelper();
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return appComponentImpl.porterLocationRepo();
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return appComponentImpl.provideSharedPrefs();
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return new app.gps.EnableGPSImpl(appComponentImpl.locationRequestProvider(),
          activity, activityResultStream);
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return appComponentImpl.rolesRepo();
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return appComponentImpl.trainingRepository();
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return appComponentImpl.trainingDownloadRepo();
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return appComponentImpl.languageRepository();
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return appComponentImpl.sendbirdSDKInitializer();
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return appComponentImpl.chatInfoRepo();
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return appComponentImpl.mutableChatInfoRepo();
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return appComponentImpl.getTrainingPrefStore();
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return appComponentImpl.porterAlvotiaEventManager();
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return appComponentImpl.sendbirdNotificationRepo();
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return appComponentImpl.mutableSendbirdNotificationRepo();
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return appComponentImpl.syncTorbeTorProgressTrackers();
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return appComponentImpl.trackedTorbeTorRepo();
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return appComponentImpl.eventRecorder();
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return appComponentImpl.isTorbeTorConsumed();
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return appComponentImpl.stagingServerRepo();
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return appComponentImpl.resourceProvider();
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return appComponentImpl.responsibleRinger();
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return appComponentImpl.fetchVideoDownloader();
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return appComponentImpl.marketingRepositoryMP();
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return appComponentImpl.apiLogger();
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return provideStringMapperProvider.get();
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return new app.sendbird.di.SendbirdModule().provideSendbirdStringsProvider(
          new app.sendbird.session.LocalizedStringProvider(appComponentImpl.context()));
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return appComponentImpl.getQuariTraRepo();
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return appComponentImpl.userResultTracker();
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return appComponentImpl.getAbTestManager();
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return appComponentImpl.canLogAttributionEvents();
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return appComponentImpl.provideStateTracker();
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      // A fresh accurate fix (GPS turned on, the loader shown if asked), then the upload of the stored locations.
      return new locationupload.ResolveAndUploadLocations(new landerel.GetLandeRel(enableGPS(),
          (javax.inject.Provider<app.location7.LocationRepo>) () -> appComponentImpl.porterLocationRepo(),
          fullScreenLoader(), appComponentImpl.analyticsManager()),
          appComponentImpl.uploadLocationsToTrackingService());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return appComponentImpl.suspensionRepository();
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return appComponentImpl.suspensionNotificationRepository();
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return appComponentImpl.provideWalletNotificationRepository();
    }

    @Override
    public app.prefs4.AppState appState() {
      return appComponentImpl.appState();
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return appComponentImpl.getDefaultProducts();
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return appComponentImpl.partnerMapDataRepo();
    }

    @Override
    public orderflow.CartReader cartReader() {
      return appComponentImpl.cartReader();
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      // AppModule.provideMakeCCPhoneCall binds the activity's dialer (MakeCCPhoneCallOnAndroid) as it is.
      return new com.zenrevan.android.driverapp.ribs.base.RibComponent(activity,
          new phoneCall.GetCustomerCareNumber(appComponentImpl.appConfigRepo()),
          appComponentImpl.stringsRepo());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      // The web pages' PartnerAppInterface: the clipboard, the external browser and the TWA on this activity,
      // the customer-care call (the cart's number first, else the app config's) and the nudge and analytics events.
      analytics5.ResourceProvider resourceProvider = appComponentImpl.resourceProvider();
      com.zenrevan.android.driverapp.ui.main_application.MainApplication application = appComponentImpl.mainApplication();
      return new app.webview3.KmpWebViewConfigurationProvider(appComponentImpl.appState(), appCompatActivity,
          new app.clipboard.ClipboardCopier(application), new app.activity2.ActivityHolder(appCompatActivity),
          // A RIB activity host (BaseRibActivity) is no BaseActivity: it dials through the application's caller.
          new phoneCall.CallCustomerCareImpl(resourceProvider, appCompatActivity instanceof com.zenrevan.android.driverapp.ui.base.BaseActivity
              ? new phoneCall.ActivityPhoneCaller((com.zenrevan.android.driverapp.ui.base.BaseActivity) appCompatActivity,
              new app.permission3.ActivityPermissionContext(activity)) : new phoneCall.MainApplicationPhoneCaller(application), appCompatActivity,
              new phoneCall.GetPhoneCallResultUIMessage(resourceProvider), appComponentImpl.appState(),
              appComponentImpl.cart(),
              new phoneCall.GetCustomerCareNumber(appComponentImpl.appConfigRepo())),
          new app.di.factories5.TwaLauncher(new app.feedback.ToastMessenger(application, resourceProvider), appCompatActivity),
          appComponentImpl.platformNudgeManager(),
          new app.analytics8.AnalyticsEventRecorder(appComponentImpl.analyticsManager()),
          appComponentImpl.authRepository(),
          appComponentImpl.coroutineExceptionHandler());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return appComponentImpl.appLifeCycleEventStream();
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return appComponentImpl.featureFlagManager();
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return appComponentImpl.evbeNiaRepo();
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return appComponentImpl.orderNotificationsRepo();
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return appComponentImpl.leadsRepository();
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return appComponentImpl.documentRepository();
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return appComponentImpl.getVelvaRexImpressionsRepo();
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return appComponentImpl.getFirebaseAnalyticsManager();
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return appComponentImpl.platformNudgeManager();
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return appComponentImpl.fcmTokenRepositoryMP();
    }
  }

  private static final class MainActivityComponentFactory implements di.MainActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivityComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public di.MainActivityComponent create(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return new MainActivityComponentImpl(appComponentImpl, appModule);
    }
  }

  /**
   * The activity graph: its bindings come from AppModule (the one MainActivity) and from the app
   * graph. Bindings that the app graph does not build yet stay NotWiredProvider.
   */
  private static final class MainActivityComponentImpl implements di.MainActivityComponent {
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl;

    Provider<MainActivity> mainActivityProvider;

    Provider<BaseActivity> baseActivityProvider;

    Provider<android.app.Activity> activityProvider;

    Provider<CoroutineContext> mainActivityIOContextProvider;

    Provider<java.lang.ref.WeakReference<android.app.Activity>> activityWeakReferenceProvider;

    Provider<alertdialog.AlertDialogShower> alertDialogProvider;

    Provider<analytics5.ProgressBarController> progressScreenHandlerProvider;

    Provider<root.config.StringProvider> deviceLocaleProvider;

    Provider<app.lifecycle4.EventStreamReader> activityLifeCycleStreamsProvider;

    Provider<app.activity4.ActivityResultSource> activityResultStreamProvider;

    Provider<app.permission2.PermissionEvents> permissionStreamsProvider;

    Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

    Provider<calsadex.TalbeRenRepository> talbeRenRepoProvider;

    Provider<app.onboarding4.DriverRoleRepo> driverRoleRepoProvider;

    Provider<flashcards.FlashCardsRepo> flashCardsRepoProvider;

    Provider<app.orderflow.data.OrderFlowApi> orderHttpServiceProvider;

    Provider<app.garlalin.SyriLiaRepository> syriLiaRepositoryProvider;

    Provider<acceptorder3.OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider;

    Provider<statusstore.StatusStore> zombieStatusRepoProvider;

    Provider<app.location4.GpsIssueSetter> gpsIssueSetterProvider;

    Provider<app.prime.performance2.SavePrimeV2UserProperty> savePrimeV2UserPropertyProvider;

    Provider<app.usecases.DeviceConfigInfo> deviceConfigInfoProvider;

    Provider<app.di.factories5.LaunchOnboardingStatus> launchOnboardingStatusProvider;

    Provider<app.di.factories5.CanLaunchOnboardingStatus> canLaunchOnboardingStatusProvider;

    Provider<root.config.ApiCallAuthLogger> apiCallAuthLoggerProvider;

    Provider<app.di.factories5.AuthenticateSendbird> authenticateSendbirdProvider;

    Provider<app.deeplinks.LocationDbMigration> locationDbMigrationProvider;

    Provider<analytics.events3.PartnerAppEvents> partnerAppEventsProvider;

    Provider<otp.login.LoginDetailsSaver> saveLoginDetailsProvider;

    Provider<unlocker.ActivityUnlocker> activityUnlockerProvider;

    Provider<com.zenrevan.android.driverapp.ui.main_activity.ActivityNotificationHandler> activityNotificationHandlerProvider;

    Provider<com.zenrevan.android.driverapp.ui.main_activity.NewOrderNotificationHandler> newOrderNotificationHandlerProvider;

    Provider<com.zenrevan.android.driverapp.ui.main_activity.OrderNotificationHandler> orderNotificationHandlerProvider;

    Provider<analytics.events6.NewMideTiaNotificationHandler> newMideTiaNotificationHandlerProvider;

    Provider<fenvirex.error2.MasterCheckErrorNavController> masterCheckErrorNavControllerProvider;

    Provider<app.home.goonline.GoOnlineStatusRepository> goOnlineStatusRepositoryProvider;

    Provider<appupdate2.AppUpdateManager> appUpdateManagerProvider;

    Provider<appupdate2.LaunchInAppUpdate> launchInAppUpdateProvider;

    Provider<app.offline.ForceOfflineController> forGoOfflineStreamProvider;

    MembersInjector<MainActivity> mainActivityMembersInjector;

    MainActivityComponentImpl(AppComponentImpl appComponentImpl, AppModule appModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.appModule = appModuleParam;
      initialize(appModuleParam);
    }

    private void initialize(AppModule appModuleParam) {
      this.mainActivityProvider = MainActivityFactory.create(appModuleParam);
      this.baseActivityProvider = BaseActivityFactory.create(appModuleParam);
      this.activityProvider = ActivityFactory.create(appModuleParam);
      this.mainActivityIOContextProvider = () -> MainActivityIOContextFactory.provideMainActivityIOContext(appModuleParam);
      this.activityWeakReferenceProvider = ActivityWeakReferenceFactory.create(appModuleParam, activityProvider);
      this.alertDialogProvider = AlertDialogFactory.create(appModuleParam, activityWeakReferenceProvider, appComponentImpl.appLanguageRepositoryProvider);
      this.progressScreenHandlerProvider = ProgressScreenHandlerFactory.create(appModuleParam, appComponentImpl.analyticsManagerProvider);
      this.deviceLocaleProvider = DeviceLocaleFactory.create(appModuleParam);
      this.activityLifeCycleStreamsProvider = ActivityLifeCycleStreamsFactory.create(appModuleParam);
      this.activityResultStreamProvider = ActivityResultStreamFactory.create(appModuleParam);
      this.permissionStreamsProvider = PermissionStreamsFactory.create(appModuleParam);
      this.appCompatActivityProvider = AppCompatActivityFactory.create(appModuleParam);
      // One force-offline stream for the activity: the go-offline card of the home collects the reasons that the
      // activity's intents and checks give.
      this.forGoOfflineStreamProvider = DoubleCheck.provider(app.di.factories3.GoOfflineStreamFactory.create(appModuleParam));
      // One cash store for the activity: the cash-held push and the home's refresh fill the one that the cash card reads.
      this.talbeRenRepoProvider = DoubleCheck.provider(TalbeRenRepoFactory.create(appModuleParam, appComponentImpl.omsHttpClientProvider));
      this.driverRoleRepoProvider = DriverRoleRepoFactory.create(appModuleParam, appComponentImpl.omsHttpClientProvider, appComponentImpl.countryRepoProvider);
      // One flash-card store for the activity: a push's refresh fills the one that the home's cards read.
      this.flashCardsRepoProvider = DoubleCheck.provider(FlashCardsRepoFactory.create(appModuleParam, appComponentImpl.appConfigRepoProvider, appComponentImpl.gatewayHttpClientProvider));
      this.orderHttpServiceProvider = OrderHttpServiceFactory.create(appModuleParam, appComponentImpl.omsHttpClientProvider, appComponentImpl.gatewayHttpClientProvider);
      // One order-restriction store for the activity: the home's refresh fills the one that its cards read.
      this.syriLiaRepositoryProvider = DoubleCheck.provider(SyriLiaRepositoryFactory.create(appModuleParam, appComponentImpl.omsHttpClientProvider, appComponentImpl.getDriverUUidProvider));
      this.orderDisplayTrackingServiceProvider = OrderDisplayTrackingServiceFactory.create(appModuleParam, appComponentImpl.omsHttpClientProvider,
          appComponentImpl.jsonProvider, appComponentImpl.remoteConfigRepoProvider, appComponentImpl.retryFailedRequestLaterProvider);
      // One status store for the activity: the root reads the statuses that the activity writes.
      this.zombieStatusRepoProvider = DoubleCheck.provider(ZombieStatusRepoFactory.create(appModuleParam,
          (Provider<status.StatusStore>) () -> new status.StatusStore()));
      this.gpsIssueSetterProvider = (Provider<app.location4.GpsIssueSetter>) () -> new app.location4.GpsIssueSetter(appComponentImpl);
      this.savePrimeV2UserPropertyProvider = (Provider<app.prime.performance2.SavePrimeV2UserProperty>) () ->
          new app.prime.performance2.SavePrimeV2UserProperty(appComponentImpl.mutableUserPropertiesRepoProvider.get());
      this.deviceConfigInfoProvider = (Provider<app.usecases.DeviceConfigInfo>) () -> new app.usecases.DeviceConfigInfo(appComponentImpl.contextProvider.get());
      this.launchOnboardingStatusProvider = (Provider<app.di.factories5.LaunchOnboardingStatus>) () ->
          new app.di.factories5.LaunchOnboardingStatus(appComponentImpl.mainApplicationProvider.get());
      this.canLaunchOnboardingStatusProvider = app.di.factories5.DriverSessionFactory.create(appComponentImpl.authRepositoryProvider,
          appComponentImpl.isDummyOrderRunningProvider,
          (Provider<driver.onboarding.OnboardingStatusRepository>) () -> appComponentImpl.onboardingRepository());
      this.apiCallAuthLoggerProvider = (Provider<root.config.ApiCallAuthLogger>) () ->
          new root.config.ApiCallAuthLogger(appComponentImpl.getSharedAnalytics());
      // The user-details call goes to the partner backend, on the OMS client.
      this.authenticateSendbirdProvider = (Provider<app.di.factories5.AuthenticateSendbird>) () -> new app.di.factories5.AuthenticateSendbird(
          appComponentImpl.mutableChatInfoRepoProvider.get(), appComponentImpl.sendbirdUserIdPrefProvider.get(),
          new in.porter.driverapp.shared.sendbird.SendbirdApi(appComponentImpl.omsHttpClientProvider.get(), appComponentImpl.jsonProvider.get()),
          appComponentImpl.rolesRepoProvider.get(), appComponentImpl.appStateProvider.get(), apiCallAuthLoggerProvider.get());
      this.locationDbMigrationProvider = (Provider<app.deeplinks.LocationDbMigration>) () -> new app.deeplinks.LocationDbMigration(
          appComponentImpl.deferredDbHelperProvider.get(), appComponentImpl.appCoroutineScopeProvider.get(), appComponentImpl.locationRepo());
      this.partnerAppEventsProvider = (Provider<analytics.events3.PartnerAppEvents>) () ->
          new analytics.events3.PartnerAppEvents(appComponentImpl.eventRecorder());
      this.saveLoginDetailsProvider = app.di.factories3.SaveLoginDetailsFactory.create(appModuleParam,
          (Provider<app.apprunning.TokenUpdater>) () -> appComponentImpl.fcmTokenRepositoryMP(), appComponentImpl.authRepositoryImplProvider,
          app.riskassessment.LoginDetailsFactory.create(riskassessment.RiskAssessmentServiceFactory2.create(appComponentImpl.omsOkHttpClientProvider),
              appComponentImpl.getDriverUUidProvider, appComponentImpl.porterLocationRepoProvider, ui.OmsNetworkFactory.create(),
              appComponentImpl.remoteConfigRepoProvider), appComponentImpl.rolesRepoProvider, appComponentImpl.appCoroutineScopeProvider);
      // AppUpdateManagerModule: the backend's update check on the OMS client, the store's soft and hard update
      // flows over this activity and its install prompt; one manager for the activity, which LaunchInAppUpdate runs.
      com.zenrevan.android.driverapp.instrumentation.appupdate.di.AppUpdateManagerModule appUpdateModule =
          new com.zenrevan.android.driverapp.instrumentation.appupdate.di.AppUpdateManagerModule();
      Provider<app.analytics.appupdate.AppUpdateAnalytics> appUpdateAnalyticsProvider = (Provider<app.analytics.appupdate.AppUpdateAnalytics>) () ->
          new app.analytics.appupdate.AppUpdateAnalytics(appComponentImpl.analyticsMPProvider.get());
      this.appUpdateManagerProvider = DoubleCheck.provider(app.appupdate.AppUpdateManagerFactory.create(appUpdateModule, appupdate2.HomeFactory.create(
          app.injection.ActivityBoundFactoryB.create(activityProvider, activityResultStreamProvider, appUpdateAnalyticsProvider),
          app.injection.ActivityBoundFactoryA.create(activityProvider, activityResultStreamProvider, appUpdateAnalyticsProvider),
          app.appupdate.AppUpdateInfoServiceFactory.create(appUpdateModule, appComponentImpl.omsHttpClientProvider),
          (Provider<activitymodule.AlertPopup>) () -> new activitymodule.AlertPopupImpl(activityProvider.get(), appComponentImpl.resourceProvider()),
          appComponentImpl.coroutineErrorProcessorProvider, appUpdateAnalyticsProvider, appComponentImpl.appStateProvider, apiCallAuthLoggerProvider)));
      this.launchInAppUpdateProvider = appupdate2.HomeRouterFactory.create(appUpdateManagerProvider, appComponentImpl.stateTrackerProvider,
          appComponentImpl.appStateProvider, app.di.factories3.ActivityLevelCoroutineScopeFactory.create(appModuleParam, mainActivityProvider),
          (Provider<app.usecases.ForceGoOfflineAction>) () -> new app.usecases.ForceGoOfflineAction(appCompatActivityProvider.get()),
          appComponentImpl.countryRepoProvider);
      initializeNotificationHandlers(appModuleParam);
      // GoOnlineStatusRepositoryDiModule: one go-online status for the activity's screens (it keeps the
      // last status and follows the suspension streams); the suspension changes go through
      // HandleSuspensionStateChange (the stored suspension state, the analytics and the nudges).
      this.goOnlineStatusRepositoryProvider = DoubleCheck.provider((Provider<app.home.goonline.GoOnlineStatusRepository>) () ->
          app.di4.GoOnlineStatusRepositoryFactory.goOnlineStatusRepo(new app.di4.GoOnlineStatusRepositoryDiModule(),
              appComponentImpl.getLoggedInDriverRoleProvider.get(), appComponentImpl.omsOkHttpClientProvider.get(),
              new app.zalriro.factory.GoOnlineStatusStorageOnAndroid(appComponentImpl.appStateProvider.get()),
              new app.preferences.SuspensionNotificationRepo(appComponentImpl.suspensionNotificationRepository()),
              new app.preferences.SuspensionRepo(appComponentImpl.suspensionRepository(), new app.suspension2.HandleSuspensionStateChange(
                  app.preferences.PreferencesStoreFactory.newInstance(appComponentImpl.sharedPreferencesProvider.get()),
                  appComponentImpl.analyticsManagerProvider.get(), appComponentImpl.platformNudgeManagerProvider.get(),
                  appComponentImpl.coroutineExceptionHandlerProvider.get())),
              appComponentImpl.appCoroutineScopeProvider.get()));
      this.mainActivityMembersInjector = MainActivityMembersInjector.create(
          appComponentImpl.abTestManagerProvider,
          activityNotificationHandlerProvider,
          appComponentImpl.sharedAnalyticsProvider,
          appComponentImpl.googleApiClientWrapperProvider,
          appComponentImpl.appConfigRepoProvider,
          appComponentImpl.appStateProvider,
          appUpdateManagerProvider,
          appComponentImpl.authRepositoryProvider,
          authenticateSendbirdProvider,
          canLaunchOnboardingStatusProvider,
          appComponentImpl.cartProvider,
          talbeRenRepoProvider,
          (Provider<app.strings2.CheckAndRefreshStrings>) () -> new app.strings2.CheckAndRefreshStrings(appComponentImpl.remoteConfigRepoProvider,
              appComponentImpl.stringsRepoProvider, appComponentImpl.countryRepoProvider, appComponentImpl.buildConfigUtilsProvider),
          deviceConfigInfoProvider,
          appComponentImpl.dateTimeUtilityProvider,
          (Provider<app.jaltaren.JaltaRenUsecase>) () -> new app.jaltaren.JaltaRenUsecase(appComponentImpl.omsHttpClientProvider.get(),
              forGoOfflineStreamProvider.get(), appComponentImpl.appSecurityHelperProvider.get(), alertDialogProvider.get(),
              appComponentImpl.stringsRepoProvider.get(), appComponentImpl.checkStateTracker(), appComponentImpl.getOrderId(),
              appComponentImpl.eventRecorder()),
          (Provider<device.EnvironmentChecker>) () -> new device.DeviceModule().deviceRepository(new device.DeviceRepositoryImpl(
              appComponentImpl.appStateProvider.get(), appComponentImpl.driverApiInterfaceProvider.get())),
          driverRoleRepoProvider,
          (Provider<auth.token.TokenSupplier>) () -> appComponentImpl.firebaseAuthInitializer(),
          flashCardsRepoProvider,
          deviceLocaleProvider,
          new NotWiredProvider<>("GetSystemAlertWindowPermission"),
          goOnlineStatusRepositoryProvider,
          gpsIssueSetterProvider,
          appComponentImpl.handleDataOnLoginProvider,
          appComponentImpl.lastCancelledOrderTrackerProvider,
          appComponentImpl.launchActivityFromBackgroundPrefsProvider,
          launchInAppUpdateProvider,
          launchOnboardingStatusProvider,
          (Provider<com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker>) () -> appComponentImpl.locationAccuracyChecker(),
          locationDbMigrationProvider,
          appComponentImpl.locationTrackerProvider,
          (Provider<app.location.tracking.DriverLocationSource>) () -> appComponentImpl.provideLocationService(),
          mainActivityIOContextProvider,
          partnerAppEventsProvider,
          masterCheckErrorNavControllerProvider,
          (Provider<app.checkers.injection.FenviRex>) () -> appComponentImpl.fenviRex(),
          (Provider<app.analytics.moengage.AnalyticsManagerMoEngage>) () -> appComponentImpl.analyticsManagerMoEngage(),
          newMideTiaNotificationHandlerProvider,
          newOrderNotificationHandlerProvider,
          orderNotificationHandlerProvider,
          appComponentImpl.onlineStatusRepoProvider,
          orderDisplayTrackingServiceProvider,
          appComponentImpl.orderNotificationAnalyticsProvider,
          syriLiaRepositoryProvider,
          orderHttpServiceProvider,
          appComponentImpl.partnerMapDataRepositoryProvider,
          new NotWiredProvider<>("PaymentSdkBridge"),
          appComponentImpl.platformNudgeManagerProvider,
          apiCallAuthLoggerProvider,
          appComponentImpl.responsibleRingerProvider,
          saveLoginDetailsProvider,
          savePrimeV2UserPropertyProvider,
          appComponentImpl.sendbirdNotificationCountRepoProvider,
          (Provider<app.audit.twowheeler.AuditHomeAttacher>) () -> new app.audit.twowheeler.AuditHomeAttacher(appComponentImpl.mainApplicationProvider.get()),
          (Provider<app.power.WakeLockManager>) () -> appComponentImpl.wakeLockManager(),
          zombieStatusRepoProvider);
    }

    /**
     * The activity's notification handlers (the factories of MainActivityComponentFactory,
     * MainActivityRouterFactory and MainActivityPresenterFactory): the activity unlocker of
     * UiHelperModule, AppModule's order-eligibility check over the scheduled-order cart, and the
     * app graph's order repository, analytics, wake lock, overlay check and coroutine scope.
     */
    private void initializeNotificationHandlers(AppModule appModuleParam) {
      // One error screen attacher for the activity.
      this.masterCheckErrorNavControllerProvider = DoubleCheck.provider((Provider<fenvirex.error2.MasterCheckErrorNavController>) () ->
          new fenvirex.error2.MasterCheckErrorNavController(appComponentImpl.mainApplicationProvider.get(), activityWeakReferenceProvider.get(),
              appComponentImpl.appStateProvider.get(), appComponentImpl.orderRepositoryProvider.get()));
      this.activityUnlockerProvider = (Provider<unlocker.ActivityUnlocker>) () ->
          app.factories.root.UiHelperModule.provideActivityUnlocker(activityWeakReferenceProvider.get());
      this.activityNotificationHandlerProvider = DoubleCheck.provider((Provider<com.zenrevan.android.driverapp.ui.main_activity.ActivityNotificationHandler>) () -> {
        com.zenrevan.android.driverapp.http.HttpComponents httpComponents = new com.zenrevan.android.driverapp.http.HttpComponents(
            appComponentImpl.appCallExecutorComponents());
        com.zenrevan.android.driverapp.http.HttpComponentsMembersInjector.create(appComponentImpl.jsonMapperProvider,
            (Provider<app.platform.ErrorDialogHelper>) () -> new app.platform.ErrorDialogHelper(activityProvider.get()),
            progressScreenHandlerProvider).injectMembers(httpComponents);
        return new com.zenrevan.android.driverapp.ui.main_activity.ActivityNotificationHandler(appComponentImpl.mainApplicationProvider.get(),
            mainActivityProvider.get(), appComponentImpl.appStateProvider.get(), appComponentImpl.cartProvider.get(),
            appComponentImpl.wakeLockManager(), activityUnlockerProvider.get(), progressScreenHandlerProvider.get(),
            appComponentImpl.driverApiInterfaceProvider.get(), httpComponents, appComponentImpl.mutableAppConfigRepoProvider.get(),
            appComponentImpl.orderRepositoryProvider.get(),
            new app.di.factories3.HandleForceCommandNotification(appComponentImpl.appStateProvider.get(), appComponentImpl.mainApplicationProvider.get(),
                appComponentImpl.cartProvider.get(), mainActivityProvider.get(), appComponentImpl.analyticsManagerProvider.get(),
                appComponentImpl.appConfigRepoProvider, flashCardsRepoProvider),
            new app.di.factories3.WaitingTimeNotificationHandler(mainActivityProvider.get()),
            appComponentImpl.mutableOrderNotificationsRepo(), appComponentImpl.stateTrackerProvider.get(), orderHttpServiceProvider.get(),
            appComponentImpl.appConfigLocalStorageProvider.get(), DoubleCheck.lazy(appComponentImpl.orderNotificationAnalyticsProvider),
            appComponentImpl.responsibleRingerProvider.get(), syriLiaRepositoryProvider.get(), talbeRenRepoProvider.get(),
            appComponentImpl.diagnoseTestOrderNotificationRepoProvider.get());
      });
      this.newOrderNotificationHandlerProvider = (Provider<com.zenrevan.android.driverapp.ui.main_activity.NewOrderNotificationHandler>) () ->
          new com.zenrevan.android.driverapp.ui.main_activity.NewOrderNotificationHandler(appComponentImpl.mainApplicationProvider.get(),
              mainActivityProvider.get(), appComponentImpl.appStateProvider.get(), appComponentImpl.cartProvider.get(), orderHttpServiceProvider.get(),
              appComponentImpl.orderRepositoryProvider.get(), DoubleCheck.lazy(appComponentImpl.orderNotificationAnalyticsProvider), appComponentImpl.wakeLockManager(),
              activityUnlockerProvider.get(),
              appModuleParam.provideJalmeLorDecider(new app.scheduleorder2.ScheduleOrderEnabledCheck(appComponentImpl.scheduleOrderCart())),
              appComponentImpl.isSystemAlertWindowPermissionGrantedProvider.get());
      this.orderNotificationHandlerProvider = (Provider<com.zenrevan.android.driverapp.ui.main_activity.OrderNotificationHandler>) () ->
          new com.zenrevan.android.driverapp.ui.main_activity.OrderNotificationHandler(appComponentImpl.mainApplicationProvider.get(),
              mainActivityProvider.get(), DoubleCheck.lazy(appComponentImpl.orderNotificationAnalyticsProvider), appComponentImpl.wakeLockManager(),
              activityUnlockerProvider.get(), appComponentImpl.isSystemAlertWindowPermissionGrantedProvider.get(),
              appComponentImpl.orderRepositoryProvider.get(), appComponentImpl.connectivityListenerProvider.get(),
              appComponentImpl.applicationCoroutineScopeProvider.get(), orderDisplayTrackingServiceProvider.get(), DoubleCheck.lazy(appComponentImpl.appConfigRepoProvider));
      this.newMideTiaNotificationHandlerProvider = (Provider<analytics.events6.NewMideTiaNotificationHandler>) () ->
          new analytics.events6.NewMideTiaNotificationHandler(appComponentImpl.mainApplicationProvider.get(), mainActivityProvider.get(),
              appComponentImpl.appStateProvider.get(), appComponentImpl.cartProvider, orderHttpServiceProvider.get(),
              appComponentImpl.orderNotificationAnalyticsProvider, appComponentImpl.wakeLockManager(), activityUnlockerProvider.get(),
              appComponentImpl.isSystemAlertWindowPermissionGrantedProvider.get(), appComponentImpl.connectivityListenerProvider.get(),
              appComponentImpl.applicationCoroutineScopeProvider.get(), orderDisplayTrackingServiceProvider.get());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * The older fragments hosted here: the members that BaseFragment's code calls. The order is the app
     * state's, the recorder the app's analytics demultiplexer, the drawer the activity's, the APK attempt's
     * updater the Play services one; no hosted fragment's layout has the customer-support button.
     */
    @Override
    public void inject(com.zenrevan.android.driverapp.ui.BaseFragment baseFragment) {
      com.zenrevan.android.driverapp.ui.BaseFragment_MembersInjector.injectOrderRepository(baseFragment,
          (order.OrderRepository) appComponentImpl.orderRepositoryProvider.get());
      com.zenrevan.android.driverapp.ui.BaseFragment_MembersInjector.injectAnalyticsRecorder(baseFragment,
          (common.AnalyticsRecorder) appComponentImpl.analyticsManagerProvider.get());
      com.zenrevan.android.driverapp.ui.BaseFragment_MembersInjector.injectDrawerController(baseFragment, mainActivityProvider.get());
      com.zenrevan.android.driverapp.ui.BaseFragment_MembersInjector.injectDbHelperProvider(baseFragment,
          inject.DependencyProviderKt.asDependencyProvider(appComponentImpl.deferredDbHelperProvider.get()));
      com.zenrevan.android.driverapp.ui.BaseFragment_MembersInjector.injectApkAttemptUpdater(baseFragment,
          new common.PlayServicesApkAttemptUpdater(appComponentImpl.mainApplicationProvider.get(),
              inject.DependencyProviderKt.asDependencyProvider(appComponentImpl.deferredDbHelperProvider.get()),
              new app.apkinstaller.ApkInstaller(appComponentImpl.mainApplicationProvider.get())));
    }

    /** The help screen: the activity navigates, the app state tells online from offline. */
    @Override
    public void inject(com.zenrevan.android.driverapp.ui.help.HelpFragment helpFragment) {
      helpFragment.navigator = mainActivityProvider.get();
      helpFragment.driverState = appComponentImpl.appStateProvider.get();
      helpFragment.buttonTracker = appComponentImpl.analyticsManagerProvider.get();
    }

    /** The help screen's sufficient-orders card: its report on the OMS Retrofit, behind the activity's progress screen. */
    @Override
    public void inject(com.zenrevan.android.driverapp.ui.help.SuffOrders suffOrders) {
      suffOrders.session = appComponentImpl.appStateProvider.get();
      suffOrders.api = appComponentImpl.omsRetrofitProvider.get().create(api.SuffOrdersApi.class);
      suffOrders.scheduler = new progress.ProgressErrorHandler(progressScreenHandlerProvider.get(), mainActivityProvider.get());
      suffOrders.resourceHelper = appComponentImpl.resourceHelper();
    }

    @Override
    public void inject(app.messages.dialog.PopupDialog messagePopupDialog) {
      injectMessageBaseDialog(messagePopupDialog);
    }

    /** MessageBaseDialog's members: the ringer, the activity, the application and the app state. */
    private void injectMessageBaseDialog(app.messages.dialog.MessageBaseDialog<?> dialog) {
      dialog.ringer = appComponentImpl.responsibleRingerProvider.get();
      dialog.mainActivity = mainActivityProvider.get();
      dialog.mainApplication = appComponentImpl.mainApplicationProvider.get();
      dialog.appState = appComponentImpl.appStateProvider.get();
    }

    @Override
    public void inject(app.messages.dialog.MessageHtmlDialog messageHtmlDialog) {
      injectMessageBaseDialog(messageHtmlDialog);
      messageHtmlDialog.progressScreenHandler = progressScreenHandlerProvider.get();
    }

    @Override
    public app.di.factories3.RootRibNavController rootRibNavController() {
      throw notWired("rootRibNavController()");
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return alertDialogProvider.get();
    }

    @Override
    public app.inappreview.InAppReviewManager inAppReviewManager() {
      app.inappreview.di.InAppReviewModule inAppReviewModule = new app.inappreview.di.InAppReviewModule();
      return app.inappreview.di.InAppReviewManagerFactory.providesInAppReviewManager(inAppReviewModule, appComponentImpl.rootPrefs(),
          app.inappreview.di.LaunchInAppReviewModule.providesLaunchInAppReview(inAppReviewModule,
              new app.reviewlaunch.LaunchAndroidInAppReview(activityProvider.get())));
    }

    @Override
    public analytics5.ProgressBarController progressScreenHandler() {
      return progressScreenHandlerProvider.get();
    }

    @Override
    public app.prime.performance2.SavePrimeV2UserProperty savePrimeV2UserProperty() {
      return savePrimeV2UserPropertyProvider.get();
    }

    @Override
    public BaseActivity baseActivity() {
      return baseActivityProvider.get();
    }

    @Override
    public flashcards.FlashCardsRepo flashCardsRepo() {
      return flashCardsRepoProvider.get();
    }

    @Override
    public app.location4.GpsIssueSetter gpsIssueSetter() {
      return gpsIssueSetterProvider.get();
    }

    @Override
    public otp.login.LoginDetailsSaver saveLoginDetails() {
      return saveLoginDetailsProvider.get();
    }

    @Override
    public MainActivity mainActivity() {
      return mainActivityProvider.get();
    }

    @Override
    public app.offline.ForceOfflineController forceGoOfflineStream() {
      return forGoOfflineStreamProvider.get();
    }

    @Override
    public app.onboarding4.DriverRoleRepo driverRoleRepo() {
      return driverRoleRepoProvider.get();
    }

    @Override
    public app.di.factories5.LaunchOnboardingStatus launchZalvaTix() {
      return launchOnboardingStatusProvider.get();
    }

    @Override
    public failure.FailureListener failureListener() {
      throw notWired("failureListener()");
    }

    @Override
    public CoroutineContext provideMainActivityIOContext() {
      return mainActivityIOContextProvider.get();
    }

    @Override
    public app.orderflow.data.OrderFlowApi orderService() {
      return orderHttpServiceProvider.get();
    }

    @Override
    public app.garlalin.SyriLiaRepository syriLiaRepository() {
      return syriLiaRepositoryProvider.get();
    }

    @Override
    public app.home.goonline.GoOnlineStatusRepository goOnlineStatusRepository() {
      return goOnlineStatusRepositoryProvider.get();
    }

    @Override
    public orderflow.init.LocationModeChecker checkLocationMode() {
      return new app.location5.ModeUpdateChecker(appComponentImpl.locationTracker());
    }

    @Override
    public acceptorder3.OrderDisplayTrackingApi orderDisplayTrackingService() {
      return orderDisplayTrackingServiceProvider.get();
    }

    @Override
    public calsadex.TalbeRenRepository talbeRenRepo() {
      return talbeRenRepoProvider.get();
    }

    @Override
    public statusstore.StatusStore zombieStatusRepo() {
      return zombieStatusRepoProvider.get();
    }

    @Override
    public orderflow.init.GetScreenVisibility getScreenVisibility() {
      return new app.visibility.GetScreenVisibilityImpl(activityLifeCycleStreamsProvider.get());
    }
  }
}
