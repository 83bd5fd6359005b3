package homecards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.signIn
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardView
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import home2.DriverAtHome
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offline home's noticeBoardBuilder and campaignsCardBuilder from the program's start (DriverAtHome, an
 * offline driver): the offline home fetches the notice board's banners as the online home does and shows the banner
 * published on the backend stand-in; its campaigns card lists the campaign that the stand-in runs for the driver, and a
 * tap on it opens the campaign's page over the home.
 * The offline home attaches the performance card of the driver's prime mode, whose tap opens the
 * program's sheet over the home, and gives the incentive card its config (its scroll hint while he has not scrolled it).
 * The sheet's "Know more" opens the prime page, which takes the sheet's place; its back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OfflineHomeCardsTest {

    private val driver = DriverAtHome("9000000803")

    @After
    fun stop() = driver.stop()

    @Test
    fun theOfflineHomeShowsThePublishedBannerOnItsNoticeBoard() {
        driver.backend.publishBanner("Go online this weekend", "https://127.0.0.1/weekend.png", null, 1)
        driver.start(online = false)
        driver.awaitValue { noticeBoardNodes(driver.home).singleOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertEquals(listOf("Noticeboard"), noticeBoardNodes(driver.home).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
    }

    @Test
    fun theOfflineHomesCampaignOpensItsPageOverTheHome() {
        driver.backend.signIn(driver.mobile)
        driver.backend.promote(driver.mobile, "Weekend bonus", "https://127.0.0.1/weekend", "weekend_bonus_clicked")
        driver.start(online = false)
        val campaigns = driver.awaitValue {
            driver.home.views().filterIsInstance<CampaignsCardView>().firstOrNull()?.takeIf { it.childCount > 0 }
        }
        val campaign = campaigns.getChildAt(0)
        assertEquals("Weekend bonus", campaign.findViewById<TextView>(R.id.text)!!.text.toString())
        campaign.performClick()
        val top = driver.home.findViewById<ViewGroup>(R.id.top_frame)!!
        val page = driver.awaitValue { top.getChildAt(0) }
        assertEquals("WebViewView", page.javaClass.simpleName)
    }

    @Test
    fun theOfflineHomesPrimeCardOpensTheProgramsSheet() {
        driver.backend.enrolInPrime(driver.mobile, "PRIMEV1")
        driver.start(online = false)
        val card = driver.awaitValue { nodes(driver.home).firstOrNull { "Not prime" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        val top = driver.home.findViewById<ViewGroup>(R.id.top_frame)!!
        val sheet = driver.awaitValue { top.getChildAt(0) }
        assertEquals("ComposeBottomSheetContainer", sheet.javaClass.simpleName)

        driver.awaitValue { nodes(sheet).firstOrNull { "Know more" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val page = driver.awaitValue { (0 until top.childCount).map { top.getChildAt(it) }.firstOrNull { it.javaClass.simpleName == "ComposeFrameLayoutContainer" } }
        assertEquals(listOf(page), (0 until top.childCount).map { top.getChildAt(it) })
        driver.awaitValue { nodes(page).firstOrNull { "back button" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        driver.await { top.childCount == 0 }
    }

    @Test
    fun theOfflineIncentiveCardHintsAtScrollingItsLadder() {
        driver.backend.signIn(driver.mobile)
        driver.backend.enableFeature(driver.mobile, "enable_flash_cards")
        val now = Instant.now()
        driver.backend.runIncentiveCampaign(driver.mobile, "c803", now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(6)),
            Array(6) { intArrayOf(it + 1, 100) }, "Six steps", 3, 2)
        driver.start(online = false)
        driver.await { nodes(driver.home).any { "Scroll hint arrow" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
    }

    private fun nodes(home: View): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return home.views().filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The semantics nodes of the notice board's Compose view in [home] (the card under its header), once the home has attached it. */
    private fun noticeBoardNodes(home: View): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return home.views().filterIsInstance<ComposeCardViewContainer>()
            .mapNotNull { board -> board.views().filterIsInstance<RootForTest>().firstOrNull()?.let { nodes(it.semanticsOwner.rootSemanticsNode) } }
            .firstOrNull { board -> board.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Noticeboard" } }.orEmpty()
    }
}
