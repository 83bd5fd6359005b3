package home2

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.TalbeRenNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view.JalraLorView
import `in`.porter.kmputils.commons.Money
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cash-held push from the program's start (DriverAtHome): with cash collection on in his app
 * config, the online home's cash card shows the cash that the backend stand-in says he holds; a cash-held push handed to
 * the application puts the pushed status on that card, with no fetch (the backend still says 450).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class CashHeldPushTest {

    private val driver = DriverAtHome("9000000058")

    @After
    fun stop() = driver.stop()

    @Test
    fun aCashHeldPushChangesTheCashOnTheHomesCard() {
        driver.backend.signIn(driver.mobile)
        driver.backend.enableFeature(driver.mobile, "cash_collection_enabled")
        driver.backend.collectCash(driver.mobile, "CRN1", 450f)
        driver.start()
        driver.await { Money(450f).toCurrencyString() in cardTexts() }

        val now = System.currentTimeMillis()
        driver.app.onNewNotification(TalbeRenNotification(now, "FCM", now + 60_000,
            TalbeRenNotification.TalbeRenStatusResponse(2500f, 1000f, 2000f, 3000f, 500f, false), null))
        driver.await { Money(2500f).toCurrencyString() in cardTexts() }
    }

    /** The texts on the online home's cash card, while it shows. */
    private fun cardTexts(): List<String> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val card = driver.home.views().filterIsInstance<JalraLorView>().firstOrNull { it.visibility == View.VISIBLE } ?: return emptyList()
        val root = card.views().filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
        return nodes(root.semanticsOwner.rootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }
}
