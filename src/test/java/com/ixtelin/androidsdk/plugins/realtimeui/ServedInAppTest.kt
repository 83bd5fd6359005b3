package com.ixtelin.androidsdk.plugins.realtimeui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.analytics.AttributeEnricher
import app.ixtelin.nudge.IxtelinNudgeClient
import app.nudge.NudgeConfig
import app.nudge.UserInfo
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.core.ce.ContextEvaluator
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity
import com.ixtelin.androidsdk.standin.IxtelinServer
import `in`.porter.kmputils.porternudge.di.PorterNudgeModule
import nudge3.PlatformNudgeManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Through the app's nudge manager (IxtelinNudgeClient, with a tester's key): an in-app page that the SDK's
 * server stand-in serves is shown by the app once its event happens:
 * the realtime UI plugin (listed in the SDK's config) fetches the campaign, the app's event meets its rule, and the
 * SDK opens its page screen with the campaign's html.
 */
@RunWith(RobolectricTestRunner::class)
class ServedInAppTest {

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    // inapp-0's page has a placeholder but no script keys to fill it, so it is not shown.
    private val campaign = """{"configs":[{"_id":"inapp-0","enabled":true,
        "meta":{"name":"Pickup note","type":"IN_APP"},
        "ui":{"html":"<html><body><p>apx_evaluate(greet)</p></body></html>","placement":"CENTER","scripts":{"keys":[]}},
        "frequency":{"count":1,"time_interval":0,"validity":"OVERALL"},
        "audience":{"type":"ALL"},"terminate_info":{},
        "conditions":[{"_id":"k0","type":"did","event_type":"app_event","activity":"",
          "details":{"name":"order_picked","additional_info":{}},
          "trigger":{"event_type":"app_start","activity":"","details":{"name":"","additional_info":{}},
            "time_bounds":{"lower":0,"upper":6000000}},
          "count_config":{"count":1,"operator":"GTE"},
          "time_bounds":{"lower":0,"upper":6000000},"combine_operator":"AND"}]},
        {"_id":"inapp-1","enabled":true,
        "meta":{"name":"Trip summary","type":"IN_APP"},
        "ui":{"html":"<html><body><p>Well driven!</p></body></html>","placement":"CENTER"},
        "frequency":{"count":1,"time_interval":0,"validity":"OVERALL"},
        "audience":{"type":"ALL"},"terminate_info":{},
        "conditions":[{"_id":"k1","type":"did","event_type":"app_event","activity":"",
          "details":{"name":"order_delivered","additional_info":{}},
          "trigger":{"event_type":"app_start","activity":"","details":{"name":"","additional_info":{}},
            "time_bounds":{"lower":0,"upper":6000000}},
          "count_config":{"count":1,"operator":"GTE"},
          "time_bounds":{"lower":0,"upper":6000000},"combine_operator":"AND"}]}]}"""

    @Test
    fun servedInAppPageIsShownWhenItsEventHappens() {
        val key = "tester-key-11"
        val host = "https://sdkserver.example"
        val context = ApplicationProvider.getApplicationContext<Context>()
        val same = object : AttributeEnricher {
            override fun invoke(userInfo: UserInfo) = userInfo
        }
        val nudges = PlatformNudgeManagerImpl(
            PorterNudgeModule().provideNudgeManager(IxtelinNudgeClient(context, NudgeConfig.IxtelinNudgeConfigs(key), same))
        )
        val controller = SDKController.getInstance()
        val prefs = context.getSharedPreferences("apx_prefs", 0)
        // The SDK follows the activities of the application it is started with; switched off, it lets go of them
        // (in one JVM an earlier test's application may still hold it), and it follows this one once on again.
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":false}""")
        nudges.initialise()
        waitFor("sdk switched off") { prefs.contains("s_enb_status") }

        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-11"}""")
        // The campaigns are fetched straight away (validate_hash off), or through the validation of held ones when an
        // earlier test's SDK set that up.
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-11","validate_hash":false,
            "service_paths":{"v_rta_url":"$host/v3/sync/<app-id>/configs/validate?platform=android","s_rta_url":"$host/v2/sync/<app-id>/rta?platform=android"},
            "plugins":{"rta":{"class":"com.ixtelin.androidsdk.plugins.realtimeui.IxtelinRealtimeUIPlugin",
              "config":{"real_time_actions_enabled":true}}}}""")
        IxtelinServer.serve("/v3/sync/$key/configs/validate", """{"pull":["inapp-0","inapp-1"],"drop":[]}""")
        IxtelinServer.serve("/v2/sync/$key/rta", campaign)

        nudges.initialise()
        waitFor("config download") { prefs.getString("cfg_hh", "") == "h-11" }
        nudges.initialise()
        waitFor("realtime UI started") { controller.isSDKInitialized() && IxtelinRealtimeUIPlugin.isInitialized() }
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        waitFor("campaign parsed") { ContextEvaluator.getInstance().hasConfigID("inapp-1") }

        // The page that cannot be shown must not keep later pages from showing.
        nudges.triggerEvent("order_picked")
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val app = shadowOf(screen.get().application)
        assertEquals(null, app.peekNextStartedActivity())
        nudges.triggerEvent("order_delivered")
        waitFor("page screen started") { app.peekNextStartedActivity()?.component?.className == HtmlActivity::class.java.name }
        val page = Robolectric.buildActivity(HtmlActivity::class.java, app.nextStartedActivity).setup()
        val web = page.get().window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("<html><body><p>Well driven!</p></body></html>", shadowOf(web).lastLoadDataWithBaseURL.data)
        // The page stays hidden until the web view (whose engine Robolectric lacks) tells its client it has loaded.
        assertEquals(View.INVISIBLE, web.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, null)
        assertEquals(View.VISIBLE, web.visibility)
        page.destroy()
        screen.destroy()
    }
}
