package app.ixtelin.nudge

import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics.AttributeEnricher
import app.nudge.IxtelinAttributeSource
import app.nudge.NudgeConfig
import app.nudge.UserInfo
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast
import `in`.porter.kmputils.porternudge.di.PorterNudgeModule
import nudge3.PlatformNudgeManagerImpl
import com.ixtelin.androidsdk.standin.IxtelinServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IxtelinNudgeClientTest {

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun initialisesTheSdkAndSendsTheUserAndEventsToIt() {
        val key = "tester-key-7"
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-42"}""")
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-42","plugins":{}}""")

        val context = ApplicationProvider.getApplicationContext<Context>()
        val region = object : AttributeEnricher {
            override fun invoke(userInfo: UserInfo) = userInfo.copy(
                attrs = IxtelinAttributeSource.AttributesHolder(
                    (userInfo.attrs as IxtelinAttributeSource.AttributesHolder).attrs + ("region" to "west")
                )
            )
        }
        val client = IxtelinNudgeClient(context, NudgeConfig.IxtelinNudgeConfigs(key), region)
        val nudges = PlatformNudgeManagerImpl(PorterNudgeModule().provideNudgeManager(client))
        val controller = SDKController.getInstance()

        // First launch: the SDK learns it is enabled and downloads its config, but stays off.
        nudges.initialise()
        waitFor("config download") { context.getSharedPreferences("apx_prefs", 0).getString("cfg_hh", "") == "h-42" }
        assertTrue(!controller.isSDKInitialized())

        // Calls made before the SDK is up wait for it.
        nudges.setUserAttributes(UserInfo("driver-981", IxtelinAttributeSource.AttributesHolder(mapOf("city" to "Pune"))))
        nudges.triggerEvent("trip_finished", mapOf("fare" to 212))

        // Next launch: the stored config loads and the queued calls run.
        nudges.initialise()
        waitFor("sdk setup") { controller.isSDKInitialized() }
        waitFor("user id") { controller.getUserAttributes().optString("custom_user_id") == "driver-981" }
        waitFor("event stored") { controller.getEventCount("trip_finished", null as LongArray?) == 1 }
        // A screen that the app records reaches the SDK as a navigation event of that name.
        nudges.recordScreenNameEvent("wallet_home")
        waitFor("screen tracked") { controller.getEventCount("wallet_home", null as LongArray?) == 1 }

        val attrs = controller.getUserAttributes()
        assertEquals("Pune", attrs.optString("city"))
        assertEquals("west", attrs.optString("region"))

        // The SDK shows its own message over the app's screen, in the window it finds attached.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ApxToast.showInfoToast("Test device paired")
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity.window.decorView).contains("Test device paired"))
    }
}
