package com.zenrevan.android.driverapp.ui.main_application

import analytics.setup.UserIdSetup
import analytics3.RemoteConfigRepo
import analytics5.BuildVariant
import analytics7.EventRecorder2
import android.app.Application
import analytics14.AnalyticsTracker
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.CommonAttributeEnricher
import app.dependencies.AppDependencies
import app.dependencies.Environment
import app.sendbird.LoginPresenterFactory
import app.workmanager.SessionStoreFactory
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.ScheduleTrainingWorkers
import com.zenrevan.android.driverapp.trackers.appopen.AppRunningSessionTrackerFactory
import fenlelix.AppCoroutineScope
import crashreporting.PorterCrashlytics
import `in`.porter.kmputils.commons.application.BaseAppDependencies
import `in`.porter.kmputils.flux.components.sendbird.base.SendbirdDependencies
import app.di5.AppNotificationHandler
import app.di5.IntentHandler
import app.errors.CoroutineErrorProcessor
import app.di5.MainApplicationModule
import app.ixtelin.nudge.IxtelinNudgeClient
import app.mqtt.events.ShouldEnableMqtt
import app.mqtt2.MqttManagerImpl
import app.nudge.NudgeConfig
import acceptorder3.OrderDisplayTrackingApi
import app.connectivity3.ConnectivityMonitor
import app.localization2.LocalizationRepository
import app.prefs4.AppState
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.assistant.AssistantEventListener
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawEvent
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawTrainingEvent
import io.reactivex.Maybe
import country.CountryRepo
import io.ktor.client.HttpClient
import io.reactivex.disposables.CompositeDisposable
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.porternudge.di.PorterNudgeModule
import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.PorterApplicationLifecycleEventsObserver
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import dagger.Lazy
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logger.android.CommonAppAttributes
import logger.android.LoggerProvider
import mqtt.MqttResult
import nudge.NudgeManager
import signalstrength.SignalStrengthListenerRegistrar
import sms2.PerpetualSmsMonitorScheduler
import tracking.OrderEventLogger
import ui.PorterAlvotiaAgent
import unnamed.TypefaceUtil
import countrystorage.CountryStorageFactory
import analytics5.SharedPreferencesHelper
import app.di.factories5.MaybeInitializeCountryWithDefault
import app.usecases.MaybeDeleteCorruptAmazonS3DB
import cache.ClearCacheManager
import cache.ClearCacheUseCase

/**
 * The application class named in the manifest. It is the app-wide CoroutineScope: a failing child
 * does not cancel the others. It also gives the attributes that every log entry and error trace carries.
 */
