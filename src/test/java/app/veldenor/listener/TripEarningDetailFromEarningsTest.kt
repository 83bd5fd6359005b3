package app.veldenor.listener

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dorlavo.ZendeTorRibRouter
import backend.awaitOnMain
import backend.rootRouters
import backend.signIn
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.StartTest
import driverapp.veldenor.di.GarvoTixRouter
import home2.DriverAtHome
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order-earning detail from the program's start (DriverAtHome): with earnings transparency on, the side
 * menu's Earnings opens the earnings home; this month's report lists his trips by day, and the trip tapped opens its
 * earning detail (TripsRouter.attachTripDetail), which the backend stand-in's order report fills: what the order put in
 * his wallet less the TDS deducted for it. Its TDS row opens the TDS details of the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TripEarningDetailFromEarningsTest {

    private val driver = DriverAtHome("9000000562")
    private val today = LocalDate.now(ZoneOffset.UTC)

    @After
    fun stop() = driver.stop()

    @Test
    fun aTripOpensItsEarningDetailAndItsTdsRowTheTdsDetails() {
        driver.backend.signIn(driver.mobile)
        driver.backend.enableFeature(driver.mobile, "earnings_transparency_enabled")
        driver.backend.walletEntry(driver.mobile, "Trip CRN4712", "Trip fare", 640f, "CRN4712")
        driver.backend.walletEntry(driver.mobile, "Platform fee", "Trip CRN4712", -40f, "CRN4712")
        driver.backend.walletEntry(driver.mobile, "T.D.S.", "For : CRN4712", -6f, null)
        driver.start(online = false)
        driver.home.tapDrawerRow(DrawerItem.Earnings)
        val month = today.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        tap(month)
        awaitOnMain { texts().takeIf { "$month ${today.year}" in it } }
        tap("Trips")
        tap(today.format(DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH)))
        tap("CRN4712")

        awaitOnMain { driver.activity.rootRouters().firstOrNull { it is GarvoTixRouter } }
        val detail = awaitOnMain { texts().takeIf { "Taxes" in it } }
        assertEquals(listOf("Taxes", "TDS", "- ₹6.0", "Net partner earning", "₹594"), detail.drop(detail.indexOf("Taxes")).take(5))
        tap("TDS")
        awaitOnMain { driver.activity.rootRouters().firstOrNull { it is ZendeTorRibRouter } }
        val tds = awaitOnMain { texts().takeIf { "Order label CRN4712" in it } }
        assertEquals(listOf("Order label CRN4712", today.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)), "Partner earnings label",
            "₹600.00", "Tds deducted label", "₹6.00", "Tds rate label", "1.0%"), tds.drop(tds.indexOf("Order label CRN4712")).take(8))
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return driver.activity.window.decorView.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    /** The texts on the Compose screens, in the order they are drawn. */
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the innermost clickable node that shows this text, once it is there. */
    private fun tap(text: String) {
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        val node = awaitOnMain { nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
