package app.ixtelin.nudge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast
import com.ixtelin.androidsdk.standin.IxtelinServer
import com.zenrevan.android.driverapp.ui.profile.ProfileActivity
import android.os.SystemClock
import android.view.MotionEvent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import home2.DriverAtHome
import org.junit.After
import org.robolectric.annotation.Config
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Through the app's own nudge manager (over IxtelinNudgeClient and the app's common attributes), as the
 * driver's steps reach it. The app's key is in no file, so the app does not start the SDK; the SDK is started with a
 * tester's key on its stand-in server. An event that the driver's step gives before the SDK is up (he goes offline on his
 * home) waits for it; the profile, opened for him, records its screen; the SDK shows its own message over that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class IxtelinNudgeClientTest {

    private val driver = DriverAtHome("9000000020")
    private val app = driver.app

    @After
    fun stop() {
        driver.stop()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAppsNudgesReachTheSdkStartedWithATestersKey() {
        driver.start()
        val key = "tester-key-7"
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-42"}""")
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-42","plugins":{}}""")
        val controller = SDKController.getInstance()

        // First launch with the tester's key: the SDK learns it is enabled and downloads its config, but stays off.
        IxtelinSDK.initialize(key, app)
        driver.await { app.getSharedPreferences("apx_prefs", 0).getString("cfg_hh", "") == "h-42" }
        assertFalse(controller.isSDKInitialized())

        // He swipes his home's go-offline card: the go-offline event, given before the SDK is up, waits for it.
        val button = driver.awaitValue {
            driver.views(driver.home).filterIsInstance<LorviNorView>().firstOrNull()?.findViewById<View>(R.id.goOfflineBtn)
                ?.takeIf { it.visibility == View.VISIBLE }
        }
        val at = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
        driver.await { !driver.backend.driver(driver.mobile).online }

        // Next launch: the stored config loads and the queued event is stored. The SDK's queue is the process's: in one JVM
        // it also holds what earlier tests' apps gave it (their go-offline swipes, their profiles), so the counts are at least 1.
        IxtelinSDK.initialize(key, app)
        driver.await { controller.isSDKInitialized() }
        driver.await { controller.getEventCount("go_offline_success", null as LongArray?) >= 1 }

        // The profile records its screen, which reaches the SDK as a navigation event of that name.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            ProfileActivity.getLaunchingIntent(app, ProfileActivity.StartAction.DEFAULT, "drawer")).setup()
        driver.await { controller.getEventCount("Profile_Screen", null as LongArray?) >= 1 }

        // The SDK shows its own message over the app's screen, in the window it finds attached.
        ApxToast.showInfoToast("Test device paired")
        driver.await { texts(profile.get().window.decorView).contains("Test device paired") }
        profile.destroy()
    }
}