class MainApplication : Application(), CoroutineScope, CommonAppAttributes, AppDependencies, BaseAppDependencies,
    SendbirdDependencies {

    /** Uncaught failures of the app's own coroutines go to the injected error processor. */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main + CoroutineErrorHandler(this)

    val isDebug: Boolean
        get() = BuildVariant().isDebug()

    /** The app graph; built in onCreate. */
    lateinit var appComponent: AppComponent

    /** Set while MainActivity is created, emptied when it is destroyed. */
    var mainActivityOpt: Optional<MainActivity> = Optional.empty()

    /** Chat messages that arrived during an order, replayed by the home screen. */
    val queuedMessages: MutableList<MessageNotification> = mutableListOf()

    /** App-wide Rx subscriptions, such as the supply lead's owner-details writes. */
    val compositeDisposable = CompositeDisposable()

    override val environment: Environment
        get() = if (BuildVariant().isStaging()) Environment.Staging else Environment.Production

    override fun analytics(): AnalyticsTracker = appComponent.getSharedAnalytics()

    override fun mainApplication(): MainApplication = this

    override fun remoteConfigRepo(): RemoteConfigRepo = appComponent.remoteConfigRepo()

    /** Read from the app's assets; DefaultProductsLoader turns a failed read into no products. */
    override val defaultProductsJson: String
        get() = assets.open("default_products.json").bufferedReader().use { it.readText() }

    override val versionName: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

    override val versionCode: Int
        get() = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    override val buildFlavor: String
        get() = environment.name.lowercase()

    override val brandName: String
        get() = applicationInfo.loadLabel(packageManager).toString()

    override val countryRepo: CountryRepo
        get() = appComponent.countryRepo()

    override val json: Json
        get() = appComponent.json()

    override val gatewayHttpClient: HttpClient
        get() = appComponent.gatewayHttpClient()

    override val currLocale: Locale
        get() = appComponent.appLanguageRepository().getAppLocale()

    override val localStream: Flow<Locale>
        get() = appComponent.appLanguageRepository().provideLocaleStream()

    /** The chat screens read the application and their handler from it (SendbirdChannelActivity). */
    override val application: Application
        get() = this

    /** The handler the interactors' scopes take: it shows, reports or exits on their failures. */
    override val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
        get() = appComponent.coroutineExceptionHandlerProvider().interactorCoroutineExceptionHandler

    @Inject lateinit var coroutineErrorProcessor: Lazy<CoroutineErrorProcessor>

    @Inject lateinit var appNotificationHandler: Lazy<AppNotificationHandler>

    @Inject lateinit var registerSignalStrengthListener: Lazy<SignalStrengthListenerRegistrar>

    @Inject lateinit var remoteConfigRepo: Lazy<RemoteConfigRepo>

    @Inject lateinit var eventRecorder: Lazy<EventRecorder2>

    @Inject lateinit var porterAlvotiaAgent: Lazy<PorterAlvotiaAgent>

    @Inject lateinit var stringsRepo: Lazy<LocalizationRepository>

    @Inject lateinit var porterAlvotiaEventManager: Lazy<OrderEventLogger>

    @Inject lateinit var connectivityListener: Lazy<ConnectivityMonitor>

    /** The accept-order screens report each order they display through it. */
    @Inject lateinit var orderDisplayTrackingService: Lazy<OrderDisplayTrackingApi>

    /** Hears the app's local broadcasts (GPS issue, unread count, notification message) from onCreate on. */
    @Inject lateinit var intentHandler: Lazy<IntentHandler>

    /** Registered with the process's lifecycle in onCreate, removed in onTerminate. */
    private lateinit var lifecycleEventsObserver: PorterApplicationLifecycleEventsObserver

    /** Builds the app graph, fills this object's members, then starts what runs for the app's life. */
    override fun onCreate() {
        super.onCreate()
        CountryStorageFactory.onNewApplication()
        appComponent = DaggerAppComponent.builder()
            .coroutineContext(coroutineContext)
            .mainApplicationModule(MainApplicationModule(this))
            .nudgeManager(nudgeManager())
            .build()
        appComponent.inject(this)
        intentHandler.get().initLocalBroadcastReceiver()
        // The process's foreground and background moves feed the app lifecycle stream; each activity's
        // moves feed the app and activity event streams.
        lifecycleEventsObserver = appComponent.porterApplicationLifecycleEventsObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventsObserver)
        registerActivityLifecycleCallbacks(appComponent.activityLifecycleObserver())
        TypefaceUtil.init(this)
        launch { LoggerInitCoroutine(this@MainApplication).invoke() }
        launch { RegisterSignalStrengthListenerCoroutine(this@MainApplication).invoke().invoke() }
        launch {
            val connectivity = appComponent.connectivityListener()
            connectivity.registerListener()
            connectivity.connectivityFlow.collect(ConnectivityChangeCollector(this@MainApplication))
        }
        launch { OnCreateDeferredActionCoroutine(this@MainApplication).invoke() }
        // Keeps the feature encounters (hints and popups shown a set number of times) under each driver role's own counts.
        launch { appComponent.featureEncounterManager().begin() }
        // Sets the chat SDK up for the country and the signed-in role, again as either changes.
        launch {
            LoginPresenterFactory.newInstance(
                appComponent.authRepository(), countryRepo, appComponent.sendbirdSDKInitializer(), PorterCrashlytics()
            ).invoke()
        }
        // Schedules the periodic workers on each driver-role emission.
        launch {
            SessionStoreFactory.newInstance(
                appComponent.workManager(), PerpetualSmsMonitorScheduler(appComponent.provideStateTracker(), appComponent.workManager()),
                appComponent.authRepository()
            ).invoke()
        }
        // Fetches the push token for each new role and uploads it for a driver.
        launch { appComponent.fcmTokenRepository().init() }
        // Records each driver role's id as the analytics user id.
        launch { UserIdSetup(appComponent.authRepository(), coroutineContext, appComponent.provideMutableUserPropertiesRepo()).invoke() }
        // Initializes the analytics clients, which keep the recorded events until they are (the Kafka client starts once
        // the remote config allows it).
        launch { appComponent.centralAnalyticsManager().init() }
        // Starts the device-signal SDK while the remote config switches it on.
        launch { porterAlvotiaAgent.get().init() }
        // Enqueues the training data's download and its progress trackers' sync as the driver's state moves.
        ScheduleTrainingWorkers(
            appComponent.provideStateTracker(), { appComponent.workManager() }, { appComponent.getQuariTraRepo() },
            object : AppCoroutineScope, CoroutineScope by this {}, appComponent.getTrainingPlatformPrefStore()
        ).invoke()
        // Ends the session that the last run left open, then keeps one open in the states that the app config names.
        launch {
            AppRunningSessionTrackerFactory.newInstance(
                appComponent.appState(), appComponent.appConfigRepo(), appComponent.provideStateTracker(),
                appComponent.rxAppCallComponents(), { appComponent.driverApiInterface() }, this@MainApplication
            ).init()
        }
        // A signed-in driver with no stored country gets the default one.
        MaybeInitializeCountryWithDefault(appComponent.appState(), this, this).invoke()
        // Deletes the S3 transfer database that older versions left, once.
        launch { MaybeDeleteCorruptAmazonS3DB(this@MainApplication, SharedPreferencesHelper(this@MainApplication)).invoke() }
        // Clears the API caches that the remote config lists, each time that list changes.
        ClearCacheManager({ appComponent.remoteConfigRepo() }, this, { ClearCacheUseCase { appComponent.httpClientFactory() } }).invoke()
    }

    /**
     * The app's nudges (PorterNudgeModule over the Ixtelin client, with the common user attributes).
     * The Ixtelin app key is in no file of the tree: the client is given an empty key, which its
     * initialise() rejects; until then the SDK queues the calls.
     */
    private fun nudgeManager(): NudgeManager = PorterNudgeModule().provideNudgeManager(
        IxtelinNudgeClient(this, NudgeConfig.IxtelinNudgeConfigs(""), CommonAttributeEnricher(this))
    )

    /** Only an emulated host calls this (a device ends the process): the app's coroutines end with it. */
    override fun onTerminate() {
        // The process's lifecycle outlives this object on an emulated host, which creates one per test.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleEventsObserver)
        // So does WorkManager's instance, which the graph of the next one initializes again.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // And the local broadcast manager, which keeps this one's intent handler as a listener.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        cancel()
        super.onTerminate()
    }

    override suspend fun getCommonAppAttributesMap(): Map<String, String>? {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return mapOf(
            "version_name" to packageInfo.versionName.orEmpty(),
            "version_code" to PackageInfoCompat.getLongVersionCode(packageInfo).toString(),
        )
    }

    fun onNewNotification(notification: Notification) {
        launch { HandleNotificationCoroutine(this@MainApplication, notification).invoke() }
    }

    suspend fun getAppState(): AppState = appComponent.appState()

    fun setOnlineStatus(isOnline: Boolean) {
        launch { appComponent.onlineStatusRepo().setOnlineStatus(isOnline) }
    }

    fun launchOnboardingStatus() {
        val mainActivity = mainActivityOpt.orElse(null) ?: return
        launch { mainActivity.attachOnboardingStatus() }
    }

    /** Connects MQTT when the driver is online and it is neither connected nor connecting. */
    suspend fun maybeReconnectMqtt() {
        val shouldEnable = ShouldEnableMqtt({ appComponent.appState() }, { appComponent.porterMqttManager() })
        if (!shouldEnable()) return
        val results = appComponent.porterMqttManager().connect() ?: return
        // Collected in the app scope, so callers do not wait on the connection's lifetime.
        launch { results.collect(EventFlowCollector(this@MainApplication)) }
    }

    suspend fun maybeReconnectMqttOnInternet() {
        maybeReconnectMqtt()
    }

    /** The server asked for a fresh MQTT session: drop the connection and its configs, then reconnect. */
    suspend fun handleForceResetMqtt() {
        val mqttManager = appComponent.porterMqttManager()
        mqttManager.maybeDisconnectMQTT()
        // The dropped connection took the push topic's subscription with it: the new one subscribes again.
        appComponent.notificationServiceManager().mqtt.maybeUnregister()
        mqttManager.resetConfigs()
        maybeReconnectMqtt()
    }

    fun handleMqttConnectionStatus(result: MqttResult) {
        when (result) {
            is MqttResult.Failed -> logger.error(throwable = result.error, message = { "MQTT connection failed" }, tag = TAG)
            else -> logger.info(message = { "MQTT connection status: ${result.javaClass.simpleName}" }, tag = TAG)
        }
        // Connected: the driver's push topic is subscribed (once: the service skips it while subscribed). The service
        // reads the manager's state, which the manager takes from this status on its own collector (another thread):
        // this waits until it has, or a reconnect that came first found it still disconnected and subscribed nothing.
        if (result == MqttResult.Connected) launch {
            (appComponent.porterMqttManager() as MqttManagerImpl).connectedUpdates.first { it }
            appComponent.notificationServiceManager().mqtt.reconnect()
        }
    }

    /** This build's crash reporting writes to the device log, so the user id is written there as a note. */
    suspend fun setCrashlyticsUserId() {
        val appUser = appComponent.getAppUser().invoke()
        appComponent.porterCrashlytics().log("user_id: ${appUser.uuid}")
    }

    /**
     * The wallet-withdraw training's assistant while that training runs, and its step logger: the
     * older wallet screen hands them its events and hooks. No file of the program makes either (the
     * training list only names the wallet-withdraw step), so they stay unset and the screen keeps its
     * own behaviour.
     */
    var walletWithdrawAssistant: AssistantEventListener<WalletWithdrawEvent>? = null
    var walletWithdrawTrainingLogger: AssistantEventListener<WalletWithdrawTrainingEvent>? = null

    fun assistant(): Optional<AssistantEventListener<WalletWithdrawEvent>> = Optional.ofNullable(walletWithdrawAssistant)

    /**
     * The assistant for one event: empty when none runs.
     */
    fun eventBus(): Maybe<AssistantEventListener<WalletWithdrawEvent>> =
        walletWithdrawAssistant?.let { Maybe.just(it) } ?: Maybe.empty()

    fun getWalletEventLogger(): Optional<AssistantEventListener<WalletWithdrawTrainingEvent>> =
        Optional.ofNullable(walletWithdrawTrainingLogger)

    companion object : LoggerProvider {
        private const val TAG = "MainApplication"
    }
}
