package com.zenrevan.android.driverapp.mvp.referral

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.country3.Country2
import backend.BackendStandIn
import backend.client
import backend.signIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform.CustomerQuasaRexPopup
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform.CustomerReferralPopup
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform.CustomerReferralPopupModule
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralActivity
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralFragment
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralManagerFragment
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import referralui.ReferralNavigator
import backend.appSignIn

/**
 * Issue 16, job 2, through the older referral screen (ReferralManagerFragment with its
 * ReferralFragment pages): after the driver's sign-in on the backend stand-in, his partner
 * referral page shows the campaign the backend runs and his stats under it (the friend he referred
 * who has since joined, and the credit that earned him); a page whose campaign the backend does not
 * run shows the error; and the customer referral popup refers the number entered, which the
 * backend records, and shows the result. Nothing in the app hosts the screen, so the test hosts it
 * in an activity of its own, as a host must be (a BaseActivity and a ReferralActivity).
 */
@RunWith(RobolectricTestRunner::class)
class ReferralScreenTest {

    /** The plainest host of the referral screen. */
    class ReferralHost : BaseActivity(), ReferralActivity {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) replaceFragment(ReferralManagerFragment.newInstance())
        }
    }

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000041"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        app.cancel()
    }

    /** Signs the driver in as the OTP screen does (as in ContactPickerTest). */
    private fun signIn(): LoginSession = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        val session = backend.appSignIn(app, mobile)
        waitFor("the driver's number") { app.appComponent.appState().msisdnForNonSuspended.takeIf { it == mobile } }
        session
    }

    private fun openScreen(): ActivityController<ReferralHost> =
        Robolectric.buildActivity(ReferralHost::class.java).setup()

    private fun page(activity: ReferralHost): ReferralFragment? {
        val manager = activity.supportFragmentManager.fragments.filterIsInstance<ReferralManagerFragment>().firstOrNull()
        return manager?.childFragmentManager?.fragments?.filterIsInstance<ReferralFragment>()?.firstOrNull { it.view != null }
    }

    private fun ReferralFragment.text(id: Int): String = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun thePartnerPageShowsTheCampaignAndTheFriendsWhoJoined() {
        backend.runReferralCampaign(false, "Refer a partner", "Earn for each friend who drives with us", 200f,
            "Invite your friend", "Your friend signs up")
        val role = signIn().roleApiItemList.single()
        // The driver referred two friends; one of them has signed in since.
        runBlocking {
            backend.client(role.uuid, role.authToken).post("drivers/$mobile/referrals.json") {
                contentType(ContentType.Application.Json)
                setBody("""{"contacts":["9000000042","9000000043"]}""")
            }
        }
        backend.signIn("9000000042")

        val controller = openScreen()
        val page = waitFor("the partner page") { page(controller.get())?.takeIf { it.text(R.id.tvSchemeName).isNotEmpty() } }
        assertEquals("Earn for each friend who drives with us", page.text(R.id.tvSchemeDescriptionSmall))
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.referralStatsLayout)!!.visibility)
        assertEquals("1", page.text(R.id.tvSuccessfulInvitation))
        assertEquals("200", page.text(R.id.tvCreditEarned))
        assertEquals("Refer a partner", page.text(R.id.tvSchemeName))
        // Customer referral is off in the driver's app config: one page, no tabs.
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.tablayout_referral)!!.visibility)
        controller.destroy()
    }

    @Test
    fun aCampaignTheBackendDoesNotRunShowsTheError() {
        signIn()
        val controller = openScreen()
        waitFor("the error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "no referral campaign is running" } }
        assertEquals("", page(controller.get())!!.text(R.id.tvSchemeName))
        controller.destroy()
    }

    @Test
    fun theCustomerReferralPopupRefersTheNumberEntered() {
        signIn()
        val controller = openScreen()
        val activity = controller.get()
        ReferralNavigator(activity).openCustomerReferral()
        val popup = waitFor("the customer referral popup") {
            activity.supportFragmentManager.findFragmentByTag(ReferralNavigator.TAG_CUSTOMER_REFERRAL) as? CustomerReferralPopup
        }
        popup.referralMobileEditText.setText("98765")
        assertEquals(false, popup.sendReferralView.isClickable)
        popup.referralMobileEditText.setText("98765x")
        assertEquals(View.VISIBLE, popup.errorTextView.visibility)
        popup.referralMobileEditText.setText("9876543210")
        assertEquals(true, popup.sendReferralView.isClickable)

        popup.sendReferralView.performClick()
        val result = waitFor("the referral's result") {
            activity.supportFragmentManager.findFragmentByTag(CustomerReferralPopupModule.TAG_RESULT) as? CustomerQuasaRexPopup
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Referral sent", result.resultTitle.text.toString())
        assertEquals(listOf("9876543210"), backend.driver(mobile).referredCustomers)
        controller.destroy()
    }

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
