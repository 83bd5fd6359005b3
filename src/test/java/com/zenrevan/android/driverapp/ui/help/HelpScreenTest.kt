package com.zenrevan.android.driverapp.ui.help

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import backend.endEarlierStarts
import backend.homeFromStart
import backend.restoreHosts
import java.time.Duration

/**
 * The older help screen, hosted by the main activity as its fragments were
 * (nothing in the app opens it). A tap on the sufficient-orders card shows its report button; the
 * report goes to the backend stand-in, whose answer the screen shows before it folds the button
 * away; the header's back returns the offline driver to the home. A report that cannot reach the
 * backend shows the failure and keeps the button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class HelpScreenTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000033"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** The signed-in driver's main activity with the help screen over it. */
    private fun helpScreen(): Pair<MainActivity, HelpFragment> {
        // He signs in from the program's start: his home is there (his number and token, which the report carries, stored).
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a33")
        val help = HelpFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, help).commitNow()
        return activity to help
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return what()
    }

    @Test
    fun theReportReachesTheBackendAndItsAnswerShowsThenBackLeavesForHome() {
        val (activity, help) = helpScreen()
        assertEquals(activity.getString(R.string.help_header), help.binding.b.commonsHeaderTitle.text.toString())
        val card = help.suffOrders

        card.card.performClick()
        assertTrue(waitFor { card.button.visibility == View.VISIBLE })
        card.button.performClick()

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Sufficient orders report 1 received" })
        assertEquals(1, backend.driver(mobile).suffOrdersReports.size)
        assertEquals(View.GONE, card.button.visibility)

        help.binding.b.commonsHeaderBack.performClick()
        assertTrue(waitFor { activity.supportFragmentManager.fragments.none { it is HelpFragment } })
    }

    @Test
    fun aReportThatCannotReachTheBackendShowsTheFailureAndKeepsTheButton() {
        val (_, help) = helpScreen()
        val card = help.suffOrders
        card.card.performClick()
        assertTrue(waitFor { card.button.visibility == View.VISIBLE })
        val port = backend.port().toString()
        backend.stop()
        card.button.performClick()

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.contains(port) == true })
        assertEquals(View.VISIBLE, card.button.visibility)
    }
}
