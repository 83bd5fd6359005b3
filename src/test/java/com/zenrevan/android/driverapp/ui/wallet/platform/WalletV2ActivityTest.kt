package com.zenrevan.android.driverapp.ui.wallet.platform

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.common.toCurrencyString
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyPopup
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import backend.appSignIn

/**
 * The older wallet screen (WalletV2Activity): a signed-in driver's wallet as the
 * backend stand-in keeps it shows its balance and its entries; withdrawing sends the withdrawable
 * amount, and a withdrawal that the backend refuses (a trip fee landed after the wallet loaded)
 * shows the failure popup, whose retry withdraws what can be withdrawn now. Adding money opens the
 * amount popup, creates the recharge (pending: the gateway's stand-in answers unpaid) and opens the
 * recharge result screen; the amount it offers is the least whole amount that clears the dues.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class WalletV2ActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var activity: WalletV2Activity
    private lateinit var wallet: ActivityController<WalletV2Activity>

    @After
    fun stop() {
        if (::activity.isInitialized) activity.finish()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in SuspensionPushBlocksGoOnlineTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signs in as the OTP screen does (as TalbeRaActivityTest signs in), puts [amount] in the wallet and opens the wallet. */
    private fun openWallet(amount: Float) {
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        backend.walletEntry(mobile, "Recharge", "UPI", amount, null)
        // The device's id, which the app's clients send with each call (as TripSettingsCardTest sets it).
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        // Butterknife's click debouncer is static: an earlier test's click whose re-enable never ran leaves it off.
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        wallet = Robolectric.buildActivity(WalletV2Activity::class.java, WalletV2Activity.createIntent(app)).setup()
        activity = wallet.get()
    }

    /** Runs the main looper until [done] holds or 20 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun ViewGroup.descendants(): List<View> = (0 until childCount).map { getChildAt(it) }
        .flatMap { listOf(it) + ((it as? ViewGroup)?.descendants() ?: emptyList()) }

    /** The texts of the views with this id on the wallet screen. */
    private fun texts(id: Int): List<String> = (activity.window.decorView as ViewGroup).descendants()
        .filter { it.id == id }.map { (it as TextView).text.toString() }

    private fun balance(): String? = texts(R.id.partial_wallet_balance_v4_balance_amount_textview).singleOrNull()

    /** What the screen said when it failed: its error toast. */
    private fun said() = "toast: ${ShadowToast.getTextOfLatestToast()}"

    /** The popup shown under this tag, once its view is there. */
    private fun popup(tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded }?.view

    private fun withdraw() {
        activity.findViewById<View>(R.id.partial_wallet_balance_v4_withdraw_layout)!!.performClick()
        settle { popup("WalletWithdraw") != null }
        assertTrue(said(), popup("WalletWithdraw") != null)
        popup("WalletWithdraw")!!.findViewById<View>(R.id.partial_wallet_withdraw_v2_button_textview)!!.performClick()
    }

    @Test
    fun theWalletShowsTheBalanceAndTheEntriesThatTheBackendKeeps() {
        openWallet(250f)
        settle { texts(R.id.item_wallet_v2_transaction_title_textview).isNotEmpty() }
        assertEquals(said(), 250.toCurrencyString(), balance())
        assertEquals(listOf("Recharge"), texts(R.id.item_wallet_v2_transaction_title_textview))
        // The stand-in keeps 100 back: 150 can be withdrawn.
        assertEquals(listOf(150.toCurrencyString()), texts(R.id.partial_wallet_balance_v4_withdraw_amount_textview))
    }

    @Test
    fun withdrawingSendsTheWithdrawableAmount() {
        openWallet(250f)
        settle { balance() == 250.toCurrencyString() }
        withdraw()
        settle { popup(WalletWithdrawResultPopup::class.java.simpleName) != null }
        assertEquals(150.toCurrencyString(), popup(WalletWithdrawResultPopup::class.java.simpleName)!!
            .findViewById<TextView>(R.id.partial_wallet_transaction_success_amount_textview)!!.text.toString())
        assertEquals(100f, backend.driver(mobile).walletBalance)
        assertEquals(100.toCurrencyString(), balance())
    }

    @Test
    fun aRefusedWithdrawalShowsTheFailureAndTheRetryWithdrawsWhatCanBeWithdrawnNow() {
        openWallet(250f)
        settle { balance() == 250.toCurrencyString() }
        // A trip fee lands after the wallet loaded: only 120 can be withdrawn now.
        backend.walletEntry(mobile, "Trip fee", "Order", -30f, null)
        withdraw()
        val failed = WalletWithdrawFailedPopup::class.java.simpleName
        settle { popup(failed) != null }
        assertEquals("Only 120.0 can be withdrawn",
            popup(failed)!!.findViewById<TextView>(R.id.partial_wallet_transaction_failed_message_textview)!!.text.toString())
        assertEquals(220f, backend.driver(mobile).walletBalance)
        settle { balance() == 220.toCurrencyString() }
        popup(failed)!!.findViewById<View>(R.id.partial_wallet_transaction_failed_retry_textview)!!.performClick()
        settle { backend.driver(mobile).walletBalance == 100f }
        assertEquals(100f, backend.driver(mobile).walletBalance)
        assertTrue(backend.driver(mobile).walletEntries.any { it.amount == -120f })
    }

    /** The screen turns while the failure popup shows; the popup the system restores closes, and the wallet stays. */
    @Test
    fun theFailurePopupRestoredAfterTheScreenTurnsCloses() {
        openWallet(250f)
        settle { balance() == 250.toCurrencyString() }
        backend.walletEntry(mobile, "Trip fee", "Order", -30f, null)
        withdraw()
        val failed = WalletWithdrawFailedPopup::class.java.simpleName
        settle { popup(failed) != null }
        activity = wallet.recreate().get()
        settle { balance() == 220.toCurrencyString() }
        assertNull(popup(failed))
        assertEquals(220.toCurrencyString(), balance())
    }

    /** The screen turns while an entry's info popup shows; the popup the system restores closes, and the wallet stays. */
    @Test
    fun theInfoPopupRestoredAfterTheScreenTurnsCloses() {
        openWallet(250f)
        settle { texts(R.id.item_wallet_v2_transaction_title_textview).isNotEmpty() }
        // The recharge has no trip behind it: tapping its row shows what it was for.
        val title = (activity.window.decorView as ViewGroup).descendants().single { it.id == R.id.item_wallet_v2_transaction_title_textview }
        activity.findViewById<RecyclerView>(R.id.fragment_wallet_v2_transactions_recyclerview)!!.findContainingItemView(title)!!.performClick()
        val info = WalletTransactionInfoPopup::class.java.simpleName
        settle { popup(info) != null }
        assertEquals(said(), "Recharge",
            popup(info)!!.findViewById<TextView>(R.id.partial_wallet_transaction_info_title_textview)!!.text.toString())
        activity = wallet.recreate().get()
        settle { balance() == 250.toCurrencyString() }
        assertNull(popup(info))
        assertEquals(250.toCurrencyString(), balance())
    }

    /** With dues of 99.50 (the minimum recharge), the popup offers 100, the least whole amount that clears them, as payable. */
    @Test
    fun theOfferedAmountClearsTheDues() {
        openWallet(0.5f)
        settle { texts(R.id.item_wallet_v2_transaction_title_textview).isNotEmpty() }
        activity.findViewById<View>(R.id.partial_wallet_balance_v4_add_money_label_textview)!!.performClick()
        val popup = { activity.supportFragmentManager.findFragmentByTag("WalletAddMoney") as? WalletAddMoneyPopup }
        settle { popup()?.view != null && popup()!!.amountEditText.text.isNotEmpty() }
        assertEquals("100", popup()!!.amountEditText.text.toString())
        popup()!!.amountActionButton.performClick()
        settle { backend.driver(mobile).walletEntries.any { it.rechargeStatus != null } }
        assertEquals(100f, backend.driver(mobile).walletEntries.single { it.rechargeStatus != null }.amount)
    }
}
