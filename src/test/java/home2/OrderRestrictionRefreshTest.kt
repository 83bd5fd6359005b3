package home2

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import app.di.factories3.AppModule
import app.factories.ResponsibleRinger
import app.home.HomeDependency
import app.home.HomeParams
import app.offline.ForceOfflineController
import app.shared.model.AppFlow
import app.userprefs.UserPrefsWrapper
import app.wallet.notification.WalletNotificationRepository
import backend.BackendStandIn
import com.soywiz.klock.minutes
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import drivers.status.OnlineStatusRepository
import duration.state.TimerState
import flashcards.FlashCardsRepo
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import penalty.Punishment
import backend.appSignIn

/**
 * The home's API calls (HomeAPICallExecutorImpl, as the home's component builds it) ask the backend for the signed-in
 * driver's order restriction when the home is shown: the restriction the backend stand-in put on him reaches the app's
 * order-restriction repository (as AppModule builds it), and the calls go on to the app config, whose features reach
 * the app's app-config repository. The home's parent scope is a stand-in, as in HomeBuilderTest.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRestrictionRefreshTest {

    private val errors = mutableListOf<Throwable>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000007"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in HomeCardsTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signs the driver in as the OTP screen does (as in HomeCardsTest) and gives the app's OMS client. */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
        val http = app.appComponent.omsOkHttpClient()
        http
    }.also {
        // The session is kept on the app's scope (the driver's number, which the app config is asked for, among it).
        settle { app.appComponent.appState().msisdnForNonSuspended == mobile }
    }

    @Test
    fun theHomesRefreshShowsTheRestrictionTheBackendPutOnTheDriver() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val graph = app.appComponent
        val http = signIn()
        backend.restrictOrders(mobile, BackendStandIn.Restriction.PUNISHED, "Blocked", "Late deliveries", 30)
        backend.enableFeature(mobile, "earnings_transparency_enabled")
        val restriction = AppModule(activity).provideSyriLiaRepository(http, graph.getDriverUUid())
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val given = mapOf<String, Any>(
            "mainApplication" to app, "mainActivity" to activity, "baseActivity" to activity,
            "appState" to graph.appState(),
            "responsibleRinger" to ResponsibleRinger(app, unused(), unused(), CoroutineScope(Job())),
            "rootPrefs" to UserPrefsWrapper(unused()),
            // The stand-in serves the wallet and earnings calls of the home's refresh on the OMS host.
            "gatewayOkHttpClient" to http, "omsOkHttpClient" to http,
            "coroutineScope" to CoroutineScope(Job()),
            "countryRepo" to answering<CountryRepo>("getCountry" to Country2.India),
            "getAppConfigRepo" to answering<AppConfigProvider>("getAppConfigStream" to emptyFlow<Any>(), "getAppConfig" to AppConfigDetails()),
            "flashCardsRepo" to answering<FlashCardsRepo>("getCampaignTimestamp" to MutableStateFlow<Long?>(null)),
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "onlineStatusRepo" to object : OnlineStatusRepository {
                override val onlineStatusStream = emptyFlow<Boolean>()
                override suspend fun setOnlineStatus(isOnline: Boolean) = Unit
            },
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "analytics" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null },
            "documentRepository" to graph.documentRepository(),
            "syriLiaRepo" to restriction,
            "appConfigApiRepo" to graph.appConfigApiRepo(),
            "featureFlagManager" to graph.featureFlagManager(),
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeBuilder.ParentComponent::class.java)) { _, method, _ ->
            given[method.name] ?: if (method.returnType.isInterface) unused(method.returnType)
            else error("home asks its parent for ${method.name}")
        } as HomeBuilder.ParentComponent
        val params = HomeParams(
            AppFlow.OFFLINE_FLOW, emptyFlow(), ForceOfflineController(), emptyFlow(), emptyFlow(),
            unused(), unused(), unused(), emptyFlow(), MutableSharedFlow(), emptyFlow(), MutableSharedFlow(), MutableSharedFlow<HomeAction>()
        )

        val router = HomeBuilder(parent).build(FrameLayout(activity), HomeDependency(params, unused()))
        router.dispatchAttach(null)
        // The calls run side by side: wait for both answers.
        settle { graph.appConfigApiRepo().lastValue != null && runBlocking { restriction.syriLiaFlow.first() } is Punishment.Punished }
        router.dispatchDetach()

        assertEquals(Punishment.Punished(TimerState.Enabled("Blocked", "Late deliveries", 30.minutes, 30.minutes)),
            runBlocking { restriction.syriLiaFlow.first() })
        assertEquals("status ${graph.appConfigApiRepo().currStatus} errors $errors", true, graph.appConfigApiRepo().lastValue?.earningsTransparencyEnabled)
        assertEquals(false, graph.appConfigApiRepo().lastValue?.enableDeliveryNote)
    }

    /** Runs the main looper until [done] holds or 20 s pass (the home's calls run off the main thread). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    private fun unused(type: Class<*>, answers: Map<String, Any> = emptyMap()): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: error("home does not call ${type.simpleName}.${method.name} here")
        }

    private inline fun <reified T : Any> answering(vararg answers: Pair<String, Any>): T = unused(T::class.java, answers.toMap()) as T
}
