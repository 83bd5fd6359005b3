package com.zenrevan.android.driverapp.ui.wallet_add_money

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.common.toCurrencyString
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyPopup
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyResultActivity
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2Activity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zenrevan.android.driverapp.StartTest
import org.robolectric.Shadows.shadowOf
import backend.appSignIn

/**
 * On the older screens: the wallet's add money opens its popup, which takes on only an amount within the
 * wallet's recharge limits (the backend stand-in's); the wallet starts the recharge through the app's own call and opens
 * the recharge result screen, which shows it pending, the wallet unchanged, until the payment gateway is reported paid (a
 * call of the test's own); then it shows it added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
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

    /** Signs the driver in as the OTP screen does (as in ProfileAndWebPageActivitiesTest). */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        backend.appSignIn(app, mobile)
    }

    @Test
    fun addedMoneyShowsPendingUntilTheGatewayIsPaid() {
        signIn()
        // Butterknife's click debouncer is static: an earlier test's click whose re-enable never ran leaves it off.
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        val wallet = Robolectric.buildActivity(WalletV2Activity::class.java, WalletV2Activity.createIntent(app)).setup()
        // His wallet (empty) loads; he taps add money.
        waitFor("the wallet's add money") {
            wallet.get().findViewById<View>(R.id.partial_wallet_balance_v4_add_money_label_textview)?.takeIf { it.hasOnClickListeners() && wallet.get().findViewById<TextView>(R.id.partial_wallet_balance_v4_balance_amount_textview)?.text?.isNotEmpty() == true }
        }.performClick()

        // The popup opens at the wallet's minimum recharge (the 100 a new driver's wallet lacks) and
        // takes on no amount above its maximum.
        val popup = waitFor("the add-money popup") { wallet.get().supportFragmentManager.findFragmentByTag("WalletAddMoney") as? WalletAddMoneyPopup }
        waitFor("the minimum recharge filled in") { popup.view?.let { popup.amountEditText.text.toString() }?.takeIf { it == "100" } }
        popup.amountEditText.setText("6000")
        idle()
        assertEquals(View.VISIBLE, popup.amountInfoTextView.visibility)
        assertEquals("You can add up to ${5000.toCurrencyString()}", popup.amountInfoTextView.text.toString())
        popup.amountActionButton.performClick()
        idle()
        assertEquals(true, popup.isAdded)
        popup.amountEditText.setText("250")
        idle()
        assertEquals(View.INVISIBLE, popup.amountInfoTextView.visibility)
        popup.amountActionButton.performClick()

        // The wallet starts the recharge (the gateway answers unpaid) and opens its result: pending, the wallet unchanged.
        val started = waitFor("the recharge's result") {
            shadowOf(wallet.get()).nextStartedActivity?.takeIf { it.component?.className == WalletAddMoneyResultActivity::class.java.name }
        }
        assertEquals(listOf(250f), backend.driver(mobile).walletEntries.filter { it.rechargeStatus != null }.map { it.amount })
        val controller = Robolectric.buildActivity(WalletAddMoneyResultActivity::class.java, started).setup()
        val activity = controller.get()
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
        wallet.destroy()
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
