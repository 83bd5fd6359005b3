package loan.card

import android.view.View.MeasureSpec
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.kmputils.flux.components.webview.WebViewView
import kotlinx.coroutines.cancel
import loancard2.LoanApplicableCardView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The loan card from the program's start: a signed-in driver whom the loan service (the backend
 * stand-in) offers a personal loan opens his wallet from the drawer; the wallet attaches the loan card
 * (app.loancard.LoanCardBuilder), which shows the offer as a row, and a tap on it opens the loans page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class LoanCardTapTest {

    private val backend = BackendStandIn.start(0)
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
    fun tappingTheOfferedLoanOpensTheLoansPage() {
        val (activity, home) = backend.homeFromStart(app, "9000000034", "5f3a9c2e7b1d4a65")
        backend.offerLoan("9000000034", 50000, "2 days")
        home.tapDrawerRow(DrawerItem.Wallet)
        val wallet = awaitOnMain { activity.window.decorView.views().filterIsInstance<WalletView>().firstOrNull() }
        val offer = awaitOnMain {
            wallet.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            wallet.layout(0, 0, 1080, wallet.measuredHeight)
            wallet.views().filterIsInstance<LoanApplicableCardView>().firstOrNull()
        }
        offer.performClick()
        awaitOnMain { activity.window.decorView.views().filterIsInstance<WebViewView>().firstOrNull() }
    }
}
