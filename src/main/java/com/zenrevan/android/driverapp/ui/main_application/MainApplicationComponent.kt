/*
 * Declares the application-wide dependency graph. A Builder takes a coroutine context, a network
 * module, the main application module and a nudge manager, then builds the component. The
 * component hands out shared objects through no-argument accessors, and it fills existing
 * activities, services, workers and popups through inject overloads. Because it extends
 * TrainingComponent, that interface's members are reachable here too. LoggerInitCoroutine calls
 * accessors such as rootPrefs() and remoteConfigRepo() through the application's appComponent,
 * usually wrapped in lambdas. Several accessors share a return type and differ only by name, so
 * callers must pick by name.
 */
package com.zenrevan.android.driverapp.ui.main_application

import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker as SharedAnalyticsTracker
import analytics14.MetadataFormatter
import analytics3.AdIdRepo
import analytics3.AppConfigProvider
import analytics3.AppConfigStore
import analytics3.InOrderStateStore
import analytics3.OnboardeeReader
import analytics3.RemoteConfigRepo
import analytics3.UserAnalytics
import analytics5.AnalyticsTracker
import analytics5.Cart
import analytics5.JsonMapper
import analytics5.ResourceProvider
import analytics7.EventRecorder2
import analytics.Analytics
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import app.abtest.ABTestManager
import app.adjust.AdjustInitializer
import app.analytics.moengage.AnalyticsManagerMoEngage
import language.LocaleManager
import app.assistant.AudioAssistant
import app.attribution2.CanLogAttributionEvents
import app.battery.BatteryStatusProvider
import app.branding7.BrandingAuditRepository
import app.branding7.BrandingRepository
import app.breadcrumb.BreadcrumbLogger
import app.chat2.UserIdStore
import app.checkers.injection.FenviRex
import app.common.factory.OrderNotificationUpdater
import app.config2.AppConfigRepository
import app.connectivity2.ConnectivityChangeReceiver
import app.connectivity3.ConnectivityMonitor
import app.data.UtmParamsStore
import app.data.order.OrderDetailsDao
import app.device2.EnvironmentChecker
import app.deviceid.DeviceIdProvider
import app.di.singleton.TestOrderNotificationStore
import app.di2.LocationTracker
import app.di5.MainApplicationModule
import app.di5.VideoDownloaderHolder
import app.driver.tracker.StateTracker
import app.errors.CoroutineExceptionHandlerProvider
import app.factories.ResponsibleRinger
import app.fcm.FcmTokenRepository
import app.fcm2.FcmTokenReconnector
import app.language.LanguageRepository
import app.lifecycle4.ActivityLifecycleObserver
import app.lifecycle4.AppEventReader
import app.localization2.LocalizationRepository
import app.location.tracking.DriverLocationSource
import app.location.tracking.LocationRequestProvider
import app.location3.LocationDataSource
import app.location4.GpsIssueSetter
import app.location4.RxTalvaFen
import app.location7.LocationRepo
import app.model.s3.DocumentRepository
import app.mqtt2.MqttManager
import app.notifications2.NotificationServiceManager
import app.network.driver.DriverApi
import app.network.logging.ApiLogger
import app.notifications.mqtt.MqttNotificationService
import nudge3.PlatformNudgeManager
import app.owner.OwnerRepository
import partner.map.PartnerMapDataStore
import app.permission3.PermissionRequester
import app.permission3.UserResultTracker
import app.places.suggestions.DistanceCalculator
import app.platform.GoogleApiClientWrapper
import app.platform.PopupDialog
import app.power.WakeLockManager
import app.prefs4.AppState
import app.prime.PrimeRepository
import app.prime.refresh.PrimeFeatureFlagProvider
import app.products.DefaultProductsLoader
import app.remoteconfig.UrlConfigProvider
import app.bratevik.BrateVik
import app.scheduleorder2.ScheduleOrderCart
import app.security.DeviceSecurityChecks
import app.session2.ChatInfoRepo
import app.session2.ChatInfoReader
import app.storage2.KeyValueStore
import app.suspension.SuspensionNotificationRepo
import app.suspension.SuspensionRepository
import app.training.di.TrainingComponent
import app.training3.TrainingRepository
import app.training5.TrainingVideoStorage
import app.training6.TrainingStatusStore
import app.tripdetails.VelvaRexImpressionsRepo
import app.usecases.LogoutAction
import app.userprefs.UserPrefsWrapper
import app.wallet.notification.WalletNotificationRepository
import app.dependencies.AppDependencies
import attribution.AttributionEventTracker
import audit2.AuditTokenProvider
import auth.token.TokenSupplier
import chat.screen.QuariTraRepository
import chat.sendbird.SendbirdSdkInitializer
import app.retention.NetworkInterceptor
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.http.AppComponents
import com.zenrevan.android.driverapp.http.NetworkModule
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.instrumentation.InstallReferrerReceiver
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import com.zenrevan.android.driverapp.ui.PorterApplicationLifecycleEventsObserver
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService
import com.zenrevan.android.driverapp.mvp.document.platform.TipView
import com.zenrevan.android.driverapp.services.DAIntentService
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker
import content.file.TrainingContentRepository
import country.CountryRepo
import crashreporting.PorterCrashlytics
import deliverynote.DeliveryNoteRepo
import di.factory.PermissionResultListener
import driver.onboarding.OnboardingStatusRepository
import drivers.status.OnlineStatusRepository
import encounter.EncounterTracker
import app.apprunning.TokenUpdater
import firebaseauth2.FirebaseSessionManager
import initializer.SuspendProvider
import java.io.File
import fenlelix.AppCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import location.provider.BooleanCheck
import location.provider.OneTimeLatLongFetcher
import messages.SendBirdMessageFeedRepo
import io.ktor.client.HttpClient
import app.http.HttpClientProvider
import notification.SendbirdNotificationHandler
import notification.SendbirdNotificationSource
import nudge.NudgeManager
import orderflow.CartReader
import orderflow.data.DestinationDetailsRepository
import orderflow.init.OrderDetailsSource
import state4.StateTrackerChecker
import orders.notification.OrderNotificationSource
import retrofit2.Retrofit
import role.RolesRepository
import root.config.AuthenticatedUrlBuilder
import root.config.BuildConfigUtil
import root.config.FeatureFlags2
import root.config.RootConfigUrls
import root.config.SuspendBlockRunner
import root.config.TeldeNia
import storage.files.FileOperations
import time.DateTimeUtility
import tracking.OrderEventLogger
import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition
import app.training.TrainingPlatformPrefStore
import url.validation.UrlConfigProvider as DeeplinkUrlConfigProvider
import usecases.location.SuspendableAction

