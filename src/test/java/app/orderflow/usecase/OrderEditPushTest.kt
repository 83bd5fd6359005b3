package app.orderflow.usecase

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import app.orderedit2.OrderEditUiEvent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import elviria.ElviRiaViewModel
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import orderedit.di.ElviRiaRouter
import orderedit.di.OrderEditScope

/**
 * From the program's start: on the way to the drop of the trip that the driver accepted on home, the
 * customer moves the drop on the backend stand-in; the order-update push, handed to the application, makes the order flow
 * fetch the driver's order details and show the edit: the new drop's address and the updated fare. "Navigate" starts the
 * navigation to the new drop and takes the sheet off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class OrderEditPushTest {

    private val driver = DriverAtHome("9000000095")

    @After
    fun stop() = driver.stop()

    private fun sheet() = driver.routers().filterIsInstance<ElviRiaRouter>().firstOrNull()

    @Test
    fun theCustomersDropEditIsShownOnTheWayToTheDrop() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val id = driver.offer()
        val order = driver.backend.order(id)
        driver.accept()
        driver.at(12.9701, 77.5901)
        driver.swipe("Arrived at pickup")
        driver.swipe("Start trip")
        driver.enterOtp(order.otp)
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<EvbeNiaView>().lastOrNull()?.findViewById<TextView>(R.id.primaryActionBtn)
                ?.takeIf { it.text.startsWith("Arrived at drop") }
        }

        driver.backend.editStop(id, 1, "HSR layout", 12.91, 77.64)
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(UpdateOrderNotification(now, "FCM", now + 60_000, id, null, "The drop was changed", null,
            listOf(UpdateOrderNotification.OrderEdit(UpdateOrderNotification.OrderEdit.OrderEditType.Drop, "HSR layout", "drop.json", 610f))))
        val edit = (driver.awaitValue { sheet() }.component as OrderEditScope.OrderEditComponentDeps).interactorMP()
        val shown = driver.awaitValue { edit.vmStream.replayCache.lastOrNull() as? ElviRiaViewModel.LocationEditsVM }
        assertEquals(listOf("HSR layout", "\u20b9610"), listOf(shown.address, shown.updatedFare))
        // "Navigate" on a device with the navigation apps that the launcher looks for (as ScheduledOrderFlowTest's): the
        // navigation to the new drop starts and the sheet goes.
        for (name in listOf("com.google.android.apps.maps", "com.waze", "ru.dublgis.dgismobile", "com.mireo.rtasmartdrive",
            "com.yango.maps.android")) {
            shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        driver.tap(edit, OrderEditUiEvent.LocationEdit)
        val chooser = driver.awaitValue { shadowOf(driver.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        @Suppress("DEPRECATION")
        assertEquals("google.navigation:q=12.910000,77.640000&mode=d", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        driver.await { sheet() == null }
    }
}
