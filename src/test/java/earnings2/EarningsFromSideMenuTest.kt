package earnings2

import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import backend.awaitOnMain
import backend.signIn
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView
import home2.DriverAtHome
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.kmputils.commons.Money
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The side menu's Earnings from the program's start (DriverAtHome), on a trip whose order put 640 in the driver's wallet and
 * took a 40 fee back: the backend stand-in's earnings are what his trips put in his wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class EarningsFromSideMenuTest {

    private val driver = DriverAtHome("9000000561")
    private val today = LocalDate.now()

    @After
    fun stop() = driver.stop()

    /**
     * With earnings transparency off, Earnings opens the weekly earnings; today's tile opens the day's
     * earnings, whose trip row (earning_item) shows the trip's net earning.
     */
    @Test
    fun theDaysEarningsListTheTripsRow() {
        start(transparency = false)
        val day = awaitOnMain {
            driver.activity.window.decorView.views().filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text == today.dayOfMonth.toString() && (it.parent as View).hasOnClickListeners() }
        }
        (day.parent as View).performClick()
        val list = awaitOnMain {
            driver.activity.window.decorView.views().filterIsInstance<RecyclerView>()
                .firstOrNull { it.parent is DortaVexView && (it.adapter?.itemCount ?: 0) > 1 }
        }
        val amount = awaitOnMain {
            list.scrollToPosition(1)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.views().firstOrNull { it.id == R.id.tv_earning_amount } as TextView?
        }
        assertEquals("+ " + Money(600f).toCurrencyString(), amount.text.toString())
    }

    /**
     * With earnings transparency on, Earnings opens the earnings home with this month's report; the month
     * opens its report, and its trips list today with his one trip.
     */
    @Test
    fun theMonthlyReportAndItsTripsComeFromTheDriversTrips() {
        start(transparency = true)
        val month = today.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH)
        awaitOnMain { texts().takeIf { "Monthly report" in it && month in it } }
        assertTrue(texts().toString(), Money(600f).toCurrencyString() in texts())
        tap(month)
        awaitOnMain { texts().takeIf { "$month ${today.year}" in it } }
        tap("Trips")
        val day = today.format(DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH))
        awaitOnMain { texts().takeIf { day in it } }
        assertEquals("1", texts()[texts().indexOf(day) + 1])
    }

    private fun start(transparency: Boolean) {
        driver.backend.signIn(driver.mobile)
        if (transparency) driver.backend.enableFeature(driver.mobile, "earnings_transparency_enabled")
        driver.backend.walletEntry(driver.mobile, "Trip CRN-561", "Trip fare", 640f, "CRN-561")
        driver.backend.walletEntry(driver.mobile, "Platform fee", "Trip CRN-561", -40f, "CRN-561")
        driver.start(online = false)
        driver.home.tapDrawerRow(DrawerItem.Earnings)
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return driver.activity.window.decorView.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    /** The texts on the Compose screens, in the order they are drawn. */
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the innermost clickable node that shows this text. */
    private fun tap(text: String) {
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        val node = awaitOnMain { nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
