package home2

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import dagger.internal.Provider
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import backend.appSignIn
import backend.views
import backend.awaitOnMain

/**
 * Issue 9 from the program's start: a signed-in driver's home, attached by the root as the app attaches it
 * (MainActivity.attachHome), follows the order events. A new order that the backend stand-in offers him reaches the
 * activity's new-order handler, the offer screen (IxdaTia) is attached under home; the driver touches its accept card,
 * the backend gives him the order, and its trip (the order flow) takes the offer's place under home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NewOrderOnHomeTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000031"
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

    @Test
    fun aNewOrderShowsItsOfferOnHomeAndItsAcceptTheTrip() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val signIn = CoroutineScope(Dispatchers.IO).async {
            backend.appSignIn(app, mobile)
        }
        await { signIn.isCompleted }
        runBlocking { signIn.await() }
        backend.driver(mobile).online = true
        runBlocking { app.appComponent.appState().setOnlineStatus(true) }
        // The accept goes through the gateway client, whose fixed https host is not served here (README): the graph's
        // gateway client takes the OMS host, the stand-in.
        app.appComponent.javaClass.getDeclaredField("gatewayOkHttpClientProvider").apply { isAccessible = true }
            .set(app.appComponent, Provider { app.appComponent.httpClientFactory().buildWithOkHttpClient(true) })
        activity.launch { activity.attachHome() }
        val home = awaitValue { activity.window.decorView.views().filterIsInstance<HomeView>().firstOrNull() }
        val offers = home.findViewById<ViewGroup>(R.id.accept_order_container)!!
        val trips = home.findViewById<ViewGroup>(R.id.orderflow_container)!!

        // A customer books; the backend offers the order to the driver, and its push reaches the app, which hands it on
        // to the activity's new-order handler; that fetches the order.
        val id = backend.offerOrder(mobile, """{"order":{"crn_id":"","brand":"porter","contact":{"name":"Ravi","number":"9000000000"},
            "customer_care":"1800200","waypoint_info":{"waypoints":[${stop(1, "START", 12.97, 77.59)},${stop(2, "END", 12.93, 77.62)}],
            "curr_waypoint_idx":0,"waypoint_added_later":false,"waypoint_updated_later":false},"payment_mode":"cash","context_cards":[],
            "order_status":"LIVE","fare_info":{"surge_applicable":false,"estimated_fare_range":"400-450","estimated_total_fare":{"amount":"450",
            "breakup_details":{"trip_fare_amount":"450","customer_dues_amount":0.0}},"estimated_payment":{"amount":"450",
            "breakup_details":{"cash_amount":"450"}}}},"new_order_config":{"should_count_as_missed_order":true,"delay_config":{
            "sync_buffer":{"duration":100},"alert_buffer":{"duration":0,"title":""},"non_premium_delay":{"duration":0,"title":"",
            "subtitle":"","background_color":"#FFFFFF"}},"notif_duration":30000}}""")
        val now = System.currentTimeMillis()
        val push = NewOrderNotification(now, "FCM", now + 60_000, id, null, "bundle-1", null, null)
        app.onNewNotification(push)

        // The offer is on home; the driver touches its accept card.
        val card = awaitValue { offers.views().filterIsInstance<LorriVioView>().firstOrNull()?.findViewById<View>(R.id.cardView) }
        val trip = awaitValue {
            val at = SystemClock.uptimeMillis()
            card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            trips.getChildAt(0)
        }
        // The backend gave him the order, and its trip took the offer's place on home.
        assertEquals(listOf(id), backend.trips().map { it.id })
        assertTrue(trip is OrderFlowView)
        await { offers.childCount == 0 }
    }

    private fun stop(id: Int, type: String, lat: Double, lng: Double) = """{"id":$id,"type":"$type","status":"NOT_STARTED",
        "location_details":{"contact":{"name":"Asha","number":"900000000$id"},"place":{"locality_address":"Stop $id",
        "location":{"lat":$lat,"long":$lng}}},"payment":${type == "END"},"sign":false,"ack":false,"inactive_seconds":0,
        "distance_check":true,"distance_value":500}"""

    private fun await(done: () -> Boolean) = awaitValue { done().takeIf { it } }

    private fun <T : Any> awaitValue(value: () -> T?): T = awaitOnMain(value)
}
