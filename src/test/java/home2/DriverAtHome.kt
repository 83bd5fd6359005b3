package home2

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Looper.getMainLooper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.os.Handler
import kotlin.coroutines.ContinuationInterceptor
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.internal.Provider
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in, online driver at home from the program's start (MainActivity after the app's own start, the home attached by
 * the root as MainActivity.attachHome attaches it), on the backend stand-in; [offer] has the backend offer him an order, whose
 * push goes to the application, and [accept] touches its accept card, after which the order's trip is on home.
 */
class DriverAtHome(val mobile: String = "9000000031") {

    val backend: BackendStandIn = BackendStandIn.start(0)
    val app = RuntimeEnvironment.getApplication() as MainApplication
    private val productionHosts = Country2.India.serverHosts
    lateinit var activity: MainActivity
    lateinit var home: HomeView

    fun start(): DriverAtHome {
        // Compose's main dispatcher is one for the JVM: an earlier test's screen may have left it waiting for a frame or a
        // handler task that the looper's reset after that test dropped, so that no later screen would get a frame or run
        // an effect. Its frame callbacks are that screen's (an endless animation): they go; its queued tasks run.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunOnFrame").get(compose) as MutableList<*>).clear()
        field("scheduledFrameDispatch").setBoolean(compose, false)
        if (field("scheduledTrampolineDispatch").getBoolean(compose)) Handler(getMainLooper()).post(field("dispatchCallback").get(compose) as Runnable)
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val signIn = CoroutineScope(Dispatchers.IO).async {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
            val http = app.appComponent.omsOkHttpClient()
            RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
            val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.encodeToString(LoginSession.serializer(), session))
        }
        await { signIn.isCompleted }
        runBlocking { signIn.await() }
        backend.driver(mobile).online = true
        runBlocking { app.appComponent.appState().setOnlineStatus(true) }
        // The accept and the trip's steps go through the gateway client, whose fixed https host is not served here (README):
        // the graph's gateway client takes the OMS host, the stand-in.
        app.appComponent.javaClass.getDeclaredField("gatewayOkHttpClientProvider").apply { isAccessible = true }
            .set(app.appComponent, Provider { app.appComponent.httpClientFactory().buildWithOkHttpClient(true) })
        // The process's lifecycle outlives each test's application (AppForegroundTest): it is moved as the host moves it,
        // so that the app is in the foreground (its one-time location fetch goes on only then).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        for (event in listOf(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)) {
            process.handleLifecycleEvent(event)
            Thread.sleep(300)
        }
        activity.launch { activity.attachHome() }
        home = awaitValue { views(activity.window.decorView).filterIsInstance<HomeView>().firstOrNull() }
        return this
    }

    /** A customer books a trip from the pickup to the drop; the backend offers it to the driver, and its [push] reaches the app. */
    fun offer(payment: String = "cash", push: (String) -> Notification = { id ->
        val now = System.currentTimeMillis()
        NewOrderNotification(now, "FCM", now + 60_000, id, null, "bundle-1", null, null)
    }): String {
        val id = backend.offerOrder(mobile, """{"order":{"crn_id":"","brand":"porter","contact":{"name":"Ravi","number":"9000000000"},
            "customer_care":"1800200","waypoint_info":{"waypoints":[${stop(1, "START", 12.97, 77.59)},${stop(2, "END", 12.93, 77.62)}],
            "curr_waypoint_idx":0,"waypoint_added_later":false,"waypoint_updated_later":false},"payment_mode":"$payment","context_cards":[],
            "order_status":"LIVE","fare_info":{"surge_applicable":false,"estimated_fare_range":"400-450","estimated_total_fare":{"amount":"450",
            "breakup_details":{"trip_fare_amount":"450","customer_dues_amount":0.0}},"estimated_payment":{"amount":"450",
            "breakup_details":{"cash_amount":"450"}}}},"new_order_config":{"should_count_as_missed_order":true,"delay_config":{
            "sync_buffer":{"duration":100},"alert_buffer":{"duration":0,"title":""},"non_premium_delay":{"duration":0,"title":"",
            "subtitle":"","background_color":"#FFFFFF"}},"notif_duration":30000}}""")
        app.onNewNotification(push(id))
        return id
    }

    /** The driver touches the offer's accept card on home; returns the trip that takes its place. */
    fun accept(): View {
        val offers = home.findViewById<ViewGroup>(R.id.accept_order_container)!!
        val trips = home.findViewById<ViewGroup>(R.id.orderflow_container)!!
        val card = awaitValue { views(offers).filterIsInstance<LorriVioView>().firstOrNull()?.findViewById<View>(R.id.cardView) }
        return awaitValue {
            val at = SystemClock.uptimeMillis()
            card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            trips.getChildAt(0)
        }
    }

    /** The trip on home, once accepted. */
    fun trip(): OrderFlowView = home.findViewById<ViewGroup>(R.id.orderflow_container)!!.getChildAt(0) as OrderFlowView

    fun stop() {
        // The process goes back to the background for the next test (AppForegroundTest starts from there).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        if (process.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    private fun stop(id: Int, type: String, lat: Double, lng: Double) = """{"id":$id,"type":"$type","status":"NOT_STARTED",
        "location_details":{"contact":{"name":"Asha","number":"900000000$id"},"place":{"locality_address":"Stop $id","full_address":"$id Main Road",
        "location":{"lat":$lat,"long":$lng}}},"payment":${type == "END"},"sign":false,"ack":false,"inactive_seconds":0,
        "distance_check":true,"distance_value":500}"""

    fun await(done: () -> Boolean) = awaitValue { done().takeIf { it } }

    fun <T : Any> awaitValue(value: () -> T?): T {
        for (i in 0 until 400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * The device's fused location (Google Play services is not on the test's device): each fused client that the app asks
     * LocationServices for reports [at] as its current and last location. The driver has granted the location permission.
     */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            var at: Location? = null

            @Implementation
            @JvmStatic
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                    arrayOf(FusedLocationProviderClient::class.java)) { _, m, _ ->
                    when {
                        m.name == "getCurrentLocation" || m.name == "getLastLocation" -> Tasks.forResult(at)
                        m.returnType == Task::class.java -> Tasks.forResult(null)
                        else -> null
                    }
                } as FusedLocationProviderClient

            /** The location settings are met: GPS is on. */
            @Implementation
            @JvmStatic
            fun getSettingsClient(activity: android.app.Activity): SettingsClient =
                Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, m, _ ->
                    if (m.returnType == Task::class.java) Tasks.forResult(null) else null
                } as SettingsClient
        }
    }

    /** Puts the device at this place. */
    fun at(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The location tracker's latest fix (LocationTracker hands each fix to the app's location repository).
        runBlocking {
            app.appComponent.porterLocationRepo().setLastLocation(DriverLocation().apply {
                latitude = lat; longitude = lng; accuracy = 5.0; accuracyPresent = true; driverTimestamp = System.currentTimeMillis(); uuid = "fix-$lat"
            }.mapToPorterLocation())
        }
        ShadowLocationServices.at = Location("fused").apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() }
    }

    /** The view and all views under it. */
    fun views(of: View): Sequence<View> =
        sequenceOf(of) + ((of as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
}
