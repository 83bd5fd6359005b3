package app.deeplink2

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.work.impl.WorkManagerImpl
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.cydenix.EarningsTarget
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wallet.target.WalletTarget

/**
 * A link opened in the running app goes from MainActivity's new intent through the
 * root's intent handler, the resolver and the navigator to the root, as the screen that the root's
 * workflow opens: an order's earnings, the wallet's add money. A link of no known screen takes the
 * handler's own fallback (logged) and the next link still opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DeepLinkOpensScreenTest {

    @Test
    fun linksReachTheRootAsTheirScreens() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
            val opened = CopyOnWriteArrayList<RootViewState>()
            // The root's own start decisions (the logged-out screen, when the first link also ends the start) are not links.
            scope.launch { controller.get().rootLaunchModeFlow.collect { if (it is RootViewState.LoggedInMode.LoggedInDeeplink) opened += it } }
            fun open(link: String, until: Int) {
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/$link")))
                for (i in 0 until 100) {
                    if (opened.size >= until) break
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                }
            }
            open("earnings/o-7", until = 1)
            open("no_such_screen", until = 1)
            open("wallet/add_money", until = 2)
            assertEquals(
                listOf(
                    RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.CydeNix(EarningsTarget.GarvoTix("o-7")), "deeplink"),
                    RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.Wallet(WalletTarget.AddMoney), "deeplink"),
                ),
                opened,
            )
        } finally {
            scope.cancel()
            // WorkManager's instance is static and outlives this test's application (see RootJobsTest).
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }
}
