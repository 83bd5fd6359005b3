package brimenex

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (MainActivity after the app's start, a signed-in driver, the home attached by the
 * root): the offline home's rewards (RNR) card shows the reward program's name; a tap on it opens the driver's rewards
 * page (the address of the RNR link, with his role and token) through the root.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RewardsCardTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000055"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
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
    fun aTapOnTheRewardsCardOpensTheDriversRewardsPage() {
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a55")
        val opened = CopyOnWriteArrayList<RootViewState>()
        scope.launch { activity.rootLaunchModeFlow.collect { opened += it } }
        // The card listens once attached.
        val card = awaitOnMain {
            home.views().filterIsInstance<TeldaVanView>().firstOrNull()
                ?.takeIf { it.findViewById<TextView>(R.id.cardText)!!.text.isNotEmpty() && it.hasOnClickListeners() }
        }
        assertEquals("Porter reward program", card.findViewById<TextView>(R.id.cardText)!!.text.toString())

        card.performClick()
        val page = awaitOnMain {
            opened.filterIsInstance<RootViewState.LoggedInMode.LoggedInDeeplink>().firstNotNullOfOrNull { (it.target as? LoggedInTarget.HtmlTarget)?.htmlContent?.url }
        }
        // The page of this driver (role id and token), in the app's language.
        val driver = backend.driver(mobile)
        assertTrue(page, page.startsWith("https://fe-partner-service-prod.fleetco.example/rnr/${driver.uuid}?auth_token=${driver.authToken}&lang=en&"))
    }
}
