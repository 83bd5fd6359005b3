package home2

import android.view.View
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.databinding.RibJalvoLioViewBinding
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView
import backend.BackendStandIn
import android.widget.TextView
import com.zenrevan.android.driverapp.model.notifications.JalvoLioNotification
import com.zenrevan.android.driverapp.usecases.communication.Priority
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Why he can't take orders, from the program's start (DriverAtHome): the home's API calls
 * (HomeAPICallExecutorImpl) ask the backend for the signed-in, online driver's order restriction when the home is shown,
 * and the restriction that the backend stand-in put on him shows on the online home's delay-punishment card: its title,
 * its reason and the minutes left. When the backend restricts him again, its delay-punishment push, handed
 * to the application, has the home fetch the new restriction onto the card and shows the push's message in a popup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OrderRestrictionRefreshTest {

    private val driver = DriverAtHome("9000000007")

    @After
    fun stop() = driver.stop()

    @Test
    fun theHomeShowsTheRestrictionTheBackendPutOnTheDriver() {
        driver.backend.restrictOrders(driver.mobile, BackendStandIn.Restriction.PUNISHED, "Blocked", "Late deliveries", 30)
        driver.start()
        val card = driver.awaitValue {
            driver.home.views().filterIsInstance<JalvoLioCardView>().firstOrNull { it.visibility == View.VISIBLE }?.let { RibJalvoLioViewBinding.bind(it) }
                ?.takeIf { it.amountText.text.isNotEmpty() } // the card shows as it attaches, and draws its state once mapped
        }
        assertEquals("Blocked", card.amountText.text.toString())
        assertEquals("Late deliveries", card.tvDescription.text.toString())
        val left = card.summaryBinding.durationText.text.toString()
        assertTrue(left, left == "30" || left == "29")

        driver.backend.restrictOrders(driver.mobile, BackendStandIn.Restriction.PUNISHED, "Blocked", "Order cancelled after accepting", 60)
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(JalvoLioNotification(now, "FCM", now + 60_000, "You are blocked for 60 minutes", Priority.HIGH))
        driver.await {
            driver.home.views().filterIsInstance<JalvoLioCardView>().any { RibJalvoLioViewBinding.bind(it).tvDescription.text.toString() == "Order cancelled after accepting" }
        }
        val popup = driver.awaitValue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }
        assertEquals("You are blocked for 60 minutes", popup.text.toString())
    }
}
