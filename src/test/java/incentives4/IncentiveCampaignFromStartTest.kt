package incentives4

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.awaitOnMain
import backend.screen
import backend.signIn
import backend.views
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import `in`.porter.kmputils.commons.Money
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The incentive campaigns from the program's start (DriverAtHome): with the app config's flash cards on,
 * the backend stand-in runs a campaign for the driver (its ladder, the missed and cancelled orders it allows) with his trip
 * in its period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class IncentiveCampaignFromStartTest {

    private val driver = DriverAtHome("9000000562")

    @Before
    fun start() {
        driver.backend.signIn(driver.mobile)
        driver.backend.enableFeature(driver.mobile, "enable_flash_cards")
        driver.backend.walletEntry(driver.mobile, "Trip CRN-562", "Trip fare", 300f, "CRN-562")
        val now = Instant.now()
        driver.backend.runIncentiveCampaign(driver.mobile, "c562", now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(6)),
            arrayOf(intArrayOf(3, 150), intArrayOf(5, 300)), "2 more trips for 150", 3, 2)
        driver.start()
    }

    @After
    fun stop() = driver.stop()

    /**
     * The online home's incentive card shows the campaign: its banner, the missed and cancelled orders against their limits
     * and its ladder (his one trip counted); a tap on it opens the incentives dashboard over the home.
     */
    @Test
    fun theHomesIncentiveCardShowsTheCampaignAndOpensItsDashboard() {
        val card = driver.home.findViewById<ViewGroup>(R.id.home_container)!!
        val shown = awaitOnMain { texts(card).takeIf { "2 more trips for 150" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Trip incentives", "Missed : 0/3", "Cancelled : 0/2", "1", "2",
            "+" + Money(150f).toCurrencyString(), "3")))
        // His trip is drawn as the ladder's first step reached (a colour, no text): the card's state has it.
        assertEquals(1, driver.activity.screen<IncentiveInteractor>()!!.currState.incentivesCards!!.single().summary.completedOrders)

        tap(card, "Trip incentives")
        val page = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(page).lastLoadedUrl, "dashboard/partner_incentive/${driver.mobile}?" in shadowOf(page).lastLoadedUrl)
    }

    /** A tap on the campaign's card, which names no tab, opens the dashboard without an active_tab. */
    @Test
    fun theCardOfACampaignWithNoTabOpensTheDashboardWithoutATab() {
        val card = driver.home.findViewById<ViewGroup>(R.id.home_container)!!
        awaitOnMain { texts(card).takeIf { "2 more trips for 150" in it } }
        tap(card, "Trip incentives")
        val page = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(page).lastLoadedUrl, "active_tab" !in shadowOf(page).lastLoadedUrl)
    }

    /**
     * The backend's "Trip based creation" push (a popup force command) puts the campaign over the home as a popup: its
     * congratulations with the card, then its warning with the missed and cancelled orders; Okay takes it off the home.
     */
    @Test
    fun theCampaignsPushShowsItsPopupOverTheHome() {
        awaitOnMain { texts(driver.home.findViewById(R.id.home_container)!!).takeIf { "2 more trips for 150" in it } }
        val popup = driver.home.findViewById<ViewGroup>(R.id.incentives_container)!!
        val sent = System.currentTimeMillis()
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm").addData("payload", """{"notificationType":"forceCommand","command":"popup","veto":false,
                "subject":"Trip based creation","message":"A new incentive campaign","sent_ts":$sent,"expiry_ts":${sent + 60_000},
                "service_name":"FCM"}""").build())
        val eligible = awaitOnMain { texts(popup).takeIf { "Congratulations" in it } }
        assertTrue(eligible.toString(), eligible.containsAll(listOf("Next", "Trip incentives", "2 more trips for 150")))

        tap(popup, "Next")
        val warning = awaitOnMain { texts(popup).takeIf { "Okay" in it } }
        assertTrue(warning.toString(), warning.containsAll(listOf("Missed : 0/3", "Cancelled : 0/2")))
        tap(popup, "Okay")
        awaitOnMain { true.takeIf { popup.childCount == 0 } }
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return view.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    /** The texts drawn on the incentive screens under [view], in the order they are drawn. */
    private fun texts(view: View) = view.views().filterIsInstance<IncentiveView>()
        .flatMap { nodes(it) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.toList()

    /** Taps the innermost clickable node under [view] that shows this text. */
    private fun tap(view: View, text: String) {
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        val node = awaitOnMain { nodes(view).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
