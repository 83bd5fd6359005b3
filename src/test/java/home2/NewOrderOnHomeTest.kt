package home2

import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 9 from the program's start: a signed-in driver's home, attached by the root as the app attaches it
 * (MainActivity.attachHome), follows the order events. A new order that the backend stand-in offers him reaches the
 * activity's new-order handler, the offer screen (IxdaTia) is attached under home; the driver touches its accept card,
 * the backend gives him the order, and its trip (the order flow) takes the offer's place under home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NewOrderOnHomeTest {

    private val driver = DriverAtHome()

    @After
    fun stop() = driver.stop()

    @Test
    fun aNewOrderShowsItsOfferOnHomeAndItsAcceptTheTrip() {
        driver.start()
        // A customer books; the backend offers the order to the driver, and its push reaches the app, which hands it on
        // to the activity's new-order handler; that fetches the order. The driver touches the offer's accept card.
        val id = driver.offer()
        val trip = driver.accept()
        // The backend gave him the order, and its trip took the offer's place on home.
        assertEquals(listOf(id), driver.backend.trips().map { it.id })
        assertTrue(trip is OrderFlowView)
        driver.await { driver.home.findViewById<ViewGroup>(R.id.accept_order_container)!!.childCount == 0 }
    }
}
