package `in`.porter.driverapp.shared.root.payment_demo

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.screen
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentView
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import android.os.Looper.getMainLooper
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the program's start: a signed-in driver at home opens the demo payment from the drawer (its
 * row goes through the drawer launcher and the deep-link navigator to the root's deep-link screen); the amount he types
 * is opened on the payment platform as a payment that the backend stand-in keeps, unpaid, and shown on the
 * payment view. Backing out, confirmed, cancels it with the backend; proceeding sends it to the gateway and the card
 * checkout of the payment system's vendor, whose declined card leaves it unpaid, to the web checkout's page, which
 * declines, or to another vendor's SDK, which answers cancelled. The ending's button hands the outcome back to the demo screen, which closes the platform and checks the
 * payment with the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DemoPaymentTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000032"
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
    fun theDrawersDemoPaymentOpensTheTypedAmountOnThePlatformAndBackingOutCancelsIt() {
        val (activity, demo, payment) = demoPaymentOnThePlatform()

        // He backs out and confirms: the payment is cancelled, and the ending's button closes the platform.
        activity.onBackPressed()
        tapOnce(R.id.btnSecondary, demo)
        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
        assertEquals("CANCELLED", payment.status["type"].asString)
        assertEquals("USER_CANCELLATION", payment.status["cancellation_reason"].asString)
    }

    /**
     * Proceeding sends the whole amount (no wallet held) to the gateway: the payment view starts the payment SDK with the
     * payment system's vendors, opens a gateway order with the stand-in and attaches the gateway screen, whose order with
     * the vendor the payment system chose (the card checkout) opens the card checkout. The card processor declines his
     * card; the vendor's leg reports it to the payment system, whose token leaves the payment unpaid, so the status check
     * finds it open and the ending shows it.
     */
    @Test
    fun proceedingPaysByCardWithTheChosenVendorWhoDeclinesAndTheStatusCheckFindsItUnpaid() {
        backend.offerPaymentVendor("Checkout", "INR")
        val (activity, demo, payment) = demoPaymentOnThePlatform()
        tapOnce(R.id.buttonProceed, demo)
        val checkout = awaitOnMain { activity.window.decorView.views().filterIsInstance<CheckoutPaymentView>().firstOrNull() }
        val pay = awaitOnMain { checkout.views().filterIsInstance<Button>().firstOrNull { it.text == "Pay" } }
        val (number, expiry, cvv) = checkout.views().filterIsInstance<EditText>().toList()
        number.setText("4242 4242 4242 4242")
        expiry.setText("12/99")
        cvv.setText("123")
        pay.performClick()
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        assertEquals("order-${payment.id}-150", payment.gatewayOrder)
        val order = payment.vendorOrders.single()
        assertEquals("Checkout" to "FAILED", order.vendor to order.status)
        assertEquals("card_declined", order.errorMessage)
        assertEquals("INITIATED", payment.status["type"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * The payment system's vendor is the web checkout: the gateway screen opens the vendor's page for its order (on the
     * stand-in's host) in the web view. He taps its link, which declines; the app's web client takes the callback as the
     * vendor's failure, the vendor's leg reports it, so the status check finds the payment open and the ending shows it.
     */
    @Test
    fun theWebCheckoutsPageDeclinesAndTheStatusCheckFindsItUnpaid() {
        backend.offerPaymentVendor("Mirirex", "INR")
        val (activity, demo, payment) = demoPaymentOnThePlatform()
        tapOnce(R.id.buttonProceed, demo)
        val web = awaitOnMain { activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        val order = payment.vendorOrders.single()
        val url = shadowOf(web).lastLoadedUrl
        assertEquals("http://${backend.host()}:${backend.port()}/mirirex/pay/${order.id}", url)
        // Robolectric's web view loads nothing: the test fetches the page and hands its link to the web client, as the engine would.
        val link = Regex("href=\"([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        assertEquals("Mirirex" to "FAILED", order.vendor to order.status)
        assertEquals("INITIATED", payment.status["type"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * The payment system's vendor is SyviNo: the gateway screen starts its SDK for the vendor's order, which answers that he
     * cancelled; the vendor's leg reports it, so the status check finds the payment open and the ending shows it.
     */
    @Test
    fun syviNosSdkAnswersCancelledAndTheStatusCheckFindsItUnpaid() {
        backend.offerPaymentVendor("Syvino", "INR")
        val (_, demo, payment) = demoPaymentOnThePlatform()
        tapOnce(R.id.buttonProceed, demo)
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        val order = payment.vendorOrders.single()
        assertEquals("Syvino" to "CANCELLED", order.vendor to order.status)
        assertEquals("INITIATED", payment.status["type"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * The payment system's vendor is Tap: the gateway screen themes Tap's SDK and starts its session for the vendor's order;
     * the session answers that he cancelled, the vendor's leg reports it, so the status check finds the payment open.
     */
    @Test
    fun tapsSessionAnswersCancelledAndTheStatusCheckFindsItUnpaid() {
        backend.offerPaymentVendor("Tap", "AED")
        val (_, demo, payment) = demoPaymentOnThePlatform()
        tapOnce(R.id.buttonProceed, demo)
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        val order = payment.vendorOrders.single()
        assertEquals("Tap" to "CANCELLED", order.vendor to order.status)
        assertEquals("INITIATED", payment.status["type"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * The payment system's vendor is Dortarix (Juspay): the payment view starts its SDK with the vendor's merchant, and the
     * gateway screen starts its page (DortaRixActivity) for its result with the vendor's order. The page's SDK answers that
     * he backed out, the page's result comes back cancelled, the vendor's leg reports it, so the status check finds the
     * payment open.
     */
    @Test
    fun dortaRixsPageAnswersBackedOutAndTheStatusCheckFindsItUnpaid() {
        backend.offerPaymentVendor("Dortarix", "INR")
        val (activity, demo, payment) = demoPaymentOnThePlatform()
        tapOnce(R.id.buttonProceed, demo)
        // Robolectric starts no activity: the test starts the page and hands its result back, as the system does.
        val started = awaitOnMain {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == DortaRixActivity::class.java.name }
        }
        val page = Robolectric.buildActivity(DortaRixActivity::class.java, started.intent).setup().get()
        assertTrue(page.isFinishing)
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        val order = payment.vendorOrders.single()
        assertEquals("Dortarix" to "CANCELLED", order.vendor to order.status)
        assertEquals("INITIATED", payment.status["type"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * A failed load from the start: the payment's details fail to load once (the stand-in answers 503), so the
     * container checks its status, which loads it open; the ending shows it pending and its button closes the platform.
     */
    @Test
    fun aPaymentThatCannotBeLoadedIsSettledByTheStatusCheckStillUnpaid() {
        backend.failNextPaymentDetails(mobile)
        val (_, demo, payment) = demoPaymentOnThePlatform(loads = false)
        val ending = awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        awaitOnMain { ending.views().filterIsInstance<TextView>().firstOrNull { it.text == "Payment pending" } }
        assertTrue(demo.views().none { it is PaymentPlatformView })
        assertEquals("INITIATED", payment.status["type"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * His wallet holds 200: the stand-in holds 150 of it for the payment, and the view offers to pay it from the wallet. He
     * confirms; the wallet's leg pays it in full (no gateway order), the stand-in takes it from his balance, and the ending
     * shows it paid.
     */
    @Test
    fun aPaymentHisWalletCoversIsPaidFromItOnceHeConfirms() {
        val (_, demo, payment) = demoPaymentOnThePlatform(wallet = 200f)
        tapOnce(R.id.buttonProceed, demo)
        tapOnce(R.id.btnPrimary, demo)
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        assertEquals("SUCCEEDED", payment.status["type"].asString)
        assertEquals(null, payment.gatewayOrder)
        assertEquals(50f, backend.driver(mobile).walletBalance, 0f)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /**
     * The platform's timeout from the start: he leaves the payment open on the payment view. The container's own timer
     * (five minutes, a coroutine delay on the interactor dispatcher that Robolectric's clock does not move, so the test
     * waits on a condition for up to 390 s of real time) cancels it with the backend for the timeout, and the popup
     * shows; once the cancellation is answered its button hands the outcome on to the ending, which closes the platform.
     */
    @Test
    fun aPaymentLeftOpenFiveMinutesTimesOutAndThePopupHandsOnItsCancellation() {
        val (activity, demo, payment) = demoPaymentOnThePlatform()
        val shown = System.nanoTime()
        var popup: PaymentTimeoutPopupView? = null
        while (popup == null && System.nanoTime() - shown < Duration.ofSeconds(390).toNanos()) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            popup = activity.window.decorView.views().filterIsInstance<PaymentTimeoutPopupView>().firstOrNull()
            Thread.sleep(50)
        }
        checkNotNull(popup) { "no timeout popup 390 s after the payment view showed" }
        awaitOnMain { popup.findViewById<View>(R.id.btnAction)!!.takeIf { it.isEnabled } }.performClick()
        awaitOnMain { demo.views().filterIsInstance<LanbeNexView>().firstOrNull() }
        assertEquals("CANCELLED", payment.status["type"].asString)
        assertEquals("TIMEOUT_EXCEEDED", payment.status["cancellation_reason"].asString)

        tapOnce(R.id.actionButton, demo)
        await { demo.views().none { it is PaymentPlatformContainerView } }
    }

    /** The demo payment of 150 that he types, open on the platform's payment view (once it loads): the activity, the demo screen and the stand-in's payment. */
    private fun demoPaymentOnThePlatform(wallet: Float = 0f, loads: Boolean = true): Triple<android.app.Activity, RaldeVoView, BackendStandIn.Payment> {
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a63")
        if (wallet > 0) backend.walletEntry(mobile, "Recharge", "UPI", wallet, null)
        home.tapDrawerRow(DrawerItem.DemoPayments)
        val demo = awaitOnMain { activity.window.decorView.views().filterIsInstance<RaldeVoView>().firstOrNull() }

        // He types an amount and pays, once the screen listens to its field and its button.
        val amount = demo.findViewById<EditText>(R.id.etAmount)!!
        await { shadowOf(amount).watchers.isNotEmpty() && demo.findViewById<View>(R.id.btnMakePayment)!!.hasOnClickListeners() }
        amount.setText("150")
        // The screen takes the typed amount on its state thread, and the tap reads its state: he taps once it has.
        awaitOnMain { activity.screen<RaldeVoInteractor>()?.takeIf { it.currState.amount == 150 } }
        tapOnce(R.id.btnMakePayment, demo)
        if (loads) awaitOnMain { demo.views().filterIsInstance<PaymentPlatformView>().firstOrNull() }
        val payment = awaitOnMain { backend.driver(mobile).payments.singleOrNull() }
        assertEquals(150, payment.amount)
        assertEquals("INITIATED", payment.status["type"].asString)
        return Triple(activity, demo, payment)
    }

    private fun await(done: () -> Boolean) = awaitOnMain { done().takeIf { it } }

    /** Taps this button of the screen once it shows and listens to it. */
    private fun tapOnce(id: Int, screen: View) =
        awaitOnMain { screen.views().firstOrNull { it.id == id && it.hasOnClickListeners() } }.performClick()
}
