package com.zenrevan.android.driverapp.ui.vehicle_branding.platform

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import app.util6.asCurrencyString
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.PaymentOptionView
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingView
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the program's start: the drawer's branding row starts the branding host, whose "know more" opens
 * the fee's payment options. He pays at once: the backend gives his branding request to pay for on the storefront, whose
 * checkout shows the branding fee's price; paying opens its payment on the payment platform. He backs out by mistake and
 * goes on with the payment when asked: it stays open, nothing pays it, and his request waits for its payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class BrandingFeeAtOnceTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000748"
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
    fun payingAtOnceOpensTheStorefrontCheckoutOfTheBrandingFee() {
        val (_, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a71")
        home.tapDrawerRow(DrawerItem.Branding)
        val started = awaitOnMain {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TalbeRaActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(TalbeRaActivity::class.java, started).setup().get()
        val root = activity.getRootView() as ViewGroup
        val screen = { root.views() }
        awaitOnMain { screen().filterIsInstance<RequestBrandingView>().singleOrNull()?.findViewById<View>(R.id.actionButton)?.takeIf { it.hasOnClickListeners() } }
            .performClick()
        val options = awaitOnMain { screen().filterIsInstance<RallaViaOptionsView>().singleOrNull()?.takeIf { it.views().filterIsInstance<PaymentOptionView>().count() == 2 } }
        // The rows listen as they render; a tap counts once the screen's interactor collects their clicks.
        val clicks = RallaViaOptionsView::class.java.getDeclaredField("paymentOptionEvents").apply { isAccessible = true }.get(options)
        awaitOnMain { Unit.takeIf { (clicks as MutableSharedFlow<*>).subscriptionCount.value != 0 } }
        options.views().filterIsInstance<PaymentOptionView>().first().performClick()

        val checkout = awaitOnMain { screen().filterIsInstance<StorefrontCheckoutView>().firstOrNull() }
        val total = awaitOnMain { checkout.findViewById<TextView>(R.id.total_text)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(500.asCurrencyString(), total)

        awaitOnMain { checkout.findViewById<View>(R.id.actionButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()
        awaitOnMain { screen().filterIsInstance<PaymentPlatformView>().firstOrNull() }
        val payment = backend.driver(mobile).payments.single()
        assertEquals(500 to "vehicle-branding", payment.amount to payment.serviceId)

        // He backs out by mistake: asked whether to cancel the payment, he goes on with it; it stays open, unpaid.
        activity.onBackPressed()
        awaitOnMain { screen().firstOrNull { it.id == R.id.btnPrimary && it.isShown && it.hasOnClickListeners() } }.performClick()
        awaitOnMain { Unit.takeIf { screen().none { it.id == R.id.btnPrimary && it.isShown } } }
        assertEquals(1, screen().filterIsInstance<PaymentPlatformView>().count())
        assertEquals("INITIATED", payment.status["type"].asString)
        assertEquals("request_generated", backend.driver(mobile).storefrontBrandingRequest["request_status"].asString)
    }
}
