package com.zenrevan.android.driverapp.ui.wallet_add_money

import alsavio.AlsavioRechargeApi
import alsavio.recharge.AlsavioRechargeRepositoryImpl
import alsavio.recharge.AlsavioRechargeResponseMapper
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.common.toCurrencyString
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.AddMoney
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.WalletAddMoneyAmount
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyPopup
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyResultActivity
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import backend.appSignIn

/**
 * Issue 13, job 2, on the older screens: the add-money popup takes on only an amount within the
 * wallet's recharge limits (the backend stand-in's), the payment starts the recharge through the
 * app's own call, and the recharge result screen shows it pending, the wallet unchanged, until the
 * payment gateway is reported paid (a call of the test's own); then it shows it added.
 */
@RunWith(RobolectricTestRunner::class)
class WalletAddMoneyTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000023"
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

    /** Signs the driver in as the OTP screen does (as in ProfileAndWebPageActivitiesTest); returns his session. */
    private fun signIn(): LoginSession = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        val session = backend.appSignIn(app, mobile)
        session
    }

    @Test
    fun addedMoneyShowsPendingUntilTheGatewayIsPaid() {
        val session = signIn()
        val controller = Robolectric.buildActivity(WalletAddMoneyResultActivity::class.java,
            WalletAddMoneyResultActivity.createIntent(app, AddMoney.Source.Wallet)).setup()
        val activity = controller.get()
        // No recharge yet: the screen's load ends in its error view.
        waitFor("the error view") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "No recharge to show" } }

        // The popup opens at the wallet's minimum recharge (the 100 a new driver's wallet lacks) and
        // takes on no amount above its maximum.
        val popup = WalletAddMoneyPopup.newInstance(AddMoney.Source.Wallet)
        val chosen = popup.show(activity.supportFragmentManager).test()
        waitFor("the minimum recharge filled in") { popup.amountEditText.text.toString().takeIf { it == "100" } }
        popup.amountEditText.setText("6000")
        idle()
        assertEquals(View.VISIBLE, popup.amountInfoTextView.visibility)
        assertEquals("You can add up to ${5000.toCurrencyString()}", popup.amountInfoTextView.text.toString())
        popup.amountActionButton.performClick()
        idle()
        chosen.assertNoValues().assertNotComplete()
        popup.amountEditText.setText("250")
        idle()
        assertEquals(View.INVISIBLE, popup.amountInfoTextView.visibility)
        popup.amountActionButton.performClick()
        idle()
        chosen.assertValue(WalletAddMoneyAmount.Valid(250.0))

        // The payment starts the recharge as the app's payment does; the gateway answers unpaid.
        runBlocking {
            AlsavioRechargeRepositoryImpl(AlsavioRechargeApi(app.appComponent.omsHttpClient(), JsonHolder.json), AlsavioRechargeResponseMapper())
                .initiateRecharge(session.roleApiItemList.single().uuid, 1L, 250f, true)
        }
        activity.refresh(AddMoney.Source.Wallet)
        val info = activity.findViewById<TextView>(R.id.fragment_add_money_result_info_textview)!!
        waitFor("the pending recharge") { info.text.toString().takeIf { it == "Payment pending" } }
        assertEquals(250.toCurrencyString(), activity.findViewById<TextView>(R.id.fragment_add_money_result_amount_textview)!!.text.toString())
        val action = activity.findViewById<TextView>(R.id.fragment_add_money_result_action_button_textview)!!
        assertEquals("Check again", action.text.toString())
        assertEquals(0f, backend.driver(mobile).walletBalance, 0f)

        // The gateway is reported paid: checking again shows the money added, and the wallet holds it.
        backend.payRecharge(mobile, "UPI")
        action.performClick()
        waitFor("the paid recharge") { info.text.toString().takeIf { it == "Money added to your wallet" } }
        assertEquals("Paid by UPI", activity.findViewById<TextView>(R.id.fragment_add_money_result_payment_method_textview)!!.text.toString())
        assertEquals(250f, backend.driver(mobile).walletBalance, 0f)
        controller.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
