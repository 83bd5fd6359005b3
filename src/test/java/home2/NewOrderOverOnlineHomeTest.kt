package home2

import android.view.View
import android.view.ViewGroup
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.databinding.RibPartialWalletBalanceLowWarningBinding
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (DriverAtHome): an online driver has the wallet's recharge open over his home
 * (the low-balance warning's add money) when the backend stand-in offers him an order: the recharge goes from the home and
 * the offer shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NewOrderOverOnlineHomeTest {

    private val driver = DriverAtHome("9000000808")

    @After
    fun stop() = driver.stop()

    @Test
    fun aNewOrderTakesTheRechargeOffTheOnlineHome() {
        driver.backend.signIn(driver.mobile)
        driver.backend.walletEntry(driver.mobile, "Recharge", "UPI", 40f, null)
        driver.start()
        driver.awaitValue {
            driver.home.views().filterIsInstance<QuariVanWarningView>().firstOrNull { it.visibility == View.VISIBLE }
                ?.let { RibPartialWalletBalanceLowWarningBinding.bind(it) }?.partialWalletBalanceLowWarningRechargeTextview?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        val frame = driver.home.findViewById<ViewGroup>(R.id.frame)!!
        driver.awaitValue { frame.getChildAt(0) as? TelviRelView }

        driver.offer()
        driver.awaitValue { driver.home.views().filterIsInstance<LorriVioView>().firstOrNull() }
        driver.await { frame.childCount == 0 }
    }
}
