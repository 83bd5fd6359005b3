package home.footer

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.startMainActivity
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardView
import org.robolectric.annotation.Config

/**
 * From the program's start (homeFromStart): an offline driver whom the backend blocks for a reason sees its
 * card with the title and reason; a waitlisted one sees his waitlist card, and the first time only the home explains it
 * (the go-offline card's swipe is home2.NewOrderOnHomeTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class FooterCardsTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000071"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** His home's own refresh of his go-online status (HomeInteractor) puts the block's card in his footer. */
    @Test
    fun aDriverBlockedForAReasonSeesItsTitleAndReason() {
        backend.blockGoingOnline(mobile, "Developer options are on", "Turn off developer options to go online")
        val (_, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a60")
        val footer = home.findViewById<ViewGroup>(R.id.bottom_frame)!!
        val card = awaitOnMain { footer.views().filterIsInstance<RalviRexCardView>().firstOrNull()?.takeIf { text(it, R.id.titleText).isNotEmpty() } }
        assertEquals("Developer options are on", text(card, R.id.titleText))
        assertEquals("Turn off developer options to go online", text(card, R.id.reasonText))
        assertEquals(null, footer.views().firstOrNull { it.id == R.id.goOnlineBtn })
    }

    /**
     * A waitlisted driver's footer holds his waitlist card, and his home explains the waitlist in its popup; he opens the
     * app again (signed in, the start takes him home): the card again, no popup.
     */
    @Test
    fun aWaitlistedDriverIsToldWhyTheFirstTimeOnly() {
        backend.waitlistGoingOnline(mobile)
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a60")
        awaitOnMain { home.findViewById<ViewGroup>(R.id.bottom_frame)!!.views().firstOrNull { it is GaltaVanView } }
        awaitOnMain { activity.supportFragmentManager.findFragmentByTag("DrariRelEncounterInfo") }

        activity.finish()
        val again = startMainActivity(app, backend)
        val next = awaitOnMain { again.window.decorView.views().filterIsInstance<HomeView>().firstOrNull() }
        awaitOnMain { next.findViewById<ViewGroup>(R.id.bottom_frame)?.views()?.firstOrNull { it is GaltaVanView } }
        // The popup would come as the card attaches (HomeFooterInteractor): the looper runs on a while.
        repeat(20) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("DrariRelEncounterInfo"))
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()
}
