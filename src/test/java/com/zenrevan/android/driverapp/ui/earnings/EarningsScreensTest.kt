package com.zenrevan.android.driverapp.ui.earnings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util6.asCurrencyString
import backend.BackendStandIn
import com.zenrevan.android.driverapp.ui.earnings.platform.DayEarningItemView
import com.zenrevan.android.driverapp.ui.earnings.platform.EarningsActivity
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import backend.endEarlierStarts
import com.zenrevan.android.driverapp.StartTest
import backend.homeFromStart
import backend.restoreHosts

/**
 * Through the older earnings screens: the weekly earnings screen shows the trips'
 * earnings that the backend stand-in computed from the driver's wallet, and a tapped trip opens its
 * earning details; those show the trip's earning lines and their total; an order the backend does
 * not know shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class EarningsScreensTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000012"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        backend.stop()
        app.cancel()
    }

    /** The driver signs in from the program's start; his home is there (his session stored: the app's client carries his token). */
    private fun signIn() {
        backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a61")
    }

    @Test
    fun theWeekShowsEachTripsEarningAndATappedTripOpensItsEarningDetails() {
        signIn()
        backend.walletEntry(mobile, "Trip fare", "To wallet", 350.5f, "41")
        backend.walletEntry(mobile, "Commission", "From wallet", -50f, "41")
        backend.walletEntry(mobile, "Trip fare", "To wallet", 200f, "42")
        backend.walletEntry(mobile, "Recharge", "UPI", 100f, null)

        val controller = Robolectric.buildActivity(EarningsActivity::class.java, EarningsActivity.newIntent(app)).setup()
        val earnings = controller.get()
        // The week's total and each trip's net earning, as the stand-in computed them; the recharge is no earning.
        waitFor("the week's earnings") { texts(earnings).takeIf { 500.5f.asCurrencyString() in it } }
        val rows = waitFor("the day's trips") { views(earnings, DayEarningItemView::class.java).takeIf { it.size == 2 } }
        assertEquals(listOf(300.5f.asCurrencyString(), 200f.asCurrencyString()), rows.map { it.amountTextView.text.toString() })

        rows.first().performClick()
        val opened = shadowOf(earnings).nextStartedActivity
        assertEquals(VeldeNorDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(VeldeNorDetailsActivity.createIntent(app, "41").extras!!.toString(), opened.extras!!.toString())
        controller.destroy()
    }

    @Test
    fun aTripsEarningDetailsShowItsLinesAndTheirTotal() {
        signIn()
        backend.walletEntry(mobile, "Trip fare", "To wallet", 350.5f, "41")
        backend.walletEntry(mobile, "Commission", "From wallet", -50f, "41")

        val details = Robolectric.buildActivity(VeldeNorDetailsActivity::class.java, VeldeNorDetailsActivity.createIntent(app, "41")).setup()
        val lines = waitFor("the trip's earning lines") { texts(details.get()).takeIf { "Commission" in it } }
        assertTrue(lines.containsAll(listOf("41", "Trip fare", 350.5f.asCurrencyString(), (-50f).asCurrencyString(), 300.5f.asCurrencyString())))
        details.destroy()
    }

    @Test
    fun anOrderTheBackendDoesNotKnowShowsTheError() {
        signIn()
        val details = Robolectric.buildActivity(VeldeNorDetailsActivity::class.java, VeldeNorDetailsActivity.createIntent(app, "77")).setup()
        waitFor("the error message") { ShadowToast.getTextOfLatestToast() }
        assertTrue(texts(details.get()).none { it.contains("77") })
        details.destroy()
    }

    @Test
    fun aWeekThatFailsToLoadShowsTheErrorAndNoLongerTheSpinner() {
        signIn()
        // The network fails: the backend can no longer be reached.
        backend.stop()
        val controller = Robolectric.buildActivity(EarningsActivity::class.java, EarningsActivity.newIntent(app)).setup()
        waitFor("the error message") { ShadowToast.getTextOfLatestToast() }
        assertTrue(views(controller.get(), ProgressBar::class.java).isEmpty())
        controller.destroy()
    }

    private fun texts(activity: Activity): List<String> = views(activity, TextView::class.java).map { it.text.toString() }

    /** The views of this type that the activity's window shows. */
    private fun <T : View> views(activity: Activity, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view) && view.isShown) found += type.cast(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
