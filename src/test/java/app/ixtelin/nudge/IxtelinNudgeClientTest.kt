package app.ixtelin.nudge

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.country3.Country2
import app.nudge.IxtelinAttributeSource
import app.nudge.UserInfo
import backend.BackendStandIn
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast
import com.ixtelin.androidsdk.standin.IxtelinServer
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.profile.ProfileActivity
import `in`.porter.kmputils.porternudge.exceptions.InvalidAppKeyException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import backend.appSignIn

/**
 * Issue 19, job 2, through the app's own nudge manager (the app graph's, over IxtelinNudgeClient and the app's common
 * attributes). The app's key is in no file, so its client refuses to start the SDK; the SDK is started with a tester's
 * key on its stand-in server. The user and an event given before the SDK is up wait for it; the profile, opened for the
 * driver who signed in on the backend stand-in, records its screen; the SDK shows its own message over that screen.
 */
@RunWith(RobolectricTestRunner::class)
class IxtelinNudgeClientTest {

    private val backend = BackendStandIn.start(0)
    private val hosts = Country2.India.serverHosts
    private val mobile = "9000000020"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        Country2.India.serverHosts = hosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = hosts
        backend.stop()
        app.cancel()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAppsNudgesReachTheSdkStartedWithATestersKey() {
        // The driver signs in as the OTP screen does.
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        val key = "tester-key-7"
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-42"}""")
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-42","plugins":{}}""")
        val nudges = app.appComponent.platformNudgeManager()
        val controller = SDKController.getInstance()

        // The app's own (empty) key is refused before the SDK is touched.
        assertThrows(InvalidAppKeyException::class.java) { nudges.initialise() }

        // First launch with the tester's key: the SDK learns it is enabled and downloads its config, but stays off.
        IxtelinSDK.initialize(key, app)
        waitFor("config download") { app.getSharedPreferences("apx_prefs", 0).getString("cfg_hh", "") == "h-42" }
        assertFalse(controller.isSDKInitialized())

        // Calls made before the SDK is up wait for it.
        nudges.setUserAttributes(UserInfo("driver-981", IxtelinAttributeSource.AttributesHolder(mapOf("city" to "Pune"))))
        nudges.triggerEvent("trip_finished", mapOf("fare" to 212))

        // Next launch: the stored config loads and the queued calls run.
        IxtelinSDK.initialize(key, app)
        waitFor("sdk setup") { controller.isSDKInitialized() }
        waitFor("user id") { controller.getUserAttributes().optString("custom_user_id") == "driver-981" }
        waitFor("event stored") { controller.getEventCount("trip_finished", null as LongArray?) == 1 }
        val attrs = controller.getUserAttributes()
        assertEquals("Pune", attrs.optString("city"))
        assertEquals("India", attrs.optString("country_name"))

        // The profile records its screen, which reaches the SDK as a navigation event of that name.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            ProfileActivity.getLaunchingIntent(app, ProfileActivity.StartAction.DEFAULT, "drawer")).setup()
        waitFor("screen tracked") { controller.getEventCount("Profile_Screen", null as LongArray?) == 1 }

        // The SDK shows its own message over the app's screen, in the window it finds attached.
        ApxToast.showInfoToast("Test device paired")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(profile.get().window.decorView).contains("Test device paired"))
        profile.destroy()
    }
}
