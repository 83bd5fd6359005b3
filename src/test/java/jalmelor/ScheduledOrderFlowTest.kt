package jalmelor

import alvemex.AlveMexBuilder
import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import app.base.ComposeUiEventsRenderer
import app.country3.Country2
import app.scheduleorder.bridge.AlveMexEvent
import backend.BackendStandIn
import backend.clearComposeDispatcher
import backend.signInToTheApp
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.NewScheduleOrderNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import dagger.internal.Provider
import java.time.Duration
import galbelio.GalbeLioEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import routing.ChildRouter
import scheduleorder.di.GalbeLioBuilder

/**
 * Issue 11, job 3, from the program's start: a signed-in, online driver whom the backend stand-in lets take scheduled
 * orders is at home (attached by the root, MainActivity.attachHome); the online home's scheduled-orders card fetches
 * his partner config, which turns the tray on. A scheduled order that a customer booked ahead is pushed to the app
 * (its entry, MainApplication.onNewNotification), and the home attaches the scheduled orders' flow: the tray shows the
 * open order; its tile opens the accept sheet, whose button accepts it on the stand-in. The tray then lists it among
 * the accepted orders, whose sheet calls the customer through the host's dialler and navigates to the pickup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ScheduledOrderFlowTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000042"
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    private fun <T> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The routers attached under the activity's root router. */
    private fun routers(router: ChildRouter<*, *>): Sequence<ChildRouter<*, *>> =
        sequenceOf(router) + router.children.asSequence().flatMap { routers(it as ChildRouter<*, *>) }

    /** Taps on a screen of the flow: its interactor's compose bridge gets the event as the composable sends it. */
    private fun tap(interactor: Any, event: Any) {
        val bridge = interactor.javaClass.getDeclaredField("presenter").apply { isAccessible = true }.get(interactor)
        @Suppress("UNCHECKED_CAST")
        (bridge as ComposeUiEventsRenderer<*, Any>).uiEventsHandler.emit(event)
    }

    private inline fun <reified C> ChildRouter<*, *>.child(): C? = children.map { it.component }.filterIsInstance<C>().lastOrNull()

    @Test
    fun aPushedScheduledOrderIsAcceptedThenCallsTheCustomerAndNavigatesToThePickup() {
        clearComposeDispatcher()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        // The accept sheet's swipe button animates for as long as it is shown: its frames come only as the test's time goes on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.signInToTheApp(app, mobile)
        backend.takeScheduledOrders(mobile)
        val id = backend.scheduleOrder("""{"scheduled_date":"2026-12-20","schedule_start_time":"09:00","schedule_end_time":"11:00",
            "service_details":{"vehicle_id":3,"name":"Tata Ace","icon_url":"u","service_type":"OUTSTATION"},
            "route_details":{"source":{"location":{"lat":12.9,"long":77.6},"place":{"address":"MG Road"},
            "contact":{"name":"Asha","number":"9876543210"}},"destination":{"location":{"lat":12.95,"long":77.65},
            "place":{"address":"Whitefield"},"contact":{"name":"Ravi","number":"9876500000"}},"waypoint_info":{"count":0,"waypoints":[]}},
            "total_amount":{"amount":1450.0,"cash_payable":450.0},"driver_assignment_type":"DRIVER_PICK"}""")
        backend.driver(mobile).online = true
        runBlocking { app.appComponent.appState().setOnlineStatus(true) }
        // The scheduled orders' calls go through the gateway clients, whose fixed https host is not served here (README):
        // the graph's gateway clients take the OMS host, the stand-in.
        for (client in listOf("gatewayHttpClientProvider", "gatewayOkHttpClientProvider")) {
            app.appComponent.javaClass.getDeclaredField(client).apply { isAccessible = true }
                .set(app.appComponent, Provider { app.appComponent.httpClientFactory().buildWithOkHttpClient(true) })
        }
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.launch { activity.attachHome() }
        waitFor("the tray turned on by his partner config") {
            runBlocking { app.appComponent.scheduleOrderCart().getScheduleOrderEnabled() }.takeIf { it }
        }

        val now = System.currentTimeMillis()
        app.onNewNotification(NewScheduleOrderNotification(now, "FCM", now + 60_000, "A scheduled order", Priority.NEW_SCHEDULE_ORDER))
        val root = activity.javaClass.getDeclaredField("rootRouter").apply { isAccessible = true }.get(activity) as ChildRouter<*, *>
        val router = waitFor("the scheduled orders' flow") { routers(root).filterIsInstance<JalmeLorContainerRouter>().firstOrNull() }
        val tray = waitFor("the open orders") {
            router.child<AlveMexBuilder.Output>()?.interactorMP()?.takeIf { t -> t.currState.orders.any { it.orderId == id } }
        }
        tap(tray, AlveMexEvent.OrderTileClicks(id))
        val acceptSheet = waitFor("the accept sheet") { router.child<GalbeLioBuilder.GalbeLioBuilt>()?.interactorMP() }
        waitFor("the accept button") { acceptSheet.currState.isPrimaryActionButtonEnabled.takeIf { it } }
        tap(acceptSheet, GalbeLioEvent.PrimaryActionEvent)
        val acceptedTray = waitFor("the accepted orders") {
            router.child<AlveMexBuilder.Output>()?.interactorMP()?.takeIf { t -> t !== tray && t.currState.orders.any { it.orderId == id } }
        }
        assertEquals(backend.driver(mobile).uuid, backend.scheduledOrder(id).acceptedBy)

        tap(acceptedTray, AlveMexEvent.OrderTileClicks(id))
        val tripSheet = waitFor("the go-to-trip sheet") {
            router.child<GalbeLioBuilder.GalbeLioBuilt>()?.interactorMP()?.takeIf { it !== acceptSheet }
        }
        tap(tripSheet, GalbeLioEvent.CallCustomerEvent(0))
        // A permission request of the activity's own (the location's) may come first; it is not the tap's.
        val call = waitFor("the call") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CALL } }
        assertEquals("tel:9876543210", call.dataString)
        // The device has the navigation apps that the launcher looks for.
        for (name in listOf("com.google.android.apps.maps", "com.waze", "ru.dublgis.dgismobile", "com.mireo.rtasmartdrive",
            "com.yango.maps.android")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        tap(tripSheet, GalbeLioEvent.NavigateEvent(0))
        val chooser = waitFor("the navigation") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        @Suppress("DEPRECATION")
        val maps = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "com.google.android.apps.maps", "google.navigation:q=12.900000,77.600000"),
            listOf(maps.action, maps.`package`, maps.dataString))
    }
}
