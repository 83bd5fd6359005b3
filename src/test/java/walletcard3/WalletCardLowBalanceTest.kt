package walletcard3

import android.view.View
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.databinding.RibWalletCardBinding
import com.zenrevan.android.driverapp.model.notifications.WalletNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet's low balance from the program's start (DriverAtHome: a signed-in, online driver's home attached
 * by the root): a driver whose wallet on the backend stand-in holds less than its alert threshold (150) sees his balance
 * on the home's wallet card on the pink (low-balance) background. A wallet push (the wallet's new
 * version) handed to the application has the card fetch the balance again: his recharge on the stand-in shows, on blue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class WalletCardLowBalanceTest {

    private val driver = DriverAtHome("9000000056")

    @After
    fun stop() = driver.stop()

    @Test
    fun aBalanceBelowTheAlertThresholdShowsOnThePinkCard() {
        driver.backend.signIn(driver.mobile)
        driver.backend.walletEntry(driver.mobile, "Recharge", "UPI", 120f, null)
        driver.start()
        fun card(balance: String) = driver.awaitValue {
            driver.home.views().filterIsInstance<WalletCardView>().firstOrNull { it.visibility == View.VISIBLE }?.let { RibWalletCardBinding.bind(it) }
                ?.takeIf { it.balanceText.text.toString() == balance }
        }
        val card = card("₹120")
        // The view's two backgrounds: pink below the threshold (blue at or above it).
        assertEquals(R.drawable.drawable_7f0802aa, shadowOf(card.linearContainer.background).createdFromResId)

        driver.backend.walletEntry(driver.mobile, "Recharge", "UPI", 100f, null)
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(WalletNotification(now, "FCM", now + 60_000, 3))
        assertEquals(R.drawable.drawable_7f0802a9, shadowOf(card("₹220").linearContainer.background).createdFromResId)
    }

    /** A new balance shows on the card that is there: the home does not build the card again. */
    @Test
    fun aWalletPushKeepsTheCard() {
        driver.backend.signIn(driver.mobile)
        driver.start()
        val card = driver.awaitValue { driver.home.views().filterIsInstance<WalletCardView>().firstOrNull { it.isShown } }
        driver.backend.walletEntry(driver.mobile, "Recharge", "UPI", 100f, null)
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(WalletNotification(now, "FCM", now + 60_000, 3))
        driver.await { RibWalletCardBinding.bind(card).balanceText.text.toString() == "₹100" }
        assertSame(card, driver.home.views().filterIsInstance<WalletCardView>().single { it.isShown })
    }

    @Test
    fun aBalanceOfLessThanOneRupeeOwedKeepsItsMinusSign() {
        driver.backend.signIn(driver.mobile)
        driver.backend.walletEntry(driver.mobile, "Commission", "Trip CRN-41", -0.5f, null)
        driver.start()
        driver.awaitValue {
            driver.home.views().filterIsInstance<WalletCardView>().firstOrNull { it.visibility == View.VISIBLE }?.let { RibWalletCardBinding.bind(it) }
                ?.takeIf { it.balanceText.text.toString() == "-₹0.50" }
        }
    }
}
