package home2

import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.tapDrawerRow
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import home.HomeScreen
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wallet.target.WalletTarget

/**
 * The side menu from the program's start: on a signed-in driver's offline home, attached by the root,
 * while a screen locks the drawer (an offer) the menu opener leaves it shut; once it is let go, the opener opens the
 * home's drawer (DrawerInitializer), which lists the default rows under its header, and a row's tap
 * (DrawerItemClickListener) asks the root for its section and closes the drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class SideMenuTest {

    private val backend = BackendStandIn.start(0)
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theHomesMenuOpensTheDrawerAndARowOpensItsSection() {
        val (activity, home) = backend.homeFromStart(app, "9000000736", "5f3a9c2e7b1d7a36")
        val opened = CopyOnWriteArrayList<RootViewState>()
        scope.launch { activity.rootLaunchModeFlow.collect { opened += it } }
        // The drawer slides as the screen is drawn (DrawerLayout's computeScroll): frames are drawn as the host would.
        val screen = activity.window.decorView
        fun frame() = screen.draw(Canvas(Bitmap.createBitmap(maxOf(screen.width, 1), maxOf(screen.height, 1), Bitmap.Config.ARGB_8888)))
        val opener = awaitOnMain { home.findViewById<View>(R.id.drawer_opener)?.takeIf { it.hasOnClickListeners() } }
        // While an offer is up the activity locks the drawer (as the offer's handler does): the opener opens nothing.
        activity.setSwipeableTag(HomeScreen.AcceptLayout, false)
        awaitOnMain { (home.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED).takeIf { it } }
        opener.performClick()
        repeat(20) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)); frame() }
        assertEquals(false, home.isDrawerVisible(GravityCompat.START))

        activity.setSwipeableTag(HomeScreen.AcceptLayout, true)
        awaitOnMain { (home.getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED).takeIf { it } }
        opener.performClick()
        awaitOnMain { frame(); home.isDrawerOpen(GravityCompat.START).takeIf { it } }
        val rows = home.findViewById<RecyclerView>(R.id.widget_recycler_view)!!
        assertEquals(DrawerItemsConfig.DEFAULT_DRAWER_ITEMS.size + 1, rows.adapter?.itemCount)

        home.tapDrawerRow(DrawerItem.Wallet)
        awaitOnMain { opened.firstOrNull { it is RootViewState.LoggedInMode.LoggedInDeeplink } }
        assertEquals(RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.Wallet(WalletTarget.Home), "hamburger_menu"),
            opened.first { it is RootViewState.LoggedInMode.LoggedInDeeplink })
        awaitOnMain { frame(); (!home.isDrawerOpen(GravityCompat.START)).takeIf { it } }
    }
}
