package com.ixtelin.androidsdk.plugins.wysiwyg

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.analytics.AttributeEnricher
import app.ixtelin.nudge.IxtelinNudgeClient
import app.nudge.NudgeConfig
import app.nudge.UserInfo
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.standin.IxtelinServer
import `in`.porter.kmputils.porternudge.di.PorterNudgeModule
import nudge3.PlatformNudgeManagerImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Pairing a test device: with the SDK started through the app's nudge manager, the pairing link
 * (a tester's access token and volatile id; a link without the token is refused) opens the SDK's pairing screen,
 * which loads the vendor's pairing page; once the page says the device was added, the device is a test device, its
 * id is posted to the SDK's server stand-in, and the screen goes back to the app's launcher.
 */
@RunWith(RobolectricTestRunner::class)
class PairTestDeviceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun openLink(query: String) = Robolectric.buildActivity(ApxAddTestDeviceActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/pair?$query")).setClass(context, ApxAddTestDeviceActivity::class.java)
    ).setup()

    @Test
    fun pairingLinkMakesTheDeviceATestDevice() {
        val key = "tester-key-12"
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-12"}""")
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-12","validate_hash":false}""")
        val same = object : AttributeEnricher {
            override fun invoke(userInfo: UserInfo) = userInfo
        }
        val nudges = PlatformNudgeManagerImpl(
            PorterNudgeModule().provideNudgeManager(IxtelinNudgeClient(context, NudgeConfig.IxtelinNudgeConfigs(key), same))
        )
        val controller = SDKController.getInstance()
        nudges.initialise()
        waitFor("config download") { context.getSharedPreferences("apx_prefs", 0).getString("cfg_hh", "") == "h-12" }
        nudges.initialise()
        waitFor("sdk setup") { controller.isSDKInitialized() }

        // A link without the access token ends the screen before any page is loaded.
        val bad = openLink("volatile_id=vol-12")
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast())
        assertTrue(bad.get().isFinishing)
        assertNull(shadowOf(bad.get().findViewById<WebView>(R.id.apx_td_web_view)!!).lastLoadedUrl)

        // A token with reserved characters reaches the pairing page as the tester's link gave it.
        val reserved = openLink("access_token=tok%2B12%3D%3D&volatile_id=vol-12")
        assertTrue(shadowOf(reserved.get().findViewById<WebView>(R.id.apx_td_web_view)!!).lastLoadedUrl.contains("&token=tok%2B12%3D%3D&"))

        val pairing = openLink("access_token=tok-12&volatile_id=vol-12")
        val web = pairing.get().findViewById<WebView>(R.id.apx_td_web_view)!!
        assertEquals("https://${ApxAddTestDeviceActivity.TEST_DEVICE_HOST}/?appId=$key&deviceId=${controller.deviceID}" +
            "&token=tok-12&model=${Build.BRAND} ${Build.MODEL}", shadowOf(web).lastLoadedUrl)
        assertFalse(controller.isTestDevice)

        // Robolectric's web view loads nothing: the page's load and its "added" navigation reach the screen's client.
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, pairing.get().findViewById<View>(R.id.apx_loading_td)!!.visibility)
        assertTrue(client.shouldOverrideUrlLoading(web, "ixtelin://added"))

        assertTrue(controller.isTestDevice)
        waitFor("device id post") { IxtelinServer.postedTo("/v1/sse/layout").isNotEmpty() }
        val posted = JSONObject(IxtelinServer.postedTo("/v1/sse/layout")[0][1])
        assertEquals(1080, posted.getJSONObject("device_info").getInt("width"))
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
        waitFor("launcher") { shadowOf(pairing.get()).peekNextStartedActivity()?.component?.className == launcher }
        assertTrue(pairing.get().isFinishing)
    }

    /** The tester's "remove" and the plugin's stop: the overlay and the config streams end with the test, failed or not. */
    @After
    fun stop() {
        WysiwygManager.getInstance().setScreenStateEnabled(false)
        WYSIWYGPlugin().stop()
        SDKController.getInstance().setTestDevice(false)
    }
}
