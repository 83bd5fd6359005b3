package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2

import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import home2.DriverAtHome
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Being told that the customer cancelled, from the program's start: the customer cancels the trip that
 * the driver accepted on home, and the cancellation's push, handed to the application, takes the trip off home.
 * (The cancellation sheet itself, which the push raises outside a trip, is CustomerCancelledSheetTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class CustomerCancelsTripTest {

    private val driver = DriverAtHome("9000000040")

    @After
    fun stop() = driver.stop()

    @Test
    fun theCustomersCancellationPushTakesTheTripOffHome() {
        driver.start()
        val id = driver.offer()
        driver.accept()
        val now = System.currentTimeMillis()
        val reasons = """{"cancel_message":"Order cancelled","cancel_reason":"Customer changed plans","cancel_subtext":"Booked by mistake"}"""
        driver.app.onNewNotification(CancelNotification(now, "FCM", now + 60_000, id, "Your order was cancelled", reasons, 1L, false))
        driver.await { driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!.childCount == 0 }
    }
}
