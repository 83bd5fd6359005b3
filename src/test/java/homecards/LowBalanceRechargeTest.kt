package homecards

import android.view.View
import android.view.ViewGroup
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.databinding.RibPartialWalletBalanceLowWarningBinding
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The telviRelBuilder from the program's start (DriverAtHome): a driver whose wallet on the backend stand-in holds
 * less than its alert threshold (150) taps the low-balance warning's add money on the online and on the offline home, and
 * the wallet's recharge opens over that home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class LowBalanceRechargeTest {

    private val driver = DriverAtHome("9000000802")

    @After
    fun stop() = driver.stop()

    @Test
    fun addMoneyOnTheOnlineHomesLowBalanceWarningOpensTheRecharge() = addMoneyOpensTheRecharge(online = true, balance = 40f, frameId = R.id.frame)

    @Test
    fun addMoneyOnTheOfflineHomesLowBalanceWarningOpensTheRecharge() = addMoneyOpensTheRecharge(online = false, balance = 149f, frameId = R.id.top_frame)

    private fun addMoneyOpensTheRecharge(online: Boolean, balance: Float, frameId: Int) {
        driver.backend.signIn(driver.mobile)
        driver.backend.walletEntry(driver.mobile, "Recharge", "UPI", balance, null)
        driver.start(online)
        val warning = driver.awaitValue {
            driver.home.views().filterIsInstance<QuariVanWarningView>().firstOrNull { it.visibility == View.VISIBLE }
                ?.let { RibPartialWalletBalanceLowWarningBinding.bind(it) }?.takeIf { it.partialWalletBalanceLowWarningRechargeTextview.hasOnClickListeners() }
        }
        warning.partialWalletBalanceLowWarningRechargeTextview.performClick()
        val frame = driver.home.findViewById<ViewGroup>(frameId)!!
        driver.awaitValue { frame.getChildAt(0) as? TelviRelView }
        assertEquals(1, frame.childCount)
    }
}
