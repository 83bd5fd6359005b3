package app.config.di

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Contact support opens the support page inside the app, from the program's start: the backend gives
 * the driver his support page (his app config's support contact, a web view); on his offline home he taps contact
 * support, and the app's web view screen loads that page with his number among its headers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class SupportWebViewTest {

    private val backend = BackendStandIn.start(0)
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        // WorkManager's instance is static: drop it for the next test's application (see SuspensionPushBlocksGoOnlineTest).
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun contactSupportOpensTheSupportPageInTheApp() {
        val mobile = "9000000019"
        val url = "http://${backend.host()}:${backend.port()}/support/page"
        backend.offerSupportPage(mobile, url)
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a19")
        // The device's network is up (the app's connectivity monitor hears of it as the host tells it).
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        awaitOnMain { home.findViewById<View>(R.id.contact_customer_support)?.takeIf { it.hasOnClickListeners() } }.performClick()

        val page = awaitOnMain { activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith(url))
        assertEquals(mobile, shadowOf(page).lastAdditionalHttpHeaders["msisdn"])
    }

    /**
     * On a phone with no dialer, no email app and no file picker, the driver taps the support page's phone and email
     * links and its file input: the app stays up, and the page's file request is answered (with nothing), not left hanging.
     */
    @Test
    fun linksWithNoAppToOpenThemLeaveThePageUsable() {
        val mobile = "9000000020"
        backend.offerSupportPage(mobile, "http://${backend.host()}:${backend.port()}/support/page")
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a20")
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        awaitOnMain { home.findViewById<View>(R.id.contact_customer_support)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val page = awaitOnMain { activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        shadowOf(app as Application).checkActivities(true)

        for (link in listOf("tel:+911234567890", "mailto:help@example.com")) {
            assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }))
        }

        val answers = mutableListOf<Array<Uri?>?>()
        shadowOf(page).webChromeClient.onShowFileChooser(page, ValueCallback { answers += it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })
        assertEquals(1, answers.size)
        assertNull(answers.single())
    }

    /** The driver taps the support page's link of another scheme (a UPI payment): the phone's app for that link opens it. */
    @Test
    fun aLinkOfAnotherSchemeOpensInThePhonesAppForIt() {
        val mobile = "9000000191"
        backend.offerSupportPage(mobile, "http://${backend.host()}:${backend.port()}/support/page")
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a21")
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        awaitOnMain { home.findViewById<View>(R.id.contact_customer_support)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val page = awaitOnMain { activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }

        // What the start opened so far is not the link's.
        generateSequence { shadowOf(app as Application).nextStartedActivity }.count()
        val link = "upi://pay?pa=support@okbank&am=100"
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        val opened = awaitOnMain { shadowOf(app as Application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(link, opened.dataString)
    }
}