/**
 * Every member is abstract, either an accessor or an inject overload, besides the nested Builder.
 */
interface MainApplicationComponent : TrainingComponent {

    /**
     * Each setter returns the Builder type, so the four inputs can be chained and ended with
     * build().
     */
    interface Builder {

        fun coroutineContext(context: CoroutineContext): Builder

        fun netModule(netModule: NetworkModule): Builder

        fun mainApplicationModule(module: MainApplicationModule): Builder

        fun nudgeManager(nudgeManager: NudgeManager): Builder

        fun build(): MainApplicationComponent
    }

    /**
     * Returns the app's own MainApplication type, while application() and context() return the
     * framework types Application and Context.
     */
    fun mainApplication(): MainApplication

    /**
     * This is the only Retrofit accessor; the two DriverApi accessors return the API type
     * directly.
     */
    fun retrofitWithJackson(): Retrofit

    /**
     * This is the first of six accessors typed HttpClient, with dynamicStringsOkHttpClient,
     * omsHttpClient, omsOkHttpClient, gatewayOkHttpClient and gatewayHttpClient; only the name
     * tells them apart.
     */
    fun getBasicHttpClient(): HttpClient

    /**
     * Pairs with gatewayOkHttpClientProvider(); both return HttpClientProvider, so the name
     * selects the provider.
     */
    fun basicHttpClientProvider(): HttpClientProvider

    fun trainingDownloadRepo(): TrainingContentRepository

    fun marketingRepositoryMP(): UtmParamsStore

