package com.zenrevan.android.driverapp.ui.vehicle_branding.platform

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ButtonTextBinding
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.BrandingNeverAuditedViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedView
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.PaymentOptionView
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import backend.appSignIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.tapDrawerRow
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem

/**
 * Vehicle branding: a signed-in driver whose vehicle the backend stand-in records
 * as branded and never audited opens the branding host as the drawer opens it; the host's refresh
 * fetches his branding report from the stand-in and shows the never-audited screen. A driver whose
 * vehicle is not branded sees the request screen, where asking about premium opens the premium
 * support sheet, whose button raises a call-back ticket with the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TalbeRaActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var activity: TalbeRaActivity

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in SuspensionPushBlocksGoOnlineTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signs in, records the vehicle's branding ([status], null: none) and opens the branding host as the drawer opens it; returns its root. */
    private fun openBranding(status: BackendStandIn.BrandingStatus?): ViewGroup {
        // Signed in (India) as the OTP screen signs in, through the app's client.
        runBlocking { backend.appSignIn(app, mobile) }
        if (status != null) backend.setBranding(mobile, status)

        activity = Robolectric
            .buildActivity(TalbeRaActivity::class.java, TalbeRaActivity.newIntent(app, "hamburger_menu"))
            .setup().get()
        return activity.getRootView() as ViewGroup
    }

    /** Runs the main looper until [done] holds or 20 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The views under this one, at any depth. */
    private fun ViewGroup.descendants(): List<View> = (0 until childCount).map { getChildAt(it) }
        .flatMap { listOf(it) + ((it as? ViewGroup)?.descendants() ?: emptyList()) }

    /** The screens of type [T] shown under this view. */
    private inline fun <reified T> ViewGroup.screens(): List<T> = descendants().filterIsInstance<T>()

    @Test
    fun theHostShowsTheScreenOfTheBrandingTheBackendRecords() {
        val root = openBranding(BackendStandIn.BrandingStatus.BRANDED)
        settle { root.screens<BrandingNeverAuditedViewImpl>().isNotEmpty() }
        assertEquals(1, root.screens<BrandingNeverAuditedViewImpl>().size)
        assertTrue(root.screens<BrandingNeverAuditedViewImpl>().single().isAttachedToWindow)
    }

    @Test
    fun aDriverAskingAboutPremiumRaisesACallBackTicket() {
        val root = openBranding(null)
        settle { root.screens<RequestBrandingView>().any { it.findViewById<View>(R.id.textTwo)!!.hasOnClickListeners() } } // the screen listens once attached
        root.screens<RequestBrandingView>().single().findViewById<TextView>(R.id.textTwo)!!.performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag("BuyDorleLix") }
        settle { sheet()?.view != null }
        ButtonTextBinding.bind(sheet()!!.requireView()).button.performClick()
        settle { sheet() == null }
        assertEquals(listOf("test"), synchronized(backend) { backend.driver(mobile).premiumTickets.toList() })
    }

    @Test
    fun aCallBackTicketThatFailsDoesNotCrashTheApp() {
        val root = openBranding(null)
        settle { root.screens<RequestBrandingView>().any { it.findViewById<View>(R.id.textTwo)!!.hasOnClickListeners() } }
        root.screens<RequestBrandingView>().single().findViewById<TextView>(R.id.textTwo)!!.performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag("BuyDorleLix") }
        settle { sheet()?.view != null }
        // The network is down: the backend no longer answers the ticket. An error no one handles crashes the app.
        backend.stop()
        val crashes = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            ButtonTextBinding.bind(sheet()!!.requireView()).button.performClick()
            val end = System.currentTimeMillis() + 3_000
            settle { crashes.isNotEmpty() || System.currentTimeMillis() > end }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    /**
     * From the program's start: the home drawer's branding row starts the host (the activity started as
     * the host starts it); with no branding training to take first, "know more" opens the fee's payment options. He
     * chooses instalments: the backend keeps his branding request, and the branding-requested screen shows.
     */
    @Test
    fun knowMoreOpensTheBrandingFeesPaymentOptionsAndInstalmentsRequestTheBranding() {
        val (_, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a67")
        home.tapDrawerRow(DrawerItem.Branding)
        val started = awaitOnMain {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TalbeRaActivity::class.java.name }
        }
        activity = Robolectric.buildActivity(TalbeRaActivity::class.java, started).setup().get()
        val root = activity.getRootView() as ViewGroup
        // The from-start helper paused the choreographer: the waits move the clock on.
        awaitOnMain { root.screens<RequestBrandingView>().singleOrNull()?.findViewById<View>(R.id.actionButton)?.takeIf { it.hasOnClickListeners() } }
            .performClick()
        awaitOnMain { root.screens<PaymentOptionView>().takeIf { it.size == 2 } }
        val options = root.screens<RallaViaOptionsView>().single()
        assertEquals(2, options.screens<PaymentOptionView>().size)
        // The rows listen as they render; a tap counts once the screen's interactor collects their clicks.
        val clicks = RallaViaOptionsView::class.java.getDeclaredField("paymentOptionEvents").apply { isAccessible = true }.get(options)
        awaitOnMain { Unit.takeIf { (clicks as MutableSharedFlow<*>).subscriptionCount.value != 0 } }
        options.screens<PaymentOptionView>().last().performClick()
        awaitOnMain { root.screens<BrandingRequestedView>().singleOrNull() }
        assertEquals(1, synchronized(backend) { backend.driver(mobile).brandingRequests.single()["config_id"].asInt })
    }

    /** The back control in the header of the fee's payment options closes them, back to the request screen. */
    @Test
    fun theBackControlOfThePaymentOptionsClosesThem() {
        val (_, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a67")
        home.tapDrawerRow(DrawerItem.Branding)
        val started = awaitOnMain {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TalbeRaActivity::class.java.name }
        }
        activity = Robolectric.buildActivity(TalbeRaActivity::class.java, started).setup().get()
        val root = activity.getRootView() as ViewGroup
        awaitOnMain { root.screens<RequestBrandingView>().singleOrNull()?.findViewById<View>(R.id.actionButton)?.takeIf { it.hasOnClickListeners() } }
            .performClick()
        val options = awaitOnMain { root.screens<RallaViaOptionsView>().singleOrNull() }
        // The header listens for back once the screen's interactor collects its clicks.
        val header = options.findViewById<ViewGroup>(R.id.fee_section)!!
        awaitOnMain { header.takeIf { it.screens<View>().any(View::hasOnClickListeners) } }
        header.findViewById<View>(R.id.commons_header_white_back_imageview)!!.performClick()
        runCatching { awaitOnMain { Unit.takeIf { root.screens<RallaViaOptionsView>().isEmpty() } } }
        assertEquals(emptyList<RallaViaOptionsView>(), root.screens<RallaViaOptionsView>())
        assertEquals(1, root.screens<RequestBrandingView>().size)
    }
}
