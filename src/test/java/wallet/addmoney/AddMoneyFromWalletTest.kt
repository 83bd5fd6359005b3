package wallet.addmoney

import android.view.View
import android.view.View.MeasureSpec
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkManagerImpl
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentView
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Add money, from the program's start: the drawer's wallet row opens the wallet, whose card's recharge
 * opens the add-money sheet. An amount above the wallet's maximum shows its error and leaves the button off; 250 is
 * taken on: the payment starts the recharge on the backend (pending, the wallet unchanged), the payment system's vendor
 * takes an order for the recharge's gateway order, and its card checkout opens, where the card processor declines his
 * card: the recharge stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AddMoneyFromWalletTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000747"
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
    fun addedMoneyGoesToTheVendorsCheckoutAndStaysUnpaid() {
        backend.offerPaymentVendor("Checkout", "INR")
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a70")
        backend.driver(mobile).walletRechargeV2 = true
        home.tapDrawerRow(DrawerItem.Wallet)
        val wallet = awaitOnMain { activity.window.decorView.views().filterIsInstance<WalletView>().firstOrNull() }
        awaitOnMain {
            wallet.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            wallet.layout(0, 0, 1080, wallet.measuredHeight)
            node(wallet, "Recharge txt")
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val sheet = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        fun type(amount: String) = awaitOnMain { nodes(sheet).firstOrNull { SemanticsProperties.EditableText in it.config } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        type("6000")
        awaitOnMain { node(sheet, "Max recharge amount error₹5000.00", clickable = false) }
        awaitOnMain { nodes(sheet).firstOrNull { SemanticsProperties.Disabled in it.config && shows(it, "Recharge ₹6000") } }
        type("250")
        awaitOnMain { node(sheet, "Recharge ₹250") }.config[SemanticsActions.OnClick].action!!.invoke()

        val checkout = awaitOnMain { activity.window.decorView.views().filterIsInstance<CheckoutPaymentView>().firstOrNull() }
        val recharge = backend.driver(mobile).walletEntries.single()
        assertEquals(250f to "PENDING", recharge.amount to recharge.rechargeStatus)
        assertEquals(0f, backend.driver(mobile).walletBalance, 0f)
        val pay = awaitOnMain { checkout.views().filterIsInstance<Button>().firstOrNull { it.text == "Pay" } }
        val (number, expiry, cvv) = checkout.views().filterIsInstance<EditText>().toList()
        number.setText("4242 4242 4242 4242")
        expiry.setText("12/99")
        cvv.setText("123")
        pay.performClick()
        val order = awaitOnMain { recharge.rechargePayment.vendorOrders.singleOrNull()?.takeIf { it.status != "PENDING" } }
        assertEquals("Checkout" to "FAILED", order.vendor to order.status)
        assertEquals("PENDING", recharge.rechargeStatus)
        assertEquals(0f, backend.driver(mobile).walletBalance, 0f)
    }

    /** Dues above the wallet's maximum: the sheet opens at them, over the maximum, with its button off. */
    @Test
    fun duesAboveTheMaximumOpenTheSheetWithItsButtonOff() {
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a71")
        backend.driver(mobile).walletRechargeV2 = true
        backend.walletEntry(mobile, "Penalty", "Fine", -5950f, null)
        home.tapDrawerRow(DrawerItem.Wallet)
        val wallet = awaitOnMain { activity.window.decorView.views().filterIsInstance<WalletView>().firstOrNull() }
        awaitOnMain {
            wallet.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            wallet.layout(0, 0, 1080, wallet.measuredHeight)
            node(wallet, "Recharge txt")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        awaitOnMain { nodes(sheet).firstOrNull { SemanticsProperties.Disabled in it.config && shows(it, "Recharge ₹6050") } }
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return view.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
    }

    private fun shows(node: SemanticsNode, text: String): Boolean =
        text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.children.any { shows(it, text) }

    /** The enabled node that shows [text] (and takes a click, when [clickable]). */
    private fun node(view: View, text: String, clickable: Boolean = true) = nodes(view).lastOrNull {
        (!clickable || it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config) && shows(it, text)
    }
}