    fun trainingRepository(): TrainingRepository

    /**
     * Like every inject overload here, it takes an object that already exists and returns nothing,
     * so the component fills that object rather than creating one.
     */
    fun inject(logoutAction: LogoutAction)

    fun application(): Application

    fun binderCallBreadcrumb(): BreadcrumbLogger

    /**
     * LoggerInitCoroutine passes this to ContinuesLogUploader inside a lambda, so it is requested
     * only when the uploader calls it.
     */
    fun coroutineExceptionHandler(): CoroutineExceptionHandler

    fun coroutineExceptionHandlerProvider(): CoroutineExceptionHandlerProvider

    fun acceptOrderStateRepo(): InOrderStateStore

    fun provideSharedPrefs(): SharedPreferences

    fun porterAlvotiaEventManager(): OrderEventLogger

    fun locationAccuracyChecker(): LocationAccuracyChecker

    fun deeplinkWebUrlConfigProvider(): DeeplinkUrlConfigProvider

    /**
     * mutableSendbirdNotificationRepo() returns a different type, SendbirdNotificationHandler,
     * under the paired mutable- name.
     */
    fun sendbirdNotificationRepo(): SendbirdNotificationSource

    fun mutableSendbirdNotificationRepo(): SendbirdNotificationHandler

    /**
     * Not the same type as appState(), which returns AppState; this one returns a KeyValueStore.
     */
    fun sharedAppState(): KeyValueStore

    /**
     * Returns a SuspendProvider around BooleanCheck, not a Boolean, so the value is obtained
     * through the provider.
     */
    fun deferredIsGpsEnabled(): SuspendProvider<BooleanCheck>

    /**
     * Despite the is- name, it returns an EnvironmentChecker object rather than a Boolean.
     */
    fun isDeviceRooted(): EnvironmentChecker

    /**
     * Despite the set- name, it takes no argument and returns a PermissionResultListener.
     */
    fun setPermissionResult(): PermissionResultListener

    fun userResultTracker(): UserResultTracker

    fun appSecurityHelper(): DeviceSecurityChecks

    fun inject(permissionRequester: PermissionRequester)

    /**
     * Hands out a BrateVik.Builder, not a BrateVik instance.
     */
    fun brateVikBuilder(): BrateVik.Builder

    /**
     * Returns EventRecorder2, a type distinct from the analytics7.EventRecorder that
     * centralAnalyticsManager() returns, though both come from analytics7.
     */
    fun eventRecorder(): EventRecorder2

    /** The central analytics manager itself, which the root's navigation controller records with. */
    fun centralAnalyticsManager(): analytics7.EventRecorder

    fun getVelvaRexImpressionsRepo(): VelvaRexImpressionsRepo

    fun fetchVideoDownloader(): VideoDownloaderHolder

    /**
     * Returns TokenUpdater, a different type from the FcmTokenRepository that fcmTokenRepository()
     * returns.
     */
    fun fcmTokenRepositoryMP(): TokenUpdater

    /** The push token's upload itself, which the app starts (init) for the session. */
    fun fcmTokenRepository(): FcmTokenRepository

    /**
     * Despite the get- name, it returns a DeviceIdProvider, not an id. LoggerInitCoroutine reads
     * it lazily for ConfigureLogger, ContinuesLogUploader and LogAnalyticsSink.
     */
    fun getDeviceId(): DeviceIdProvider

    fun fenviRex(): FenviRex

    /**
     * Named for Jackson but typed as the analytics5 JsonMapper; json() returns the
     * kotlinx.serialization Json instead.
     */
    fun jacksonObjectMapper(): JsonMapper

    fun porterLocationRepo(): LocationRepo

    fun sendbirdSDKInitializer(): SendbirdSdkInitializer

    fun inject(activity: BaseActivity)

    fun inject(baseBottomSheetPopupV2: BaseBottomSheetPopup)

    fun inject(mainApplication: MainApplication)

    fun sendbirdUserIdPref(): UserIdStore

    /**
     * Returns a plain CoroutineScope, while appLevelCoroutineScope() returns the separate
     * AppCoroutineScope type.
     */
    fun coroutineScope(): CoroutineScope

