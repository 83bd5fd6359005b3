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
 * Issue 55 (telviRelBuilder) from the program's start (DriverAtHome): a driver whose wallet on the backend stand-in holds
 * less than its alert threshold taps the online home's low-balance warning's add money, and the wallet's recharge opens
 * over the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class LowBalanceRechargeTest {

    private val driver = DriverAtHome("9000000802")

    @After
    fun stop() = driver.stop()

    @Test
    fun addMoneyOnTheLowBalanceWarningOpensTheRecharge() {
        driver.backend.signIn(driver.mobile)
        driver.backend.walletEntry(driver.mobile, "Recharge", "UPI", 40f, null)
        driver.start()
        val warning = driver.awaitValue {
            driver.home.views().filterIsInstance<QuariVanWarningView>().firstOrNull { it.visibility == View.VISIBLE }
                ?.let { RibPartialWalletBalanceLowWarningBinding.bind(it) }?.takeIf { it.partialWalletBalanceLowWarningRechargeTextview.hasOnClickListeners() }
        }
        warning.partialWalletBalanceLowWarningRechargeTextview.performClick()
        val frame = driver.home.findViewById<ViewGroup>(R.id.frame)!!
        driver.awaitValue { frame.getChildAt(0) as? TelviRelView }
        assertEquals(1, frame.childCount)
    }
}
