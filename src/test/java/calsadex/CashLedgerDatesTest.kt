package calsadex

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.awaitOnMain
import backend.screen
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor
import `in`.porter.kmputils.commons.Money
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (DriverAtHome): with cash collection on, the online home's cash card opens the
 * cash ledger, whose rows are dated when the backend stand-in took them (today), not in January 1970. Each
 * row shows the balance after it, which the bundled English string takes in its #arg1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class CashLedgerDatesTest {

    private val driver = DriverAtHome("9000000564")

    @After
    fun stop() = driver.stop()

    @Test
    fun theLedgersRowsAreDatedWhenTheCashWasTaken() {
        driver.backend.signIn(driver.mobile)
        driver.backend.enableFeature(driver.mobile, "cash_collection_enabled")
        driver.backend.collectCash(driver.mobile, "CRN-564", 1450f)
        driver.backend.depositCash(driver.mobile, 1000f)
        driver.start()
        // A tap that comes before the card's handlers have taken the one before is dropped: he taps again until the ledger attaches.
        var tries = 0
        awaitOnMain { driver.activity.screen<TalbeRenInteractor>() ?: null.also { if (tries++ % 40 == 0) tap(Money(450f).toCurrencyString()) } }
        // The ledger is a lazy list below the card: the screen is laid out tall enough to hold its rows.
        val texts = awaitOnMain {
            for (screen in driver.activity.window.decorView.views().filterIsInstance<RootForTest>().map { it as View }) {
                screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
                screen.layout(0, 0, 1080, 6000)
            }
            texts().takeIf { "Deposit" in it }
        }
        val taken = texts.indexOf("Trip CRN-564")
        val deposited = texts.indexOf("Deposit")
        // A row of today is dated "today, <its time>"; any other day by its date.
        assertEquals(texts.toString(), listOf(true, true), listOf(texts[taken + 2], texts[deposited + 2]).map { it.startsWith("Today txt, ") })
        assertEquals(texts.toString(), listOf(1450f, 450f).map { "Balance with colon txt ${Money(it).toCurrencyString()}" },
            texts.filter { it.startsWith("Balance with colon txt") })
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return driver.activity.window.decorView.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the innermost clickable node that shows this text. */
    private fun tap(text: String) {
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        val node = awaitOnMain { nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