    fun sendbirdRepo(): SendBirdMessageFeedRepo

    fun inject(popupDialog: PopupDialog)

    fun googleApiClientWrapper(): GoogleApiClientWrapper

    fun porterCrashlytics(): PorterCrashlytics

    /**
     * ConnectivityChangeCollector and EventFlowCollector reach MQTT through MainApplication
     * methods, not through this accessor.
     */
    fun porterMqttManager(): MqttManager

    /** The push services: the MQTT one subscribes the driver's push topic once the broker is connected. */
    fun notificationServiceManager(): NotificationServiceManager

    /**
     * Named for Firebase auth but returns TokenSupplier, while firebaseAuthenticator() returns
     * FirebaseSessionManager.
     */
    fun firebaseAuthInitializer(): TokenSupplier

    fun onlineStatusRepo(): OnlineStatusRepository

    fun internetConnectionChecker(): InternetConnectionChecker

    fun firebaseAuthenticator(): FirebaseSessionManager

    fun getAuthenticatedUrl(): AuthenticatedUrlBuilder

    fun evbeNiaRepo(): DestinationDetailsRepository

    fun dynamicStringsOkHttpClient(): HttpClient

    fun distanceCalculator(): DistanceCalculator

    /**
     * Both this and driverApiWithGson() return DriverApi, so the name picks between them.
     */
    fun driverApiInterface(): DriverApi

    fun leadsRepository(): OwnerRepository

    fun chatInfoRepo(): ChatInfoReader

    /**
     * Returns a SuspendableAction to run later, not an upload result.
     */
    fun uploadLocation(): SuspendableAction

    fun onboardingRepository(): OnboardingStatusRepository

    fun getOnboardeeRepo(): OnboardeeReader

    fun inject(rxTalvaFen: RxTalvaFen)

    /**
     * LoggerInitCoroutine feeds this stream to LastAppForegroundTracker, ContinuesLogUploader and
     * LogAnalyticsSink.
     */
    fun appLifeCycleEventStream(): AppEventReader

    fun porterApplicationLifecycleEventsObserver(): PorterApplicationLifecycleEventsObserver

    fun activityLifecycleObserver(): ActivityLifecycleObserver

    /**
     * Like deferredIsGpsEnabled(), it wraps the DbHelper in a SuspendProvider instead of returning
     * it directly.
     */
    fun deferredDbHelper(): SuspendProvider<DbHelper>

    fun oneTimeLatLongFetcher(): OneTimeLatLongFetcher

    fun deliveryNoteRepo(): DeliveryNoteRepo

    /**
     * Despite its name, it returns an AuditTokenProvider.
     */
    fun getDriverUUid(): AuditTokenProvider

    fun getDateTimeUtility(): DateTimeUtility

    fun stringsRepo(): LocalizationRepository

    fun inject(partnerAppRetryWorker: PartnerAppRetryWorker)

    fun inject(partnerAppWorker: PartnerAppWorker)

    fun cart(): Cart

    fun appCallExecutorComponents(): AppComponents

    fun rxAppCallComponents(): ExecutorsDependencies

    fun inject(gpsIssueSetter: GpsIssueSetter)

    /**
     * It and porterLocationRepo() return different types, LocationDataSource and LocationRepo.
     */
    fun locationRepo(): LocationDataSource

    fun inject(tipView: TipView)

    fun orderRepository(): OrderDetailsDao

    fun powerStats(): BatteryStatusProvider

    fun onboardingVideoFileProvider(): TrainingVideoStorage

    fun handleDataOnLogin(): SuspendBlockRunner

    fun inject(installReferrerReceiver: InstallReferrerReceiver)

    fun featureEncounterManager(): EncounterTracker

    fun locationTracker(): LocationTracker

    /**
     * Three AnalyticsTracker types, from analytics10, analytics14 and analytics5, are imported
     * under aliases. This accessor returns the analytics10 one, which AppInstrumentationAnalytics
     * and LogAnalyticsSink also receive lazily.
     */
    fun getFirebaseAnalyticsManager(): FirebaseAnalyticsTracker

