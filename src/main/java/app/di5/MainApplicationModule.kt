/*
 * Wires up the application-wide dependency graph for Dagger. Each @Provides method does one of two
 * things: it binds an implementation to the interface callers ask for, or it builds an object from
 * parts the graph supplies. The only state the module holds is the MainApplication passed to its
 * constructor, which serves as Context, Application, CommonAppAttributes and AppDependencies, and
 * as the source of system services and preferences. Analytics data moves in a chain: the user and
 * session property stores feed a PropertiesProvider, the Firebase, Kinesis and realtime clients
 * take that provider, and five clients are collected into one EventRecorder. Methods marked
 * @Singleton run at most once per component, and the rest run again on every injection, so shared
 * state lives only in the scoped objects they return.
 */
package app.di5

import com.soywiz.klock.milliseconds
import com.soywiz.klock.seconds
import app.abtest.ABTestManager
import app.abtest.ABTestManagerImpl
import app.order.acceptance.AcceptOrderStateRepoImpl
import acceptorder3.OrderDisplayTrackingApi
import deeplink.DeeplinkProvider
import analytics.AnalyticClientsManager
import analytics.PropertiesProviderImpl
import analytics.firebase.FirebaseClient
import analytics11.AdjustConfigProvider
import analytics12.AnalyticsComponent
import analytics2.ClientConfigProvider
import analytics2.FirebaseDataMapper
import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import analytics3.MutableAppConfigRepo
import analytics3.OnboardeeReader
import analytics3.OnboardeeRepoImpl
import analytics3.RemoteConfigRepo
import analytics3.SessionAnalytics
import analytics3.SessionPropertiesStore
import analytics3.SessionPropertiesStream
import analytics3.UserAnalytics
import analytics3.UserPropertiesRepoImpl
import analytics3.UserPropertiesSource
import analytics5.AndroidResourceProvider
import analytics5.BuildVariant
import analytics5.Cart
import analytics5.ResourceProvider
import analytics7.ConfigProvider2 as AnalyticsClientConfigProvider
import analytics7.EventRecorder2
import analytics7.CentralAnalyticsManagerImpl
import analytics7.DeviceConfig
import analytics7.EventDataMapper
import analytics7.EventJsonBuilder
import analytics7.EventPropertiesProvider
import analytics7.EventRecorder
import analytics7.EventRecorderAdapter
import analytics9.ClientApi as AnalyticsClient
import analytics9.DefaultAnalyticsDataMapper
import analytics.Analytics
import app.config4.AnalyticsConfigProvider
import gardevel.RemoteConfigEventFilter as RemoteEventFilterConfig
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.hardware.display.DisplayManager
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.scope2.ScopeMarker
import app.anr.AnrScoutLoader
import app.adid.AdIdProvider
import app.adid.GoogleAdIdProvider
import app.adjust.AdjustEventTracker
import app.camera.factories.AwsClientConfigProviderImpl
import app.camera.factories.CountryCognitoPoolIdProvider
import app.camera.factories.KinesisDataMapperImpl
import app.analytics.filter.BlacklistEventFilter
import app.analytics.filter.RemoteConfigEventFilter
import app.analytics.kinesis.KinesisClient
import app.analytics.kinesis.KinesisClientConfigProvider
import app.analytics.kinesis.KinesisSDKClient
import app.analytics.kinesis.KinesisSDKClientImpl
import app.analytics.mixpanel.MixPanelClient
import app.analytics.moengage.MoEngageEnablerConfig
import app.appconfig.AppConfigRemoteRepository
import app.appconfig.AppConfigRepository
import app.attribution2.CanLogAttributionEvents
import app.callbacks2.UserInfoCallback
import app.common.factory.OrderNotificationHub
import app.common.factory.OrderNotificationUpdater
import app.config2.AppConfigRepository as AppConfigRepoAndroid
import app.config2.AppConfigRepoImpl
import app.config3.AppConfigRepoOnAndroid
import app.config3.RemoteConfigOnAndroid
import app.config4.AwsIdentityPoolIdSource
import app.connectivity.ConnectivityChecker
import app.connectivity.SdkAwareConnectivityProvider
import app.connectivity3.ConnectivityMonitor
import app.connectivity3.NetworkConnectivityMonitor
import fenlelix.AppCoroutineScope
import app.deliverynote.DeliveryNoteApiImpl
import app.device2.DeveloperOptionsCheck
import app.device2.EnvironmentChecker
import app.device2.EnvironmentSafetyChecker
import app.device2.BooleanCheck as IsDeveloperModeOn
import app.deviceid.DeviceIdProvider
import app.deviceid.DeviceIdProviderBuilder
import app.di.singleton.TestOrderNotificationStore
import app.di.singleton.TestOrderNotificationStoreImpl
import app.di.training.VideoDownloaderImpl
import app.dispatchers.DispatcherProvider
import app.errors.ProcessingExceptionHandler
import app.integrity.AppIntegrityConfig as IntegrityConfig
import app.kafka.di.PlatformKafkaClient
import app.lifecycle3.AppLifecycleStream
import app.lifecycle3.AppLifecycleStreamImpl
import app.lifecycle3.IsAppInForeground
import app.lifecycle3.IsAppInForegroundImpl
import app.lifecycle4.AppEventReader
import app.lifecycle4.AppEventStreamImpl
import app.lifecycle4.EventStreamFactory
import app.lifecycle4.MutableActivityEventStream
import app.lifecycle4.MutableAppEventStream
import app.lifecycle4.toEvent
import app.logger.ContinuesLogUploader
import app.logger.FirebaseStorageProvider
import app.logger2.AppLoggerCoroutineScopeImpl
import app.markers2.Marker
import app.moengage.bridge.PlatformOriginChecker
import app.mqtt.events.LocalMqttConfigProvider
import app.mqtt4.MqttConfig
import app.notification.di.NotificationPermissionFlow
import app.notification.di.NotificationPermissionStreamImpl
import app.notification.di.NotificationPermissionUpdater
import app.velvarex.VelvaRexImpressionsRepoImpl
import app.permission3.LocationPermissionChecker
import app.prefs2.FcmTokenMaintainer
import app.prefs2.FcmTokenMaintainerImpl
import app.prefs2.FcmTokenSource
import app.prefs3.AppStateStore
import app.prefs4.AppState
import app.prefs5.EnumKeyedUserPrefs
import app.prefs5.UserPrefsImpl
import app.products.DefaultProductsLoader
import app.push.PushNotificationManager
import app.realtime.RealtimeEventClient
import app.realtime.RealtimeEventConfigProvider
import app.realtime.RealtimeEventDataMapper
import app.realtime.RealtimeRequestMapper
import app.realtimeevent.ClientConfigProvider as RealtimeClientConfigProvider
import app.realtimeevent.RealtimeEventRequestDataMapperImpl
import app.reconnect.ReconnectMQTTImpl
import app.security.ConfigProvider2 as AppIntegrityConfigProvider
import app.session.AwsCognitoConfigProvider
import app.session.AwsCognitoCredentialsProvider
import app.session2.ChatInfoReader
import app.session2.ChatInfoRepo
import app.session2.ChatInfoRepoImpl
import app.storage.firebase.StorageProvider
import app.storage2.KeyValueStore
import app.sync2.EventWorkerFactory
import app.training3.TrainingVideoDownloader
import app.tripdetails.VelvaRexImpressionsRepo
import app.usecases.FeatureFlagManager
import app.usecases.GetAuthenticatedUrlOnAndroid
import app.usecases.HandleDataOnLoginImpl
import app.userprefs.UserPrefsWrapper
import app.workmanager.AppWorkerFactory
import appuser.GetAppUserImpl
import attribution.AttributionEventTracker
import audit2.AuditTokenProvider
import app.dependencies.AppDependencies
import chat.SendbirdNotificationHandler
import chat.SendbirdUnreadCounter
import chat.sendbird.ConnectToSendbirdChat
import com.google.firebase.firestore.FirebaseFirestore
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.sendbird.android.push.SendbirdPushHandler
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.LoggedInStream
import com.zenrevan.android.driverapp.data.auth.LoggedInStreamImpl
import com.zenrevan.android.driverapp.data.auth.ValueStream
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.CoroutineExceptionHandler as AppExceptionHandler
import country.CountryRepo
import dagger.Module
import dagger.Provides
import dagger.Reusable
import url.validation.UrlConfigProvider as DeeplinkWebUrlConfigProvider
import app.deeplink.DeeplinkWebUrlConfig
import deliverynote.DeliveryNoteMapper
import deliverynote.DeliveryNoteRepo
import deliverynote.DeliveryNoteRepoImpl
import download.RequestLogger
import drivers.status.OnlineStatusRepository
import onlinestatus.OnlineStatusRepositoryImpl
import flashinfo.FlashValuesStore
import flashinfo.PrefsFlashValuesStore
import `in`.porter.driverapp.shared.entities.remoteconfig.DriverRemoteConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteUrlConfigResolver
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest
import initializer.DeferredInitializer
import initializer.SuspendProvider
import java.io.File
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import app.language.LanguageRepository
import app.language.LanguageRepositoryImpl
import location.provider.BooleanCheck
import location.provider.GpsProviderCheck
import logger.android.CachedFileUploader
import logger.android.CommonAppAttributes
import logger.android.LoggerScope
import messages.SendBirdMessageFeedRepo
import moengage.MoEngagePushNotificationManager
import io.ktor.client.HttpClient as ApiClient
import nudge.NudgeManager
import nudge3.PlatformNudgeManager
import nudge3.PlatformNudgeManagerImpl
import order.OrderDisplayTrackingHttpService
import orderdetails.CartOrderDetailsProvider
import orderflow.CartReader
import orderflow.init.OrderDetailsSource
import orderflow.init.StateTrackerChecker
import orders.notification.OrderNotificationSource
import partner.map.PartnerMapDataStore
import partner.map.PartnerMapDataStoreImpl
import permissions.Connector
import app.tracking3.EldaLioDataConfig
import properties.PropertiesProvider
import app.http.HttpClientProvider
import workmanager.WorkManagerProvider
import app.publish.PostPublisher
import app.publish.Publisher
import root.config.AuthenticatedUrlBuilder
import root.config.BuildConfigUtil
import root.config.FeatureFlags2
import root.config.SuspendBlockRunner
import root.config.TeldeNia
import root.config.UserDetailsProvider
import kotlinx.serialization.json.Json
import state4.StateTrackerChecker as StateTrackerCheckerImpl
import storage.files.FileOperations
import storage.files.LocalFileOperations
import time.DateTimeUtility
import tracking.OrderEventLogger
import ui.PorterAlvotiaEventManagerImpl as AlvotiaEventManagerImpl
import app.remoteconfig.UrlConfigProvider

