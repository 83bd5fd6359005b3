package app.config.di

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.di.factory.SupportModule
import app.shared.model.AppFlow
import app.webview.WebViewDependency
import app.webview.WebViewParams
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 16, job 4 (contact support opens the support page inside the app): the support module's
 * WebViewPlugin, as the root graph's contactCustomerSupport() makes it on the activity, builds the
 * BrateVik graph through the app graph and attaches the web view screen, which loads the page
 * with the headers it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class SupportWebViewTest {

    @Test
    fun contactSupportOpensTheSupportPageInTheApp() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val plugin = SupportModule().webViewNavController(app.appComponent, activity)
            val url = "http://127.0.0.1:9/help?screen=home"
            plugin.attach(WebViewDependency(WebViewParams(null, url, mapOf("msisdn" to "9000000001"), true, true, true,
                flowName = AppFlow.UNDEFINED_FLOW)))
            shadowOf(Looper.getMainLooper()).idle()

            val webView = activity.findViewById<WebView>(com.zenrevan.android.driverapp.R.id.ribWebView)!!
            // The screen's shared interactor hands the page to the view from its own coroutine.
            for (i in 0 until 200) {
                if (shadowOf(webView).lastLoadedUrl != null) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            assertEquals("9000000001", shadowOf(webView).lastAdditionalHttpHeaders["msisdn"])
        } finally {
            // WorkManager's instance is static: drop it for the next test's application (see SuspensionPushBlocksGoOnlineTest).
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }
}