    fun analyticsManagerMoEngage(): AnalyticsManagerMoEngage

    fun diagnoseTestOrderNotificationRepo(): TestOrderNotificationStore

    /**
     * brandingAuditRepo(), talbeRaRepo() and talbeRaRequestRepo() return three distinct types from
     * app.branding7.
     */
    fun brandingAuditRepo(): BrandingAuditRepository

    fun talbeRaRepo(): BrandingRepository

    fun talbeRaRequestRepo(): app.branding7.BrandingRequestRepository

    fun getPorterPrimeFlag(): PrimeFeatureFlagProvider

    fun inject(mqttNotificationService: MqttNotificationService)

    fun inject(porterFirebaseMessagingService: PorterFirebaseMessagingService)

    /**
     * LoggerInitCoroutine passes this WorkManager, with countryRepo(), to CoreLogUploadManager.
     */
    fun workManager(): WorkManager

    fun getAppUser(): TeldeNia

    fun audioAssistant(): AudioAssistant

    fun adjustManager(): AdjustInitializer

    fun airplaneChecker(): AirplaneChecker

    fun context(): Context

    fun appLevelCoroutineScope(): AppCoroutineScope

    /**
     * appConfigRepo(), appConfigApiRepo() and mutableAppConfigRepo() return three different types:
     * AppConfigProvider, AppConfigRepository and AppConfigStore.
     */
    fun appConfigRepo(): AppConfigProvider

    fun appConfigApiRepo(): AppConfigRepository

    fun mutableAppConfigRepo(): AppConfigStore

    fun omsHttpClient(): HttpClient

    fun featureFlagManager(): FeatureFlags2

    fun omsOkHttpClient(): HttpClient

    fun gatewayOkHttpClient(): HttpClient

    fun provideLocationService(): DriverLocationSource

    fun inject(locationUploadForegroundService: LocationUploadForegroundService)

    fun overlayPermissionChecker(): OverlayPermissionChecker

    fun foregroundServiceManager(): ForegroundServiceManager

    /**
     * Read through lambdas in LoggerInitCoroutine by AppInstrumentationAnalytics and
     * ContinuesLogUploader.
     */
    fun appState(): AppState

    /**
     * Pairs with mutableOrderNotificationsRepo(), which returns the different type
     * OrderNotificationUpdater.
     */
    fun orderNotificationsRepo(): OrderNotificationSource

    fun mutableOrderNotificationsRepo(): OrderNotificationUpdater

    fun autoTimeChecker(): AutoTimeChecker

    fun json(): Json

    fun getBaseAppDependencies(): AppDependencies

    /**
     * Returns the concrete AuthRepositoryImpl type, while authRepository() returns AuthRepository,
     * which LoggerInitCoroutine wraps in GetLoggedInDriverRole.
     */
    fun provideAuthRepoImpl(): AuthRepositoryImpl

    fun authRepository(): AuthRepository

    fun provideStateTracker(): StateTracker

    fun gatewayHttpClient(): HttpClient

    fun inject(daIntentService: DAIntentService)

    fun postNotificationPermissionChecker(): PostNotificationChecker

    /**
     * The parameter is named fcmNotificationService, but its type is FcmTokenReconnector.
     */
    fun inject(fcmNotificationService: FcmTokenReconnector)

    /**
     * chatInfoRepo() returns the read-only ChatInfoReader, while this accessor returns ChatInfoRepo,
     * a separate type.
     */
    fun mutableChatInfoRepo(): ChatInfoRepo

    /**
     * LoggerInitCoroutine requests this lazily in three places: ConfigureLogger,
     * ContinuesLogUploader and LogAnalyticsSink.
     */
    fun remoteConfigRepo(): RemoteConfigRepo

    fun responsibleRinger(): ResponsibleRinger

    fun chuckerInterceptor(): NetworkInterceptor

    fun httpClientFactory(): com.zenrevan.android.driverapp.http.HttpClientFactory

    fun appLanguageRepository(): LocaleManager

    fun platformNudgeManager(): PlatformNudgeManager

    fun provideMutableUserPropertiesRepo(): UserAnalytics

