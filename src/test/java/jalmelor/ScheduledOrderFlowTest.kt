package jalmelor

import alvemex.AlveMexBuilder
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.scheduleorder.bridge.AlveMexEvent
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.NewScheduleOrderNotification
import com.zenrevan.android.driverapp.usecases.communication.Priority
import galbelio.GalbeLioEvent
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routing.ChildRouter
import scheduleorder.di.GalbeLioBuilder

/**
 * From the program's start (DriverAtHome): a signed-in, online driver whom the backend stand-in lets take scheduled
 * orders is at home (attached by the root, MainActivity.attachHome); the online home's scheduled-orders card fetches
 * his partner config, which turns the tray on. A scheduled order that a customer booked ahead is pushed to the app
 * (its entry, MainApplication.onNewNotification), and the home attaches the scheduled orders' flow: the tray shows the
 * open order; its tile opens the accept sheet, whose button accepts it on the stand-in. The tray then lists it among
 * the accepted orders, whose sheet calls the customer through the host's dialler and navigates to the pickup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ScheduledOrderFlowTest {

    private val driver = DriverAtHome("9000000042")

    @After
    fun stop() = driver.stop()

    private inline fun <reified C> ChildRouter<*, *>.child(): C? = children.map { it.component }.filterIsInstance<C>().lastOrNull()

    @Test
    fun aPushedScheduledOrderIsAcceptedThenCallsTheCustomerAndNavigatesToThePickup() {
        val (backend, app) = driver.backend to driver.app
        backend.takeScheduledOrders(driver.mobile)
        val id = backend.scheduleOrder("""{"scheduled_date":"2026-12-20","schedule_start_time":"09:00","schedule_end_time":"11:00",
            "service_details":{"vehicle_id":3,"name":"Tata Ace","icon_url":"u","service_type":"OUTSTATION"},
            "route_details":{"source":{"location":{"lat":12.9,"long":77.6},"place":{"address":"MG Road"},
            "contact":{"name":"Asha","number":"9876543210"}},"destination":{"location":{"lat":12.95,"long":77.65},
            "place":{"address":"Whitefield"},"contact":{"name":"Ravi","number":"9876500000"}},"waypoint_info":{"count":0,"waypoints":[]}},
            "total_amount":{"amount":1450.0,"cash_payable":450.0},"driver_assignment_type":"DRIVER_PICK"}""")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        driver.start()
        // The tray is on once the app has stored the partner config in its scheduled orders' preferences file.
        val cart = app.getSharedPreferences("com.zenrevan.android.schedule_order.cart", Context.MODE_PRIVATE)
        driver.await { cart.getBoolean("schedule_order_enabled", false) }

        val now = System.currentTimeMillis()
        app.onNewNotification(NewScheduleOrderNotification(now, "FCM", now + 60_000, "A scheduled order", Priority.NEW_SCHEDULE_ORDER))
        val router = driver.awaitValue { driver.routers().filterIsInstance<JalmeLorContainerRouter>().firstOrNull() }
        val tray = driver.awaitValue {
            router.child<AlveMexBuilder.Output>()?.interactorMP()?.takeIf { t -> t.currState.orders.any { it.orderId == id } }
        }
        driver.tap(tray, AlveMexEvent.OrderTileClicks(id))
        val acceptSheet = driver.awaitValue { router.child<GalbeLioBuilder.GalbeLioBuilt>()?.interactorMP() }
        driver.awaitValue { acceptSheet.currState.isPrimaryActionButtonEnabled.takeIf { it } }
        driver.tap(acceptSheet, GalbeLioEvent.PrimaryActionEvent)
        val acceptedTray = driver.awaitValue {
            router.child<AlveMexBuilder.Output>()?.interactorMP()?.takeIf { t -> t !== tray && t.currState.orders.any { it.orderId == id } }
        }
        assertEquals(backend.driver(driver.mobile).uuid, backend.scheduledOrder(id).acceptedBy)

        driver.tap(acceptedTray, AlveMexEvent.OrderTileClicks(id))
        val tripSheet = driver.awaitValue {
            router.child<GalbeLioBuilder.GalbeLioBuilt>()?.interactorMP()?.takeIf { it !== acceptSheet }
        }
        driver.tap(tripSheet, GalbeLioEvent.CallCustomerEvent(0))
        // A permission request of the activity's own (the location's) may come first; it is not the tap's.
        val call = driver.awaitValue { shadowOf(driver.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CALL } }
        assertEquals("tel:9876543210", call.dataString)
        // The device has the navigation apps that the launcher looks for.
        for (name in listOf("com.google.android.apps.maps", "com.waze", "ru.dublgis.dgismobile", "com.mireo.rtasmartdrive",
            "com.yango.maps.android")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        driver.tap(tripSheet, GalbeLioEvent.NavigateEvent(0))
        val chooser = driver.awaitValue { shadowOf(driver.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        @Suppress("DEPRECATION")
        val maps = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "com.google.android.apps.maps", "google.navigation:q=12.900000,77.600000"),
            listOf(maps.action, maps.`package`, maps.dataString))
    }
}
