package `in`.porter.driverapp.shared.root.loggedin.orderflow

import android.app.AlertDialog
import app.paymentcollection.component.PaymentCollectionBuilder
import app.paymentcollection.component.PaymentCollectionRouter
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.WaitingTimeNotification
import com.zenrevan.android.driverapp.ui.order.data.EndTripFareDetailsApiModel
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import paymentcollection2.PaymentCollectionState

/**
 * Fare updates from the program's start: the driver has ended the cash trip that he accepted on home
 * (DriverAtHome.runTrip on the backend stand-in) and the payment collection asks for the booked fare; the backend then
 * bills the customer's waiting time, and its fare-update push, handed to the application, makes the order flow fetch the
 * driver's order details: the payment collection asks for the new fare. The backend's waiting-time popup push shows its
 * notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class FareUpdatePushTest {

    private val driver = DriverAtHome("9000000094")

    @After
    fun stop() = driver.stop()

    private fun cash() = driver.routers().filterIsInstance<PaymentCollectionRouter>().lastOrNull()
        ?.let { (it.component as PaymentCollectionBuilder.PaymentCollectionHolder).interactorMP().vmStream.replayCache.lastOrNull() }
        as? PaymentCollectionState.CollectCashVM

    @Test
    fun theFareUpdatePushBringsTheBilledWaitingTimeToThePayment() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        driver.runTrip(order)
        assertEquals("\u20b9450", driver.awaitValue { cash() }.collectText)

        order.charges["wait_time_fare"] = 70f
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(FareUpdateNotification(now, "FCM", now + 60_000, order.id,
            EndTripFareDetailsApiModel(520f, null, null, 450f, 520f, Order.PaymentMode.cash, null, null, null, 0f, 0f, null,
                EndTripFareDetailsApiModel.WaitTimeComponent(emptyList(), false, "")), null))
        driver.await { cash()?.collectText == "\u20b9520" }

        // The backend's waiting-time notice, a popup push, shows as the activity's dialog.
        driver.app.onNewNotification(WaitingTimeNotification(now, "FCM", now + 60_000, WaitingTimeNotification.Command.POPUP,
            false, "Waiting time", "Waiting at the pickup was billed", null))
        driver.await {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && shadowOf(it).message == "Waiting at the pickup was billed" } == true
        }
    }
}
