package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.contactselection.ContactSelectionRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The in-order context cards from the program's start: the order that the backend stand-in offers carries
 * a referral card for the start-trip screen. The driver accepts it and is on his way to the pickup; the waypoint screen
 * attaches the card 180 s of real time after it shows (EvbeNiaBuilder's contextCardShowAfterDelayInSeconds, a coroutine
 * delay that Robolectric's clock does not move), so the test waits for it on a condition for up to 240 s. The card shows
 * the booked text as tappable; a tap opens the contact picker in it, whose back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class ContextCardOnTripTest {

    private val driver = DriverAtHome("9000000096")

    @After
    fun stop() = driver.stop()

    @Test
    fun onTheWayToThePickupTheOrdersReferralCardShowsAndOpensTheContactPickerUntilItsBack() {
        driver.start()
        driver.offer(details = {
            it.replace("\"context_cards\":[]", """"context_cards":[{"type":"predefined","uuid":"ref-1",
                "text_info":{"type":"text_content","text":"Refer this customer"},"width":{"type":"full_width"},
                "allowed_screens":["START_TRIP"],"predefined_type":"order_customer_referral"}]""")
        })
        driver.accept()
        fun screen() = driver.views(driver.trip()).filterIsInstance<EvbeNiaView>().lastOrNull()
        fun card() = screen()?.findViewById<ViewGroup>(R.id.draviFenLyt)?.let { driver.views(it).filterIsInstance<DraviFenView>().firstOrNull() }
            ?.takeIf { it.findViewById<TextView>(R.id.partialDraviFenTextview)?.text?.isNotEmpty() == true && it.hasOnClickListeners() }
        driver.awaitValue { screen() }
        val shown = System.nanoTime()
        var card = card()
        while (card == null && System.nanoTime() - shown < Duration.ofSeconds(240).toNanos()) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            card = card()
        }
        checkNotNull(card) { "no context card 240 s after the waypoint screen showed" }
        assertEquals("Refer this customer", card.findViewById<TextView>(R.id.partialDraviFenTextview)!!.text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.iconImage)!!.visibility)
        card.performClick()
        fun picker() = driver.routers().filterIsInstance<ContactSelectionRouter>().firstOrNull()
        // The picker's back (its listener set once its interactor collects) closes it: the card takes it off.
        driver.awaitValue { picker()?.view?.findViewById<View>(R.id.img_back)?.takeIf { it.hasOnClickListeners() } }.performClick()
        driver.await { picker() == null }
    }
}
