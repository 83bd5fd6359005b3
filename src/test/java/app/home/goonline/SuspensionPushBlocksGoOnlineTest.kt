package app.home.goonline

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.binding.SuspensionViewBinding
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Why a driver can't go online, from the program's start: a signed-in driver, offline, at home (MainActivity
 * after the app's start, the home attached by the root) sees the go-online card. A loan suspension's push, handed to the
 * application as the host hands it, blocks him: the footer shows the suspension card in its place, with no reason, and
 * its loan-details button opens the loans page over the home (source suspension_bottom_sheet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class SuspensionPushBlocksGoOnlineTest {

    private val backend = BackendStandIn.start(0)
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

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
    fun aLoanSuspensionPushBlocksGoingOnlineAndItsButtonOpensTheLoansPage() {
        val (_, home) = backend.homeFromStart(app, "9000000052", "5f3a9c2e7b1d4a52")
        val footer = home.findViewById<ViewGroup>(R.id.bottom_frame)!!
        awaitOnMain { footer.views().firstOrNull { it.id == R.id.goOnlineBtn } }

        val now = System.currentTimeMillis()
        app.onNewNotification(SuspensionNotification(now, "svc", now + 3_600_000, SuspensionNotification.Account(
            SuspensionApiModel.Suspended("Loan instalment overdue", "Pay your EWI", "Suspended",
                SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown, null, "#FF0000",
                SuspensionApiModel.Suspended.ActionType.VIEW_LOAN_DETAILS)), Priority.ORDER))
        val card = awaitOnMain {
            footer.views().firstOrNull { it.javaClass.simpleName == "SuspensionView" }?.let { SuspensionViewBinding.bind(it) }
                ?.takeIf { it.headlineText.text.isNotEmpty() }
        }
        assertEquals("Loan instalment overdue", card.headlineText.text.toString())
        assertEquals(null, footer.views().firstOrNull { it.id == R.id.goOnlineBtn })
        // A loan suspension shows no reason, and its button opens the loan's details.
        assertEquals(View.GONE, card.bodyText.visibility)
        card.actionText.also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        val page = awaitOnMain {
            home.findViewById<ViewGroup>(R.id.top_frame)!!.views().filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
        }
        assertTrue(page, page.contains("src=suspension_bottom_sheet"))
    }
}
