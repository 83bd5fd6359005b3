package profile

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.html_view.HtmlViewActivity
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.profile.ProfileActivity
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import backend.endEarlierStarts
import com.zenrevan.android.driverapp.StartTest
import backend.homeFromStart
import backend.restoreHosts

/**
 * The profile and the signed-in web page, through the activities that host them alone: ProfileActivity shows the
 * profile container and closes with it; HtmlViewActivity opens a page that needs sign-in with the
 * driver's auth token. The driver is signed in on the backend stand-in as the OTP screen does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ProfileAndWebPageActivitiesTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000017"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        backend.stop()
        app.cancel()
    }

    /** The driver signs in from the program's start; his home is there (his session stored). Returns his auth token. */
    private fun signIn(): String {
        backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a61")
        return backend.driver(mobile).authToken
    }

    @Test
    fun theProfileActivityShowsTheProfileAndItsBackButtonClosesIt() {
        signIn()
        val controller = Robolectric.buildActivity(ProfileActivity::class.java,
            ProfileActivity.getLaunchingIntent(app, ProfileActivity.StartAction.DEFAULT, "drawer")).setup()
        val activity = controller.get()
        val profile = waitFor("the profile container") {
            activity.rootViewGroup.getChildAt(0) as? ProfileContainerView
        }
        // The back button's taps are read once the container's interactor listens: tap until it closes the activity.
        val back = profile.findViewById<View>(R.id.btn_back_profile)!!
        waitFor("the activity finishing") { back.performClick(); activity.isFinishing.takeIf { it } }
        controller.destroy()
    }

    @Test
    fun aPageThatNeedsSignInOpensWithTheDriversAuthToken() {
        val token = signIn()
        val page = HtmlContent(title = "Help", url = "https://example.invalid/help", authRequired = true)
        val controller = Robolectric.buildActivity(HtmlViewActivity::class.java, HtmlViewActivity.createLaunchIntent(app, page)).setup()
        val web = shadowOf(controller.get().findViewById<WebView>(R.id.ribWebView)!!)
        waitFor("the page loading") { web.lastLoadedUrl }
        assertEquals(page.url, web.lastLoadedUrl)
        assertEquals(mapOf("authtoken" to token), web.lastAdditionalHttpHeaders)
        controller.destroy()
    }

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
