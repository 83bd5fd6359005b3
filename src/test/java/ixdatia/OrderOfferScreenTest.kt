package ixdatia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.syncbuffer.di.SyncBufferRouter
import backend.BackendStandIn.OrderState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (DriverAtHome): the order-offer screen (IxdaTiaBuilder, IxdaTiaRouter2) that
 * home attaches for a new order's push, with the offer's config as the backend stand-in gives it. An offer with a note for
 * the accept screen that runs out ends in the missed-order popup, in place of the accept card and the note. The buffers
 * before the accept card (the sequential non-premium buffer; the sync buffer, the alert buffer, the parallel non-premium
 * buffer) each show the offer's drop and leave before the next step's card, up to the skip or the accept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OrderOfferScreenTest {

    private val driver = DriverAtHome("9876500021")
    private val backend get() = driver.backend

    @After
    fun stop() = driver.stop()

    private fun offers() = driver.home.findViewById<ViewGroup>(R.id.accept_order_container)!!

    private inline fun <reified T : View> find(): T? = driver.views(offers()).filterIsInstance<T>().firstOrNull()

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The offer's config as the backend gives it: its buffers' and its own durations (ms). */
    private fun config(alert: Int = 0, nonPremium: Int = 0, notif: Int = 30_000): (String) -> String = {
        it.replace(""""alert_buffer":{"duration":0""", """"alert_buffer":{"duration":$alert""")
            .replace(""""non_premium_delay":{"duration":0""", """"non_premium_delay":{"duration":$nonPremium""")
            .replace(""""notif_duration":30000""", """"notif_duration":$notif""")
    }

    @Test
    fun anUnansweredOfferEndsInTheMissedOrderPopup() {
        driver.start()
        val missed = driver.offer(details = { config(notif = 1_000)(it).replace(""""context_cards":[]""", """"context_cards":[{"type":"text_only",
            "uuid":"note-1","text_info":{"type":"text_content_with_background_color","text":"Fragile items","text_color":"#000000",
            "background_color":{"type":"solid","color":"#FFEEAA"}},"width":{"type":"wrapped_width"},"allowed_screens":["ACCEPT"]}]""") })
        val notes = driver.awaitValue { offers().findViewById<ViewGroup>(R.id.container_layout)?.takeIf { it.childCount == 1 } }
        driver.awaitValue { find<NorvoLioView>() }
        // The popup is the screen's only child then: the note has left with the accept card.
        assertEquals(0, notes.childCount)
        assertEquals(OrderState.OFFERED, backend.order(missed).state)
    }

    @Test
    fun eachBufferShowsTheOfferAndLeadsToTheSkipOrTheAccept() {
        driver.start()
        // A chained sequential offer shows its non-premium buffer with the drop; the driver skips it there.
        val skipped = driver.offer(details = {
            config(nonPremium = 30_000)(it).replace(""""crn_id":"",""", """"crn_id":"","allocation_strategy":"sequential",
                "is_chained_order":{"type":"yes","dry_run":"Next"},""")
        })
        val sequential = driver.awaitValue { find<SelroZaView>()?.takeIf { it.text(R.id.value_one).isNotEmpty() } }
        assertEquals("Stop 2", sequential.text(R.id.value_one))
        driver.awaitValue { offers().findViewById<View>(R.id.rejectOrderButton)?.takeIf { it.hasOnClickListeners() } }.performClick()
        driver.await { backend.order(skipped).state == OrderState.SKIPPED && offers().childCount == 0 }

        // A parallel offer shows the alert buffer, then the non-premium buffer, each with the drop, and its accept card takes it.
        val taken = driver.offer(details = config(alert = 1_000, nonPremium = 1_000))
        assertEquals("Stop 2", driver.awaitValue { find<DalviZaView>() }.text(R.id.tvDropAddress))
        assertEquals("Stop 2", driver.awaitValue { find<ParallelCytaNiaView>() }.text(R.id.tvDropAddress))
        // Each buffer's card (the sync buffer's too) has left when the accept card comes: it is the screen's only card.
        val card = driver.awaitValue { find<LorriVioView>() }
        val cards = offers().findViewById<ViewGroup>(R.id.flow_layout)!!
        assertEquals(listOf<View>(card), (0 until cards.childCount).map { cards.getChildAt(it) })
        assertEquals(emptyList<Any>(), driver.routers().filter { it is SyncBufferRouter }.toList())
        driver.accept()
        assertEquals(listOf(taken), backend.trips().map { it.id })
    }
}