    /**
     * Differs from appLanguageRepository(), which returns LocaleManager, and from stringsRepo(),
     * which returns LocalizationRepository.
     */
    fun languageRepository(): LanguageRepository

    fun cartReader(): CartReader

    fun rolesRepo(): RolesRepository

    /**
     * Named like an action, it returns a TrainingSyncAction object, and isDummyOrderRunning()
     * likewise returns a TrainingSyncCondition, not a Boolean.
     */
    fun getOutOfDummyOrderState(): TrainingSyncAction

    fun isDummyOrderRunning(): TrainingSyncCondition

    /**
     * Returns the analytics14 AnalyticsTracker, imported as SharedAnalyticsTracker.
     */
    fun getSharedAnalytics(): SharedAnalyticsTracker

    /**
     * LoggerInitCoroutine gives this to LastAppForegroundTracker and ContinuesLogUploader.
     */
    fun rootPrefs(): UserPrefsWrapper

    fun getTrainingPrefStore(): TrainingStatusStore

    /**
     * The file operations are typed to java.io.File.
     */
    fun storageHelper(): FileOperations<File>

    fun driverApiWithGson(): DriverApi

    fun metaDataBuilder(): MetadataFormatter

    fun provideWalletNotificationRepository(): WalletNotificationRepository

    fun partnerMapDataRepo(): PartnerMapDataStore

    /**
     * A different type from getTrainingPrefStore(), which returns TrainingStatusStore.
     */
    fun getTrainingPlatformPrefStore(): TrainingPlatformPrefStore

    fun getQuariTraRepo(): QuariTraRepository

    fun scheduleOrderCart(): ScheduleOrderCart

    fun analyticsMP(): Analytics

    fun suspensionRepository(): SuspensionRepository

    fun suspensionNotificationRepository(): SuspensionNotificationRepo

    /**
     * Returns the analytics5 AnalyticsTracker, kept under its own simple name.
     */
    fun analyticsManager(): AnalyticsTracker

    fun canLogAttributionEvents(): CanLogAttributionEvents

    fun getDefaultProducts(): DefaultProductsLoader

    /**
     * LoggerInitCoroutine uses it to build CoreLogUploadManager.
     */
    fun countryRepo(): CountryRepo

    fun resourceProvider(): ResourceProvider

    fun getAttributionEventTracker(): AttributionEventTracker

    /**
     * Returns RootConfigUrls, while getAuthenticatedUrl() returns AuthenticatedUrlBuilder.
     */
    fun redirectionUrlBuilder(): RootConfigUrls

    fun wakeLockManager(): WakeLockManager

    /**
     * Returns the app.remoteconfig UrlConfigProvider. The url.validation type of the same simple
     * name is aliased as DeeplinkUrlConfigProvider and returned by deeplinkWebUrlConfigProvider().
     */
    fun getUrlConfig(): UrlConfigProvider

    fun apiLogger(): ApiLogger

    fun primeV2Repo(): PrimeRepository

    fun adIdRepo(): AdIdRepo

    fun buildConfigUtil(): BuildConfigUtil

    /**
     * Returns StateTrackerChecker, a different type from the StateTracker of
     * provideStateTracker().
     */
    fun checkStateTracker(): StateTrackerChecker

    /**
     * This and connectivityListener() come from app.connectivity2 and app.connectivity3;
     * ConnectivityChangeCollector consumes ConnectivityState from app.connectivity3.
     */
    fun connectivityChangeReceiver(): ConnectivityChangeReceiver

    fun connectivityListener(): ConnectivityMonitor

    fun documentRepository(): DocumentRepository

    fun gatewayOkHttpClientProvider(): HttpClientProvider

    fun getAbTestManager(): ABTestManager

    /**
     * Despite the name, it returns an OrderDetailsSource rather than an id.
     */
    fun getOrderId(): OrderDetailsSource

    fun locationRequestProvider(): LocationRequestProvider

    /**
     * A second location-upload accessor besides uploadLocation(), with its own type
     * UploadLocationsToTrackingService.
     */
    fun uploadLocationsToTrackingService(): UploadLocationsToTrackingService
}
