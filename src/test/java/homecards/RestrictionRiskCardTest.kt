package homecards

import android.view.View
import app.binding.JalroNoViewBinding
import backend.BackendStandIn
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The jalroNoBuilder from the program's start (DriverAtHome): the online home attaches the order restriction's
 * risk card among its cards, and a driver whom the backend stand-in has at risk of a restriction sees its title and reason
 * there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RestrictionRiskCardTest {

    private val driver = DriverAtHome("9000000801")

    @After
    fun stop() = driver.stop()

    @Test
    fun aDriverAtRiskSeesTheWarningOnTheHome() {
        driver.backend.restrictOrders(driver.mobile, BackendStandIn.Restriction.AT_RISK, "You may be blocked", "Two more cancellations today", 0)
        driver.start()
        val card = driver.awaitValue {
            driver.home.views().filterIsInstance<JalroNoView>().firstOrNull { it.visibility == View.VISIBLE }?.let { JalroNoViewBinding.bind(it) }
                ?.takeIf { it.secondaryText.text.isNotEmpty() } // the card shows as it attaches, and draws its state once mapped
        }
        assertEquals("You may be blocked", card.secondaryText.text.toString())
        assertEquals("Two more cancellations today", card.primaryText.text.toString())
    }
}
