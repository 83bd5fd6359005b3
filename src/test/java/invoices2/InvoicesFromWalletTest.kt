package invoices2

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.signIn
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the program's start: a UAE driver opens his wallet from the side menu and its invoices; the year
 * lists the invoice that the backend stand-in issued him for this month, and the invoice opens with its month's trip, the
 * settlement it put in his wallet and the fee and VAT billed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class InvoicesFromWalletTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "501234565"
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theYearsInvoiceOpensWithItsMonthsTripsAndWhatWasBilled() {
        backend.signIn(mobile)
        backend.walletEntry(mobile, "Trip CRN-565", "Trip fare", 300f, "CRN-565")
        val month = LocalDate.now().withDayOfMonth(1)
        backend.issueInvoice(mobile, month, 120f, 6f)
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d5650", Country2.UAE)
        home.tapDrawerRow(DrawerItem.Wallet)
        awaitOnMain { activity.window.decorView.views().firstOrNull { it.isShown && it.id == R.id.buttonInvoice } }.performClick()
        val name = month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        awaitOnMain { texts(activity).takeIf { name in it } }
        tap(activity, name)
        val texts = awaitOnMain { texts(activity).takeIf { "Total settlement" in it } }
        fun value(label: String) = texts[texts.indexOf(label) + 1]
        assertEquals(listOf("1", "AED 126", "AED 300"), listOf("Total completed trips", "Total billed amount", "Total settlement").map(::value))
    }

    /** With the flag's invoices on, whose periods the stand-in does not serve, the failure screen's back arrow closes them. */
    @Test
    fun theFailedInvoicesBackArrowClosesThem() {
        backend.signIn(mobile)
        backend.enableFeature(mobile, "enable_turkey_invoice")
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d5650", Country2.UAE)
        home.tapDrawerRow(DrawerItem.Wallet)
        awaitOnMain { activity.window.decorView.views().firstOrNull { it.isShown && it.id == R.id.buttonInvoice } }.performClick()
        fun described(label: String) = nodes(activity).lastOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        awaitOnMain { described("Error Banner") }
        awaitOnMain { described("Back")?.config?.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        awaitOnMain { true.takeIf { described("Error Banner") == null } }
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return activity.window.decorView.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    private fun texts(activity: MainActivity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the innermost clickable node that shows this text. */
    private fun tap(activity: MainActivity, text: String) {
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        val node = awaitOnMain { nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
