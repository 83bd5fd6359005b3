package `in`.porter.driverapp.shared.root.storefront_checkout

import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import app.util6.asCurrencyString
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the program's start: a signed-in driver whom the backend stand-in waitlists until he pays his
 * registration fee is at home; the footer's waitlist card fetches the fee, and its button opens the storefront checkout
 * over the offline home, which shows the fee's price from the storefront. Paying generates the order, whose payment the
 * payment platform opens, with his wallet's balance held for it. He pays it from the wallet; the ending hands
 * the outcome back to the card, which closes the checkout and asks for his go-online status again: the waitlist is lifted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RegistrationFeeFromStartTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000035"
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
    fun theWaitlistCardsButtonSellsTheRegistrationFeeWhichHisWalletPaysAndTheWaitlistLifts() {
        backend.waitlistForRegistrationFee(mobile)
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a66")
        backend.walletEntry(mobile, "Recharge", "UPI", 2000f, null)
        val screen = { activity.window.decorView.views() }
        // The card's button, once the fee is fetched (the card listens before, and drops a tap until then).
        awaitOnMain { screen().firstOrNull { it.id == R.id.waitlistedActionBtn && it.isShown && it.hasOnClickListeners() } }.performClick()
        val checkout = awaitOnMain { screen().filterIsInstance<StorefrontCheckoutView>().firstOrNull() }
        val total = awaitOnMain { checkout.findViewById<TextView>(R.id.total_text)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(1500.asCurrencyString(), total)

        awaitOnMain { checkout.findViewById<View>(R.id.actionButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()
        awaitOnMain { screen().filterIsInstance<PaymentPlatformView>().firstOrNull() }
        val payment = backend.driver(mobile).payments.single()
        assertEquals(1500, payment.amount)
        assertEquals("INITIATED", payment.status["type"].asString)

        for (button in listOf(R.id.buttonProceed, R.id.btnPrimary)) {
            awaitOnMain { screen().firstOrNull { it.id == button && it.isShown && it.hasOnClickListeners() } }.performClick()
        }
        val ending = awaitOnMain { screen().filterIsInstance<LanbeNexView>().firstOrNull() }
        awaitOnMain { ending.views().firstOrNull { it.id == R.id.actionButton && it.hasOnClickListeners() } }.performClick()
        awaitOnMain { Unit.takeIf { screen().none { it is StorefrontCheckoutView || it.id == R.id.waitlistedActionBtn && it.isShown } } }
        assertEquals("SUCCEEDED", payment.status["type"].asString)
    }

    /**
     * The storefront lists no price for the fee: the checkout's container shows the failure in place of the checkout;
     * once the storefront prices it again, retry loads the checkout with its price.
     */
    @Test
    fun aFeeTheStorefrontDoesNotPriceShowsTheFailureAndRetryLoadsItOnceItIsPriced() {
        backend.waitlistForRegistrationFee(mobile)
        backend.priceRegistrationFee(false)
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a66")
        val screen = { activity.window.decorView.views() }
        awaitOnMain { screen().firstOrNull { it.id == R.id.waitlistedActionBtn && it.isShown && it.hasOnClickListeners() } }.performClick()
        val failure = awaitOnMain { screen().filterIsInstance<FailureView>().firstOrNull() }
        assertEquals(true, screen().none { it is StorefrontCheckoutView })

        backend.priceRegistrationFee(true)
        awaitOnMain { failure.findViewById<View>(R.id.btnRetry)!!.takeIf { it.hasOnClickListeners() } }.performClick()
        val checkout = awaitOnMain { screen().filterIsInstance<StorefrontCheckoutView>().firstOrNull() }
        val total = awaitOnMain { checkout.findViewById<TextView>(R.id.total_text)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(1500.asCurrencyString(), total)
        assertEquals(true, screen().none { it is FailureView })
    }
}
