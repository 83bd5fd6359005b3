package wallet.view

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.common.toCurrencyString
import app.dorlavo.ZendeTorRibRouter
import app.withdrawmoney.WithdrawMoneyRouter
import app.withdrawsuccess.di.WithdrawSuccessRouter
import backend.awaitOnMain
import backend.rootRouters
import backend.signIn
import backend.tapDrawerRow
import backend.views
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView
import home2.DriverAtHome
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wallet from the program's start (DriverAtHome): the side menu's wallet row opens the wallet of the driver
 * as the backend stand-in keeps it: a recharge, a trip's fare and the TDS deducted on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class WalletFromSideMenuTest {

    private val driver = DriverAtHome("9000000131")

    @After
    fun stop() = driver.stop()

    /**
     * The wallet and its TDS details: the wallet attaches the TDS declaration card, then the transactions, and draws
     * the balance and the rows, newest first; the TDS row (the remote config allows TDS details) opens the TDS details
     * of its order, which records its page load with the order's CRN and his PAN status.
     */
    @Test
    fun theWalletsTdsRowOpensTheTdsDetailsOfItsOrder() {
        val wallet = openWallet()
        val router = awaitOnMain { driver.activity.rootRouters().filterIsInstance<WalletViewRouter>().firstOrNull()?.takeIf { "transactions" in it.attachedRouters } }
        assertEquals(listOf("toolbar", "walletBalance", "loanCard", "melroVia", "transactions"), router.attachedRouters.keys.toList())
        // Each card draws what its screen mapped on the state thread, after it attached.
        assertEquals(844.toCurrencyString(), awaitOnMain { wallet.findViewById<TextView>(R.id.tv_amount)!!.text.toString().takeIf { it.isNotEmpty() } })
        val titles = rows(wallet)
        assertEquals(listOf("T.D.S.", "Trip CRN4711", "Recharge"), titles.map { it.text.toString() })

        var row: View = titles.first()
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        awaitOnMain { driver.activity.rootRouters().firstOrNull { it is ZendeTorRibRouter } }
        val shown = awaitOnMain { texts().takeIf { "Order label CRN4711" in it } }
        assertEquals(listOf("Order label CRN4711", today(), "Partner earnings label", "₹600.00", "Tds deducted label", "₹6.00", "Tds rate label", "1.0%"),
            shown.drop(shown.indexOf("Order label CRN4711")).take(8))
        // The page load, as the device's analytics recorder keeps it until it submits (KinesisSDKClientImpl's event_logs).
        val loaded = awaitOnMain {
            File(driver.app.filesDir, "event_logs").walk().filter { it.isFile }.flatMap { it.readLines() }.map { JsonParser.parseString(it).asJsonObject }
                .firstOrNull { it["event_type"].asString == "new_tds_details_page_loaded" }
        }
        assertEquals(mapOf("CRN" to "CRN4711", "pan_status" to "NoPan", "source" to "WALLET_TRANSACTION"),
            loaded["attributes"].asJsonObject.entrySet().associate { it.key to it.value.asString })
    }

    /** The balance card's withdraw (the balance above the 100 kept back) opens the withdraw flow, which sends it to his bank. */
    @Test
    fun theWithdrawOpensTheWithdrawFlow() {
        val wallet = openWallet()
        assertEquals(744.toCurrencyString(), awaitOnMain { wallet.findViewById<TextView>(R.id.tv_withdraw_amount)!!.text.toString().takeIf { it.isNotEmpty() } })
        wallet.findViewById<View>(R.id.withdraw_button)!!.performClick()
        val flow = awaitOnMain { driver.activity.rootRouters().firstOrNull { it is WithdrawMoneyRouter } as ViewRouter<*, *, *>? }
        assertEquals(744.toCurrencyString(), awaitOnMain { flow.view.findViewById<TextView>(R.id.first_text)!!.text.toString().takeIf { it.isNotEmpty() } })
        awaitOnMain {
            flow.view.findViewById<View>(R.id.balance_text_withdraw_money_view)!!.performClick()
            driver.activity.rootRouters().firstOrNull { it is WithdrawSuccessRouter }
        }
        val withdrawal = driver.backend.driver(driver.mobile).walletEntries.last()
        assertEquals(listOf("Withdrawal", -744f, 100f), listOf(withdrawal.title, withdrawal.amount, driver.backend.driver(driver.mobile).walletBalance))
    }

    private fun openWallet(): WalletView {
        val backend = driver.backend
        backend.signIn(driver.mobile)
        backend.walletEntry(driver.mobile, "Recharge", "UPI", 250f, null)
        backend.walletEntry(driver.mobile, "Trip CRN4711", "Trip fare", 600f, "CRN4711")
        backend.walletEntry(driver.mobile, "T.D.S.", "For : CRN4711", -6f, null)
        FirebaseRemoteConfig.publish(mapOf("can_show_tds_details" to "true"))
        driver.start(online = false)
        // The app fetches the remote config once he goes online.
        driver.goOnline()
        driver.home.tapDrawerRow(DrawerItem.Wallet)
        val wallet = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<WalletView>().firstOrNull() }
        awaitOnMain { rows(wallet).takeIf { it.size == 3 } }
        return wallet
    }

    /** The titles of the transaction rows, the wallet laid out in full. */
    private fun rows(wallet: WalletView): List<TextView> {
        wallet.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        wallet.layout(0, 0, 1080, wallet.measuredHeight)
        return wallet.views().filterIsInstance<TextView>().filter { it.id == R.id.item_wallet_v2_transaction_title_textview }.toList()
    }

    private fun today() = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return driver.activity.window.decorView.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    /** The texts on the Compose screens, in the order they are drawn. */
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
}
