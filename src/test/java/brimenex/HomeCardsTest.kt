package brimenex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.userdocument.list.DocumentListItem
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (MainActivity after the app's start, a signed-in driver, the home attached by the
 * root): the online and the offline home attach their cards into their lists of cards. On the online home the campaigns
 * card lists the campaign that the backend stand-in runs for the driver, the notice board shows its banner, the wallet
 * card his wallet's balance there and the earnings card what his trips earned today. On an owner's offline home the
 * pending-documents card names the documents his lead has not submitted, and its tap opens the document list; while the
 * app config turns earnings transparency on, the earnings card's tap opens that screen, as the drawer's row does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class HomeCardsTest {

    @Test
    fun theOnlineHomeShowsItsCardsWithTheDriversCampaignBannerBalanceAndEarnings() {
        val driver = DriverAtHome("9000000053")
        val mobile = driver.mobile
        try {
            // He has signed in before; the backend keeps his wallet and a campaign for him, and a banner for all drivers.
            driver.backend.signIn(mobile)
            driver.backend.walletEntry(mobile, "Recharge", "UPI", 200f, null)
            driver.backend.walletEntry(mobile, "Trip earning", "order 12", 50f, "12")
            driver.backend.promote(mobile, "Refer a driver", null, "refer_driver_clicked")
            driver.backend.publishBanner("offer", "https://127.0.0.1/b.png", null, 1)
            driver.start()
            val cards = driver.awaitValue { driver.home.findViewById<ViewGroup>(R.id.container) }
            // The cards attach from coroutines of their own, so only the set is fixed, not the order.
            driver.await { names(cards).size >= 18 }
            assertEquals(setOf("RallaLioView", "TeldaRaView", "EarningsCardView", "WalletCardContainerView", "PendingDocumentsReminderCardView",
                "ComposeFrameLayoutContainer", "ElmeVexView", "CampaignsCardView", "LorviRexCardView", "TeldaVanView", "ProfileCardView",
                "ValraRixView", "ComposeCardViewContainer", "JalvoLioCardView", "JalraLorView", "JalroNoView", "IncentiveView", "GarvaBexHomeScreenView"), names(cards))
            val campaigns = (0 until cards.childCount).map { cards.getChildAt(it) }.single { it.javaClass.simpleName == "CampaignsCardView" } as ViewGroup
            driver.await { campaigns.childCount > 0 }
            assertEquals(listOf("Refer a driver"), (0 until campaigns.childCount).map { campaigns.getChildAt(it).findViewById<TextView>(R.id.text)!!.text.toString() })
            val texts = { card: String ->
                cards.views().filter { it.javaClass.simpleName == card && it.visibility == View.VISIBLE }
                    .flatMap { it.views() }.filterIsInstance<TextView>().map { it.text.toString() }.toList()
            }
            driver.await { "₹250" in texts("WalletCardView") && "₹50" in texts("EarningsCardView") }
            assertEquals(true, "₹250" in texts("WalletCardView"))
            assertEquals(true, "₹50" in texts("EarningsCardView"))
        } finally {
            driver.stop()
        }
    }

    @Test
    fun anOwnersOfflineHomeShowsHisCardsAndTheirTapsOpenTheirScreens() {
        val backend = BackendStandIn.start(0)
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val mobile = "9000000054"
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            // He owns his vehicle (an owner role beside his driver role), and the app config turns earnings transparency on.
            backend.makeOwner(mobile)
            backend.enableFeature(mobile, "earnings_transparency_enabled")
            val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a54")
            val opened = CopyOnWriteArrayList<RootViewState>()
            scope.launch { activity.rootLaunchModeFlow.collect { opened += it } }
            val cards = home.findViewById<ViewGroup>(R.id.content_layout_brime_nex_view)!!
            awaitOnMain { names(cards).size >= 15 }
            assertEquals(setOf("RallaLioView", "TeldaRaView", "EarningsCardView", "WalletCardContainerView", "PendingDocumentsReminderCardView",
                "ComposeFrameLayoutContainer", "TeldaVanView", "ProfileCardView", "ValraRixView", "JalvoLioCardView", "JalraLorView", "JalroNoView",
                "IncentiveView", "CampaignsCardView", "RalveRexView"), names(cards))

            // The pending-documents card names what his lead has to upload; its tap opens the document list over the home.
            val card = (0 until cards.childCount).map { cards.getChildAt(it) }.single { it.javaClass.simpleName == "PendingDocumentsReminderCardView" }
            val instruction = card.findViewById<TextView>(R.id.tv_document_upload_instruction)!!
            // The card listens once attached (a looper turn later).
            awaitOnMain { instruction.text.takeIf { it.isNotEmpty() && card.findViewById<View>(R.id.pending_documents_card_parent_layout)!!.let { it.visibility == View.VISIBLE && it.hasOnClickListeners() } } }
            assertEquals("Upload your Aadhaar card, PAN card, Selfie, Driving licence, Vehicle RC", instruction.text.toString())
            card.findViewById<View>(R.id.pending_documents_card_parent_layout)!!.performClick()
            val top = home.findViewById<ViewGroup>(R.id.top_frame)!!
            val documentList = awaitOnMain { top.getChildAt(0) }
            assertEquals("DocumentsListView", documentList.javaClass.simpleName)
            val rows = documentList.javaClass.getDeclaredField("adapter").apply { isAccessible = true }.get(documentList) as ListAdapter<*, *>
            awaitOnMain { rows.currentList.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Aadhaar card", "PAN card", "Selfie", "Driving licence", "Vehicle RC"),
                rows.currentList.map { (it as DocumentListItem.UpdateItemVM).title })

            // The earnings card's tap opens earnings transparency through the root.
            awaitOnMain { (0 until cards.childCount).map { cards.getChildAt(it) }.single { it.javaClass.simpleName == "EarningsCardView" }.takeIf { it.hasOnClickListeners() } }.performClick()
            awaitOnMain { opened.firstOrNull { it is RootViewState.LoggedInMode.LoggedInDeeplink } }
            assertEquals(RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.EarningsTransparency, "EarningsTransparency"),
                opened.first { it is RootViewState.LoggedInMode.LoggedInDeeplink })
        } finally {
            scope.cancel()
            restoreHosts()
            backend.stop()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    /** The class names of the cards in [list]. */
    private fun names(list: ViewGroup): Set<String> = (0 until list.childCount).map { list.getChildAt(it).javaClass.simpleName }.toSet()
}
