package brimenex

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wallet.target.WalletTarget

/**
 * The notice board from the program's start (DriverAtHome: a signed-in, online driver's home attached by the
 * root): a banner published on the backend stand-in's notice board turns the notice board on in the app config of his
 * sign-in; the online home fetches the banners and shows the banner on its notice board. A tap on it opens, through the
 * root, the app screen that the banner's link names (the wallet's add-money).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NoticeBoardBannerTest {

    private val driver = DriverAtHome("9000000021")
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        driver.stop()
    }

    @Test
    fun theOnlineHomeShowsThePublishedBannerAndItsTapOpensTheAppLinkItNames() {
        driver.backend.publishBanner("Add money, win a bonus", "https://127.0.0.1/bonus.png", "https://driver.example/partner/wallet/add_money", 1)
        driver.start()
        val opened = CopyOnWriteArrayList<RootViewState>()
        scope.launch { driver.activity.rootLaunchModeFlow.collect { opened += it } }

        // The notice board shows one banner under its header; a tap on it opens the wallet to add money.
        val banner = driver.awaitValue {
            noticeBoardNodes(driver.home).singleOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        assertEquals(listOf("Noticeboard"), noticeBoardNodes(driver.home).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
        banner.config[SemanticsActions.OnClick].action!!.invoke()
        val target = driver.awaitValue { opened.filterIsInstance<RootViewState.LoggedInMode.LoggedInDeeplink>().firstOrNull()?.target }
        assertEquals(LoggedInTarget.Wallet(WalletTarget.AddMoney), target)
    }

    /** The semantics nodes of the notice board's Compose view in [home] (the card under its header), once the home has attached it. */
    private fun noticeBoardNodes(home: View): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return home.views().filterIsInstance<ComposeCardViewContainer>()
            .mapNotNull { board -> board.views().filterIsInstance<RootForTest>().firstOrNull()?.let { nodes(it.semanticsOwner.rootSemanticsNode) } }
            .firstOrNull { board -> board.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Noticeboard" } }.orEmpty()
    }
}