/**
 * Holds the application instance given at construction. Every binding below that needs a Context,
 * an Application or the app itself returns or wraps this one object.
 */
@Suppress("TooManyFunctions")
@Module
class MainApplicationModule(
  private val application: MainApplication
) {

  /**
   * Fixed settings for the EldaLio tracking data: the preferences file name, the relative HTTP
   * path and a maximum delay of 1800 seconds, which klock turns into a 30-minute TimeSpan. The
   * preferences name is the same string that provideSharedPreferences opens.
   */
  @Provides
  @Singleton
  fun eldaLioDataConfig(): EldaLioDataConfig {
    return EldaLioDataConfig(
      sharedPrefsName = "com.thepoter.android.appstate",
      httpPath = "drivers/app_tracking",
      maxDelayInterval = 1800.seconds
    )
  }

  @Provides
  @Singleton
  fun resourceProvider(resourceProvider: AndroidResourceProvider): ResourceProvider = resourceProvider

  /**
   * Every RemoteConfigRepo consumer in this module gets this one Android-backed instance. That
   * includes the URL config, MoEngage enabler, integrity config, attribution check, realtime
   * filter and order display tracking.
   */
  @Provides
  @Singleton
  fun remoteConfigRepo(remoteConfigRepo: RemoteConfigOnAndroid): RemoteConfigRepo = remoteConfigRepo

  /**
   * The login handler is exposed only under the generic SuspendBlockRunner type. Any other
   * unqualified SuspendBlockRunner binding in the same component would clash with this one.
   */
  @Provides
  @Singleton
  fun provideHandleDataOnLogin(handleDataOnLoginImpl: HandleDataOnLoginImpl): SuspendBlockRunner = handleDataOnLoginImpl

  /**
   * Builds the remote app-config repository on the shared ApiClient. The result is consumed by the
   * appConfigRepo overload that takes a scope, further down.
   */
  @Provides
  @Singleton
  internal fun appConfigRepoService(
    okhttpClient: ApiClient
  ) : AppConfigRepository {
    return AppConfigRemoteRepository(
      okhttpClient
    )
  }

  /**
   * This read-only view takes the singleton ChatInfoRepo binding rather than ChatInfoRepoImpl
   * directly. As a result, ChatInfoReader and ChatInfoRepo resolve to the same object, and writes
   * through one are visible through the other.
   */
  @Provides
  @Singleton
  fun chatInfoRepo(mutableChatInfoRepo: ChatInfoRepo): ChatInfoReader = mutableChatInfoRepo

  @Provides
  @Singleton
  @JvmName("mutableChatInfoRepo")
  internal fun mutableChatInfoRepo(chatInfoRepoImpl: ChatInfoRepoImpl): ChatInfoRepo = chatInfoRepoImpl

  @Provides
  @Singleton
  fun provideSendbirdNotificationCountRepo(): SendBirdMessageFeedRepo = SendbirdUnreadCounter()

  /**
   * Read side of OrderNotificationHub; mutableOrderNotificationsRepo below binds the hub as the
   * write side. Both are separately cached bindings, so they hold one hub only if
   * OrderNotificationHub is itself scoped.
   */
  @Provides
  @Singleton
  fun orderNotificationsRepo(mutableOrderNotificationsRepo: OrderNotificationHub): OrderNotificationSource = mutableOrderNotificationsRepo

  /**
   * Code that injects a UserInfoCallback is handed the chat connector, cached once per component.
   */
  @Provides
  @Singleton
  fun connectToChat(connectToSendbirdChat: ConnectToSendbirdChat): UserInfoCallback = connectToSendbirdChat

  @Provides
  @Singleton
  fun appConfigRepo(mutableAppConfigRepo: MutableAppConfigRepo): AppConfigProvider = mutableAppConfigRepo

  /**
   * Overload of appConfigRepo, told apart by its parameters and return type. The repository gets
   * the app scope's coroutine context rather than a context of its own.
   */
  @Provides
  @Singleton
  internal fun appConfigRepo(scope: CoroutineScope, appConfigApiService: AppConfigRepository): AppConfigRepoAndroid {
    return AppConfigRepoImpl(
      appConfigApiService,
      scope.coroutineContext
    )
  }

  /**
   * Unscoped: each request resolves AppConfigRepoOnAndroid again, so state kept in it is shared
   * only if that class carries its own scope.
   */
  @Provides
  fun mutableAppConfigRepo(appConfigRepoOnAndroid: AppConfigRepoOnAndroid): MutableAppConfigRepo = appConfigRepoOnAndroid

  /**
   * Assembles the delivery-note stack by hand. The API gets both ApiClient parameters plus local
   * file operations, the mapper is created fresh, and the audit-token provider is passed as
   * getDriverUUid.
   */
  @Provides
  @Singleton
  fun deliveryNoteRepo(
    baseHttpClient: ApiClient,
    gateWayClient: ApiClient,
    getDriverUUid: AuditTokenProvider,
    storageHelper: FileOperations<File>
  ): DeliveryNoteRepo {
    return DeliveryNoteRepoImpl(
      deliveryNoteService = DeliveryNoteApiImpl(
        simpleHttpClient = baseHttpClient,
        httpClient = gateWayClient,
        storageHelper = storageHelper
      ),
      mapper = DeliveryNoteMapper(),
      getDriverUUid = getDriverUUid
    )
  }

  /**
   * The read-only view here and the mutable view in the next method both come from
   * LoggedInStreamImpl. Each binding is cached separately, so the two are one object only when
   * LoggedInStreamImpl is itself scoped.
   */
  @Provides
  @Singleton
  fun loggedInStream(loggedInStreamImpl: LoggedInStreamImpl): ValueStream = loggedInStreamImpl

  @Provides
  @Singleton
  fun mutableLoggedInStream(loggedInStreamImpl: LoggedInStreamImpl): LoggedInStream = loggedInStreamImpl

  /**
   * Onboarding data is backed by the root preferences wrapper from providesRootPrefs.
   */
  @Provides
  @Singleton
  fun onboardeeRepo(rootPrefs: UserPrefsWrapper): OnboardeeReader {
    return OnboardeeRepoImpl(rootPrefs)
  }

  /**
   * Foreground state is derived from the AppLifecycleStream, which appLifecycleFlowProvider binds
   * to AppLifecycleStreamImpl.
   */
  @Provides
  @Singleton
  fun isAppInForeground(appLifecycleFlowProvider: AppLifecycleStream): IsAppInForeground {
    return IsAppInForegroundImpl(
      appLifecycleStreamProvider = appLifecycleFlowProvider
    )
  }

  /**
   * OrmLite's OpenHelperManager hands back a shared, reference-counted helper for the application.
   * This private function is called only from the lambda given to the deferred initializer in
   * provideDeferredDbHelper.
   */
  private fun createDbHelper(): DbHelper {
    return OpenHelperManager.getHelper(application, DbHelper::class.java)
  }

  /**
   * The MQTT reconnect logic gets the application and is exposed only as a Connector.
   */
  @Provides
  @Singleton
  fun provideReconnectMQTT(mainApplication: MainApplication): Connector {
    return ReconnectMQTTImpl(mainApplication)
  }

  /**
   * Both FCM token bindings are unscoped and chain back to FcmTokenMaintainerImpl. FcmTokenSource
   * readers and FcmTokenMaintainer writers share state only if that impl class is scoped.
   */
  @Provides
  fun mutableFcmTokenMaintainer(fcmTokenMaintainerImpl: FcmTokenMaintainerImpl): FcmTokenMaintainer {
    return fcmTokenMaintainerImpl
  }

  @Provides
  fun fcmTokenMaintainer(mutableFCMTokenMaintainer: FcmTokenMaintainer): FcmTokenSource {
    return mutableFCMTokenMaintainer
  }

  @Provides
  fun provideAdjustUrlConfigProvider(impl: AdjustConfigProvider): DeeplinkProvider {
    return impl
  }

  /**
   * The suppression only silences an opt-in lint warning; the binding itself just returns
   * AppStateStore as the KeyValueStore.
   */
  @Provides
  @Suppress("UnsafeOptInUsageError")
  fun provideSharedAppUpdate(impl: AppStateStore): KeyValueStore {
    return impl
  }

  @Singleton
  @Provides
  fun provideSharedPreferences(): SharedPreferences {
    // This is the same file name as prefFileName in eldaLioDataConfig. Both must change
    // together, or the tracking data and these preferences will live in different files.
    return application.getSharedPreferences(
      "com.thepoter.android.appstate",
      Context.MODE_PRIVATE
    )
  }

  @Provides
  @Singleton
  fun attributionEventTracker(adjustAttributionEventTracker: AdjustEventTracker): AttributionEventTracker {
    return adjustAttributionEventTracker
  }

  /**
   * Context, MainApplication, Application, AppDependencies and CommonAppAttributes all resolve to
   * the module's application object, never an Activity. Singletons can therefore hold them without
   * tying themselves to a screen.
   */
  @Singleton
  @Provides
  fun provideContext(): Context {
    return application
  }

  /**
   * Local file operations over the application context; deliveryNoteRepo receives this instance as
   * its storage helper.
   */
  @Provides
  @Singleton
  fun provideStorageHelper(context: Context): FileOperations<File> {
    return LocalFileOperations(context)
  }

  /**
   * URL config is resolved from the shared remote config together with the country repo.
   */
  @Provides
  @Singleton
  fun getURLConfig(remoteConfigRepo: RemoteConfigRepo, countryRepo: CountryRepo): UrlConfigProvider {
    return RemoteUrlConfigResolver(remoteConfigRepo, countryRepo)
  }

  /**
   * The returned object reads DriverRemoteConfig.DEEPLINK_WEB_URL_CONFIG.validUrlPatterns on each
   * invoke. No repository is injected, so that entry is its only source.
   */
  @Provides
  @Singleton
  fun deeplinkWebUrlConfig(): DeeplinkWebUrlConfigProvider {
    return object : DeeplinkWebUrlConfigProvider {
      override fun invoke(): DeeplinkWebUrlConfig {
        return DeeplinkWebUrlConfig(DriverRemoteConfig.DEEPLINK_WEB_URL_CONFIG.validUrlPatterns)
      }
    }
  }

  @Provides
  @Singleton
  @JvmName("provideContinuesLogUploader")
  internal fun provideContinuesLogUploader(continuesLogUploaderImpl: ContinuesLogUploader):
      CachedFileUploader {
    return continuesLogUploaderImpl
  }

  @Singleton
  @Provides
  fun provideMainApplication(): MainApplication {
    return application
  }

  /**
   * Takes the injected MainApplication, which is the module's own application, and returns it
   * typed as CommonAppAttributes.
   */
  @Provides
  @Singleton
  fun provideCommonAppAttributes(application: MainApplication): CommonAppAttributes {
    return application
  }

  @Provides
  @Singleton
  fun provideApplication(): Application {
    return application
  }

  @Provides
  @Reusable
  fun languageRepository(languageRepository: LanguageRepositoryImpl): LanguageRepository {
    return languageRepository
  }

  /**
   * Opening the database is postponed. DeferredInitializer is given the creation lambda and the IO
   * dispatcher, and nothing calls the lambda here, so building the graph does not touch the
   * database.
   */
  @Provides
  @Singleton
  fun provideDeferredDbHelper(): SuspendProvider<DbHelper> {
    return DeferredInitializer(
      creationFunction = { createDbHelper() },
      dispatcher = DispatcherProvider.ioDispatcher
    )
  }

  /**
   * Authenticated URLs are built from the app state and the auth repository.
   */
  @Provides
  @Singleton
  fun getAuthenticatedUrl(appState: AppState, authRepository: AuthRepository): AuthenticatedUrlBuilder {
    return GetAuthenticatedUrlOnAndroid(appState, authRepository)
  }

  /**
   * The single activity event stream. provideKinesisSDKClient maps this same stream into lifecycle
   * events.
   */
  @Singleton
  @Provides
  fun mutableActivityLifeCycleStreams(): MutableActivityEventStream {
    return EventStreamFactory.create()
  }

  /**
   * Location permission is checked against the application context.
   */
  @Provides
  @Singleton
  fun permissionChecker(): LocationPermissionChecker {
    return LocationPermissionChecker(
      context = application
    )
  }

  /**
   * Every injection of the kotlinx CoroutineExceptionHandler type gets the
   * ProcessingExceptionHandler singleton.
   */
  @Provides
  @Singleton
  fun provideCoroutineExceptionHandler(coroutineExceptionHandlerImpl: ProcessingExceptionHandler): AppExceptionHandler {
    return coroutineExceptionHandlerImpl
  }

  /**
   * Providers that ask for a plain CoroutineScope get this cached AppCoroutineScope. Three of the
   * four below pass on only its coroutineContext; provideKinesisSDKClient passes the whole scope.
   */
  @Provides
  @Singleton
  fun applicationCoroutineContext(appLevelCoroutineScope: AppCoroutineScope): CoroutineScope {
    return appLevelCoroutineScope
  }

  /**
   * The NudgeManager is wrapped in PlatformNudgeManagerImpl rather than bound directly.
   */
  @Provides
  @Singleton
  fun platformNudgeManager(porterNudgeManager: NudgeManager): PlatformNudgeManager {
    return PlatformNudgeManagerImpl(porterNudgeManager)
  }

  /**
   * The advertising id lookup is built on the application context.
   */
  @Provides
  @Singleton
  fun adIdProvider(): AdIdProvider {
    return GoogleAdIdProvider(application)
  }

  /**
   * getSystemService returns a nullable value, and the cast to a non-null PowerManager throws if
   * the service is missing. Any such failure appears when the PowerManager is first injected.
   */
  @Provides
  @Singleton
  fun powerManager(context: Context): PowerManager {
    return context.getSystemService(Context.POWER_SERVICE) as PowerManager
  }

  /**
   * The local MQTT config provider serves as MqttConfig.
   */
  @Provides
  @Singleton
  fun porterMqttManager(mqttConfigProviderImpl: LocalMqttConfigProvider): MqttConfig {
    return mqttConfigProviderImpl
  }

  /**
   * The MoEngage enabler config is built over the shared RemoteConfigRepo.
   */
  @Suppress("NAME_SHADOWING")
  @Provides
  @Singleton
  fun moEngageEnablerConfig(remoteConfigRepo: RemoteConfigRepo): MoEngageEnablerConfig {
    return MoEngageEnablerConfig(remoteConfigRepo)
  }

  @Provides
  @Singleton
  fun baseAppDependencies(): AppDependencies {
    return application
  }

  /**
   * BuildVariant takes no dependencies and is shared as BuildConfigUtil.
   */
  @Provides
  @Singleton
  fun buildConfigUtils(): BuildConfigUtil {
    return BuildVariant()
  }

  @Provides
  @Singleton
  @Suppress("NAME_SHADOWING")
  fun provideABTestManager(abTestManagerImpl: ABTestManagerImpl): ABTestManager {
    return abTestManagerImpl
  }

  /**
   * Feature flags are read through FeatureFlagManager, bound to the FeatureFlags2 interface.
   */
  @Provides
  @Singleton
  @Suppress("NAME_SHADOWING")
  fun featureFlagManager(featureFlagManagerImpl: FeatureFlagManager): FeatureFlags2 {
    return featureFlagManagerImpl
  }

  @Provides
  @Singleton
  @JvmName("provideFirebaseStorageProvider")
  internal fun provideFirebaseStorageProvider(firebaseStorageProvider: FirebaseStorageProvider): StorageProvider {
    return firebaseStorageProvider
  }

  /**
   * The returned object reads remoteConfigRepo.remoteConfig on every invoke, so each call reflects
   * the config that is current at that moment. Fields are copied one to one, except
   * baseDelayInMillis, which klock's milliseconds extension turns into a TimeSpan; for example,
   * 500 becomes a 500 ms base delay. factor and maxRetries pass through unchanged.
   */
  @Provides
  @Singleton
  fun appIntegrityConfigProvider(remoteConfigRepo: RemoteConfigRepo): AppIntegrityConfigProvider {
    return object : AppIntegrityConfigProvider {
      override fun invoke(): IntegrityConfig {
        val appIntegrityConfig = remoteConfigRepo.remoteConfig.appIntegrityConfig
        return IntegrityConfig(
          enabled = appIntegrityConfig.enabled,
          cloudProjectNumber = appIntegrityConfig.cloudProjectNumber,
          retryConfig = IntegrityConfig.RetryConfig(
            enabled = appIntegrityConfig.retryConfig.enabled,
            baseDelay = (appIntegrityConfig
                .retryConfig
                .baseDelayInMillis).milliseconds,
            factor = appIntegrityConfig.retryConfig.factor,
            maxRetries = appIntegrityConfig.retryConfig.maxRetries
          )
        )
      }
    }
  }

  /**
   * Unscoped and built by hand, so each injection creates a new DefaultProductsLoader over the
   * application.
   */
  @Provides
  fun provideGetDefaultProduct(application: MainApplication): DefaultProductsLoader = DefaultProductsLoader(application)

  /**
   * Same cast rule as powerManager: a missing display service throws when this is injected.
   */
  @Provides
  @Singleton
  fun provideDisplayManager(context: Context): DisplayManager {
    return context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
  }

  /**
   * The only place an AppEventStreamImpl is created. appLifeCycleEventStream exposes this same
   * instance as the read-only AppEventReader because it takes this singleton binding.
   */
  @Provides
  @Singleton
  fun mutableAppLifeCycleEventStream(): MutableAppEventStream {
    return AppEventStreamImpl()
  }

  @Provides
  @Singleton
  fun appLifeCycleEventStream(
    mutableAppLifeCycleEventStream: MutableAppEventStream
  ): AppEventReader {
    return mutableAppLifeCycleEventStream
  }

  @Provides
  @Singleton
  fun appLifecycleFlowProvider(appLifecycleStreamProvider: AppLifecycleStreamImpl): AppLifecycleStream {
    return appLifecycleStreamProvider
  }

  /**
   * Combines app config, remote config and the app scope. provideRealtimeEventConfigProvider wraps
   * this single cached instance.
   */
  @Provides
  @Singleton
  @Suppress("NAME_SHADOWING")
  fun canLogAttributionEvents(
    appConfigRepo: AppConfigProvider,
    remoteConfigRepo: RemoteConfigRepo,
    scope: AppCoroutineScope
  ): CanLogAttributionEvents {
    return CanLogAttributionEvents(
      appConfigRepo = appConfigRepo,
      remoteConfigRepo = remoteConfigRepo,
      scope = scope
    )
  }

  /**
   * Collects five clients into one fixed list. The Firebase client arrives through the unqualified
   * AnalyticsClient binding from provideFirebaseClient, so that type can have no second
   * unqualified binding. The explicit listOf type means every client listed must be an
   * AnalyticsClient subtype. The manager gets the app scope's coroutine context.
   */
  @Provides
  @Singleton
  fun provideCentralAnalyticsManager(
    kinesisClient: KinesisClient,
    firebaseClient: AnalyticsClient,
    mixPanelClient: MixPanelClient,
    realtimeEventClient: RealtimeEventClient,
    platformKafkaClient: PlatformKafkaClient,
    coroutineScope: AppCoroutineScope
  ): EventRecorder {
    val clients = listOf<AnalyticsClient>(
      kinesisClient,
      firebaseClient,
      mixPanelClient,
      realtimeEventClient,
      platformKafkaClient
    )
    return CentralAnalyticsManagerImpl(
      analyticsClients = clients,
      context = coroutineScope.coroutineContext
    )
  }

  /**
   * State tracker checks come from the state4 implementation, imported under an alias to avoid a
   * clash with the orderflow interface name.
   */
  @Provides
  fun provideCheckStateTracker(checkStateTrackerImpl: StateTrackerCheckerImpl): StateTrackerChecker {
    return checkStateTrackerImpl
  }

  @Provides
  @Singleton
  fun videoDownloaderV2(videoDownloader: VideoDownloaderImpl): TrainingVideoDownloader {
    return videoDownloader
  }

  @Provides
  fun provideGetOrderId(getOrderIdImpl: CartOrderDetailsProvider): OrderDetailsSource {
    return getOrderIdImpl
  }

  @Provides
  fun provideAcceptOrderStateRepo(acceptOrderStateRepoImpl: AcceptOrderStateRepoImpl): InOrderStateStore {
    return acceptOrderStateRepoImpl
  }

  @Provides
  @Singleton
  @JvmName("provideDiagnoseTestOrderNotificationRepo")
  internal fun provideDiagnoseTestOrderNotificationRepo(mutableTestNotificationRepoImpl: TestOrderNotificationStoreImpl):
      TestOrderNotificationStore {
    return mutableTestNotificationRepoImpl
  }

  /**
   * Developer mode is checked against the injected application Context.
   */
  @Provides
  @Singleton
  fun provideIsDeveloperModeOn(context: Context): IsDeveloperModeOn {
    return DeveloperOptionsCheck(context)
  }

  @Provides
  @Singleton
  fun provideIsDeviceRooted(): EnvironmentChecker {
    return EnvironmentSafetyChecker()
  }

  @Provides
  fun providePorterAlvotiaEventManager(porterAlvotiaEventManager: AlvotiaEventManagerImpl): OrderEventLogger {
    return porterAlvotiaEventManager
  }

  /**
   * Write side of OrderNotificationHub; orderNotificationsRepo near the top binds the read side.
   */
  @Provides
  @Singleton
  @Suppress("NAME_SHADOWING")
  fun mutableOrderNotificationsRepo(mutableOrderNotificationsRepo: OrderNotificationHub): OrderNotificationUpdater {
    return mutableOrderNotificationsRepo
  }

  /**
   * Like the database helper, the LocationManager lookup is deferred. The lambda captures the
   * context and is handed to DeferredInitializer together with the IO dispatcher.
   */
  @Provides
  @Singleton
  fun providesIsGPSEnabledDeferred(context: Context): SuspendProvider<BooleanCheck> {
    return DeferredInitializer(
      creationFunction = {
        createLocationWrapper(context)
      },
      dispatcher = DispatcherProvider.ioDispatcher
    )
  }

  /**
   * Looks up LocationManager from the context and wraps it as a GPS provider check. The cast
   * throws if the location service is absent.
   */
  @Suppress("MemberNameEqualsClassName")
  private fun createLocationWrapper(context: Context): BooleanCheck {
    return GpsProviderCheck(
      context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    )
  }

  /**
   * Network connectivity is monitored through the application context.
   */
  @Provides
  @Singleton
  fun provideConnectivityListener(context: Context): ConnectivityMonitor {
    return NetworkConnectivityMonitor(context)
  }

  @Provides
  @Singleton
  internal fun connectivityProvider(connectivityProviderImpl: SdkAwareConnectivityProvider): ConnectivityChecker {
    return connectivityProviderImpl
  }

  /**
   * Unscoped, but the CanLogAttributionEvents it wraps is the singleton from
   * canLogAttributionEvents, so every realtime config provider consults the same instance.
   */
  @Provides
  fun provideRealtimeEventConfigProvider(canLogAttributionEvents: CanLogAttributionEvents): RealtimeEventConfigProvider {
    return RealtimeClientConfigProvider(
      canLogAttributionEvents
    )
  }

  /**
   * User details are read through a UserDetailsProvider over the user properties source. App
   * dependencies and the date-time utility pass straight through.
   */
  @Provides
  fun provideRealtimeEventRequestDataMapper(
    baseAppDependencies: AppDependencies,
    userPropertiesRepo: UserPropertiesSource,
    dateTimeUtility:DateTimeUtility
  ): RealtimeRequestMapper {
    return RealtimeEventRequestDataMapperImpl(
      baseAppDependencies,
      getUserDetails = UserDetailsProvider(userPropertiesRepo),
      dateTimeUtility = dateTimeUtility
    )
  }

  /**
   * Unscoped, so each injection builds a new RealtimeEventClient; the singleton central analytics
   * manager keeps the first one it receives. Events are filtered by remote config, mapped through
   * RealtimeEventDataMapper over the request mapper, and sent through the publisher from the next
   * method. The two RemoteConfigEventFilter names are different classes: the gardevel one is
   * imported as RemoteEventFilterConfig and wrapped by the app one.
   */
  @Provides
  fun provideRealtimeEventClient(
    scope: CoroutineScope,
    propertiesProvider: PropertiesProvider,
    realtimeEventConfigProvider: RealtimeEventConfigProvider,
    realtimeEventPublisherService: Publisher<EventRequest>,
    requestDataMapper: RealtimeRequestMapper,
    remoteConfigRepo: RemoteConfigRepo
  ): RealtimeEventClient {
    return  RealtimeEventClient(
      propertiesProvider = propertiesProvider,
      filterStrategy = RemoteConfigEventFilter(RemoteEventFilterConfig(remoteConfigRepo)),
      realtimeEventDataMapper = RealtimeEventDataMapper(requestDataMapper),
      context = scope.coroutineContext,
      realtimeEventPublisherService = realtimeEventPublisherService,
      realtimeEventConfigProvider = realtimeEventConfigProvider
    )
  }

  /**
   * Posts EventRequest bodies to the path segments driver and app_events. The bodies are
   * serialised with the generated kotlinx serializer and the shared Json. The HTTP client is taken
   * from the HttpClientProvider rather than fixed here.
   */
  @Provides
  fun provideRealtimeEventPublisherService(
    gateWayClientProvider: HttpClientProvider,
    json: Json
  ): Publisher<EventRequest> {
    return PostPublisher(
      httpClientProvider = gateWayClientProvider,
      requestSerializer = EventRequest.serializer(),
      json = json,
      path = listOf("driver", "app_events")
    )
  }

  /**
   * Flow's map is lazy: toEvent runs on each activity event only while the Kinesis SDK client
   * collects the stream, not when this provider runs.
   */
  @Provides
  fun provideKinesisSDKClient(
    context: Context,
    awsCognitoCredentialsProvider: AwsCognitoCredentialsProvider,
    lifeCycleEventStream: MutableActivityEventStream,
    coroutineScope: CoroutineScope,
  ): KinesisSDKClient {
    return KinesisSDKClientImpl(
      context = context,
      awsCognitoCredentialsProvider = awsCognitoCredentialsProvider,
      lifeCycleEventStream = lifeCycleEventStream.values.map { it.toEvent() },
      coroutineScope = coroutineScope
    )
  }

  /**
   * Unscoped, so the android.os.Build fields are read again on every injection. osName is always
   * the literal ANDROID.
   */
  @Provides
  fun providesDeviceConfig(): DeviceConfig {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val osVersion = Build.VERSION.RELEASE
    val osName = "ANDROID"
    val deviceConfig = DeviceConfig(
      manufacturer = manufacturer,
      model = model,
      osVersion = osVersion,
      osName = osName
    )
    return deviceConfig
  }

  /**
   * The Firebase client's config is analytics2's ClientConfigProvider over the context, exposed as
   * analytics7's ConfigProvider2 alias.
   */
  @Provides
  fun providesFirebaseClientConfig(context: Context): AnalyticsClientConfigProvider {
    return ClientConfigProvider(context)
  }

  /**
   * FirebaseClient is called positionally: properties provider, filter, data mapper, coroutine
   * context, then config, so changing the order needs care. The filter gets an empty blacklist,
   * and the data mapper is the FirebaseDataMapper bound by provideFirebaseDataMapper.
   */
  @Provides
  fun provideFirebaseClient(
    configProvider: AnalyticsClientConfigProvider,
    dataMapper: EventDataMapper,
    scope: CoroutineScope,
    propertiesProvider: PropertiesProvider
  ): AnalyticsClient {
    return FirebaseClient(
      propertiesProvider,
      BlacklistEventFilter(emptyList()),
      dataMapper,
      scope.coroutineContext,
      configProvider
    )
  }

  /**
   * Event properties combine device info from providesDeviceConfig, the app's dependencies and the
   * user and session PropertiesProvider.
   */
  @Provides
  @JvmName("provideAnalyticsContextHolder")
  internal fun provideAnalyticsContextHolder(
    deviceConfig: DeviceConfig,
    propertiesProvider: PropertiesProvider,
    appDependencies: AppDependencies,
  ): EventPropertiesProvider {
    return EventPropertiesProvider(
      deviceConfig = deviceConfig,
      appDependencies = appDependencies,
      propertiesProvider = propertiesProvider
    )
  }

  /**
   * EventJsonBuilder takes the date-time utility and the properties holder built just above.
   */
  @Provides
  @JvmName("provideEventJsonBuilder")
  internal fun provideEventJsonBuilder(
    dateTimeUtility: DateTimeUtility,
    contextHolder: EventPropertiesProvider
  ): EventJsonBuilder {
    return EventJsonBuilder(
      dateTimeUtility,
      contextHolder,
    )
  }

  @Provides
  @Singleton
  fun provideFireStore(): FirebaseFirestore {
    return FirebaseFirestore.getInstance()
  }

  /**
   * Unscoped: each injection calls AnrScoutLoader.create again and keeps only its anrScoutClient,
   * typed as ScopeMarker.
   */
  @Provides
  fun provideAnrScoutClient(
    context: Context,
    appLevelCoroutineScope: AppCoroutineScope,
    firestore: FirebaseFirestore,
  ): ScopeMarker {
    return AnrScoutLoader.create(
      context,
      appLevelCoroutineScope,
      firestore
    )
      .anrScoutClient
  }

  /**
   * Wraps a Provider rather than an ApiClient, so each get() asks Dagger for the client at that
   * moment. Creating the client waits until first use.
   */
  @Provides
  fun provideGatewayClient(httpClient: Provider<ApiClient>): HttpClientProvider {
    return object : HttpClientProvider {
      override fun get(): ApiClient {
        return httpClient.get()
      }
    }
  }

  @Provides
  fun provideFirebaseDataMapper(dataMapper: FirebaseDataMapper): EventDataMapper = dataMapper

  /**
   * The constructor takes the user source first and the session stream second, the reverse of this
   * method's parameter order.
   */
  @Provides
  fun providePropertiesProvider(
    sessionPropertiesRepo: SessionPropertiesStream,
    userPropertiesRepo: UserPropertiesSource
  ): PropertiesProvider {
    return PropertiesProviderImpl(userPropertiesRepo, sessionPropertiesRepo)
  }

  /**
   * Unscoped view over the singleton SessionAnalytics, so every reader sees the same store that
   * writers update.
   */
  @Provides
  fun provideSessionPropertiesRepo(mutableSessionPropertiesRepo: SessionAnalytics): SessionPropertiesStream {
    return mutableSessionPropertiesRepo
  }

  @Provides
  @Singleton
  fun provideMutableSessionPropertiesRepo(): SessionAnalytics {
    return SessionPropertiesStore()
  }

  /**
   * Unscoped view over the singleton UserAnalytics, so every reader shares the store that writers
   * update.
   */
  @Provides
  fun provideUserPropertiesRepo(mutableUserPropertiesRepo: UserAnalytics): UserPropertiesSource {
    return mutableUserPropertiesRepo
  }

  /**
   * The only place a UserPropertiesRepoImpl is created; it backs both the UserAnalytics and the
   * UserPropertiesSource bindings.
   */
  @Provides
  @Singleton
  fun provideMutableUserPropertiesRepo(): UserAnalytics {
    return UserPropertiesRepoImpl()
  }

  @Provides
  fun provideEventRecorder(eventRecorder: EventRecorderAdapter): EventRecorder2 {
    return eventRecorder
  }

  @Provides
  @Singleton
  fun analyticsMP(analyticClientsManager: AnalyticClientsManager): Analytics {
    return analyticClientsManager
  }

  /**
   * The Kinesis data mapper is shared as DefaultAnalyticsDataMapper for provideKinesisClient.
   */
  @Provides
  @Singleton
  fun provideDefaultDataMapper(dataMapper: KinesisDataMapperImpl): DefaultAnalyticsDataMapper {
    return dataMapper
  }

  /**
   * Kinesis client settings combine the Cognito config, the country repo and the analytics config
   * provider.
   */
  @Provides
  @Singleton
  fun providesKinesisConfigProvider(
    countryRepo: CountryRepo,
    awsAnalyticClientsConfigProvider: AnalyticsConfigProvider,
    awsCognitoProvider: AwsCognitoConfigProvider
  ): KinesisClientConfigProvider {
    return AwsClientConfigProviderImpl(
      awsCognitoConfigProvider = awsCognitoProvider,
      countryRepo = countryRepo,
      awsAnalyticClientsConfigProvider = awsAnalyticClientsConfigProvider
    )
  }

  /**
   * The identity pool id comes from CountryCognitoPoolIdProvider over the country repo, built anew
   * on each injection.
   */
  @Provides
  fun providesAWSIdentityPoolIdProvider(countryRepo: CountryRepo): AwsIdentityPoolIdSource {
    return CountryCognitoPoolIdProvider(countryRepo)
  }

  /**
   * Singleton Kinesis client with an empty blacklist. It receives the app scope twice, once as its
   * coroutineContext and once as the scope itself. The KinesisSDKClient comes from the unscoped
   * provideKinesisSDKClient, so this cached client keeps the first one made.
   */
  @Provides
  @Singleton
  fun provideKinesisClient(
    configProvider: KinesisClientConfigProvider,
    analyticsDataMapper: DefaultAnalyticsDataMapper,
    scope: AppCoroutineScope,
    propertiesProvider: PropertiesProvider,
    kinesisSDKClient: KinesisSDKClient
  ): KinesisClient {
    return KinesisClient(
      propertiesProvider = propertiesProvider,
      filterStrategy = BlacklistEventFilter(emptyList()),
      analyticsDataMapper = analyticsDataMapper,
      context = scope.coroutineContext,
      kinesisClientConfig = configProvider,
      kinesisSDKClient = kinesisSDKClient,
      coroutineScope = scope
    )
  }

  @Provides
  fun provideCartReader(cart: Cart): CartReader {
    return cart
  }

  /**
   * Unscoped: a new DeviceIdProviderBuilder runs on every injection of DeviceIdProvider.
   */
  @Provides
  fun getDeviceId(): DeviceIdProvider {
    return DeviceIdProviderBuilder().build(application)
  }

  /**
   * The updater here and the flow in the next method both come from
   * NotificationPermissionStreamImpl. Both bindings are unscoped, so writers and readers share
   * state only if that class is scoped.
   */
  @Provides
  fun mutableNotificationPermissionStream(
    notificationPermissionStreamImpl: NotificationPermissionStreamImpl
  ): NotificationPermissionUpdater {
    return notificationPermissionStreamImpl
  }

  @Provides
  fun notificationPermissionStream(
    notificationPermissionStreamImpl: NotificationPermissionStreamImpl
  ): NotificationPermissionFlow {
    return notificationPermissionStreamImpl
  }

  /**
   * WorkManager settings with DEBUG-level logging and the app's worker factory. provideWorkManager
   * consumes them for manual initialisation.
   */
  @Singleton
  @Provides
  fun provideWorkManagerConfiguration(
    workerFactory: AppWorkerFactory,
  ): Configuration {

    return Configuration
      .Builder()
      .setMinimumLoggingLevel(Log.DEBUG)
      .setWorkerFactory(workerFactory)
      .build()
  }

  @Singleton
  @Provides
  fun provideWorkManager(configuration: Configuration): WorkManager {
    WorkManager.initialize(application, configuration)
    return WorkManager.getInstance(application)
  }

  /**
   * Going through Provider postpones initialize until the first get(), so holding a
   * WorkManagerProvider does not start WorkManager.
   */
  @Provides
  fun providerWorkManagerWrapper(provider: Provider<WorkManager>): WorkManagerProvider {
    return object : WorkManagerProvider {
      override fun get(): WorkManager {
        return provider.get()
      }
    }
  }

  /**
   * Plain WorkerFactory requests get the event worker factory, which the next method takes from
   * AnalyticsComponent.getEventWorkFactory.
   */
  @Provides
  fun provideWorkerFactory(
    eventWorkerFactory: EventWorkerFactory,
  ): WorkerFactory {
    return eventWorkerFactory
  }

  @Provides
  fun provideAnalyticsWorkerFactory(analyticsComponent: AnalyticsComponent): EventWorkerFactory {
    return analyticsComponent.getEventWorkFactory()
  }

  /**
   * Logger coroutine work runs in its own scope, kept apart from the app scope bound above.
   */
  @Singleton
  @Provides
  fun provideAppLoggerCoroutineScope(appLoggerCoroutineScope: AppLoggerCoroutineScopeImpl): LoggerScope {
    return appLoggerCoroutineScope
  }

  @Singleton
  @Provides
  fun provideVelvaRexImpressionsRepo(
    velvaRexImpressionsRepoImpl: VelvaRexImpressionsRepoImpl
  ): VelvaRexImpressionsRepo {
    return velvaRexImpressionsRepoImpl
  }

  /**
   * Partner map data store created here with no dependencies and kept as a single instance.
   */
  @Singleton
  @Provides
  fun providePartnerMapDataRepository(): PartnerMapDataStore {
    return PartnerMapDataStoreImpl()
  }

  /**
   * Unscoped and built by hand, so each injection makes a new MoEngage manager. Collaborators such
   * as MoEngageEnablerConfig and the app scope are still shared.
   */
  @Provides
  fun provideMoEngagePushNotificationManager(
    moEngagePushNotificationClient: PushNotificationManager,
    notificationPermissionStream: NotificationPermissionFlow,
    canHandleMoEngageNotification : PlatformOriginChecker,
    moEngageEnablerConfig: MoEngageEnablerConfig,
    fcmTokenMaintainer: FcmTokenSource,
    appLevelCoroutineScope: AppCoroutineScope
  ): MoEngagePushNotificationManager {
    return MoEngagePushNotificationManager(
      client = moEngagePushNotificationClient,
      notificationPermissionStream = notificationPermissionStream,
      canHandleMoEngageNotification = canHandleMoEngageNotification,
      moEngageEnablerConfig = moEngageEnablerConfig,
      fcmTokenMaintainer = fcmTokenMaintainer,
      coroutineScope = appLevelCoroutineScope
    )
  }

  /**
   * The application's ContentResolver, cached as a singleton.
   */
  @Provides
  @Singleton
  fun contentResolver(): ContentResolver {
    return application.contentResolver
  }

  @Provides
  fun sendbirdPushHandler(
    sendbirdNotificationHandler: SendbirdNotificationHandler
  ): SendbirdPushHandler {
    return sendbirdNotificationHandler
  }

  @Provides
  fun stagingFlashIdRepo(
    stagingFlashIdRepoImpl: PrefsFlashValuesStore
  ): FlashValuesStore {
    return stagingFlashIdRepoImpl
  }

  /**
   * Root preferences are built in three layers: UserPrefsImpl over a preferences name separate
   * from the app-state file, wrapped for enum keys, then wrapped in UserPrefsWrapper.
   * onboardeeRepo reads through this wrapper.
   */
  @Provides
  @Singleton
  fun providesRootPrefs(): UserPrefsWrapper {
    return UserPrefsWrapper(
      EnumKeyedUserPrefs(
        UserPrefsImpl(application, "com.zenrevan.android.root")
      )
    )
  }

  @Provides
  @Singleton
  fun providesOnlineStatusRepo(
    onlineStatusRepoImpl: OnlineStatusRepositoryImpl
  ): OnlineStatusRepository {
    return onlineStatusRepoImpl
  }

  /**
   * Order display tracking uses the shared ApiClient and Json and reads remote config. It also
   * gets a RequestLogger, passed as retryFailedRequestLater.
   */
  @Provides
  @Singleton
  fun provideOrderDisplayTrackingService(
    httpClient: ApiClient,
    json: Json,
    remoteConfigRepo: RemoteConfigRepo,
    retryFailedRequestLater: RequestLogger
  ): OrderDisplayTrackingApi =
    OrderDisplayTrackingHttpService(
      httpClient = httpClient,
      json = json,
      remoteConfigRepo = remoteConfigRepo,
      retryFailedRequestLater = retryFailedRequestLater
    )

  /**
   * TeldeNia is served by GetAppUserImpl; the binding is unscoped.
   */
  @Provides
  fun provideAppUser(getAppUserImpl: GetAppUserImpl): TeldeNia = getAppUserImpl
}
