package com.ixtelin.androidsdk.core.ce

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AttributeEnricher
import app.ixtelin.nudge.IxtelinNudgeClient
import app.nudge.NudgeConfig
import app.nudge.UserInfo
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.standin.IxtelinServer
import `in`.porter.kmputils.porternudge.di.PorterNudgeModule
import nudge3.PlatformNudgeManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContextEvaluatorTest {

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    // The log config runs once "shift_ended" has happened at least twice; jit-2, whose first (ordered) condition lacks
    // its trigger and is skipped, runs on the first.
    private val campaign = """{"configs":[{"_id":"jit-1","enabled":true,
        "meta":{"name":"Fare log","type":"JIT_LOG"},
        "lg_evt":{"name":"fare_logged","kind":"ae","props":[{"t":"s","vals":[{"n":"fare","dt":"int","v":212}]}]},
        "frequency":{"count":1,"time_interval":0,"validity":"OVERALL"},
        "audience":{"type":"ALL"},"terminate_info":{},
        "conditions":[{"_id":"k1","type":"did","event_type":"app_event","activity":"",
          "details":{"name":"shift_ended","additional_info":{}},
          "trigger":{"event_type":"app_start","activity":"","details":{"name":"","additional_info":{}},
            "time_bounds":{"lower":0,"upper":6000000}},
          "count_config":{"count":2,"operator":"GTE"},
          "time_bounds":{"lower":0,"upper":6000000},"combine_operator":"AND"}]},
        {"_id":"jit-2","enabled":true,"sequence_enabled":true,
        "meta":{"name":"Shift log","type":"JIT_LOG"},
        "lg_evt":{"name":"shift_logged","kind":"ae"},
        "frequency":{"count":1,"time_interval":0,"validity":"OVERALL"},
        "audience":{"type":"ALL"},"terminate_info":{},
        "conditions":[{"_id":"k2","type":"did","event_type":"app_event","activity":"",
          "details":{"name":"shift_started","additional_info":{}},
          "count_config":{"count":1,"operator":"GTE"},
          "time_bounds":{"lower":0,"upper":6000000},"combine_operator":"AND"},
          {"_id":"k3","type":"did","event_type":"app_event","activity":"",
          "details":{"name":"shift_ended","additional_info":{}},
          "trigger":{"event_type":"app_start","activity":"","details":{"name":"","additional_info":{}},
            "time_bounds":{"lower":0,"upper":6000000}},
          "count_config":{"count":1,"operator":"GTE"},
          "time_bounds":{"lower":0,"upper":6000000},"combine_operator":"AND"}]}]}"""

    @Test
    fun servedCampaignRunsWhenItsEventRuleIsMet() {
        val key = "tester-key-9"
        val host = "https://sdkserver.example"
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-9"}""")
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-9",
            "service_paths":{"v_log_url":"$host/v2/validate/<app-id>/jit","s_log_url":"$host/v2/sync/<app-id>/jit?platform=android"},
            "plugins":{"jit":{"class":"com.ixtelin.androidsdk.plugins.jitlog.IxtelinJITLogPlugin","config":{"validate_hash":false}}}}""")
        IxtelinServer.serve("/v2/sync/$key/jit", campaign)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val same = object : AttributeEnricher {
            override fun invoke(userInfo: UserInfo) = userInfo
        }
        val nudges = PlatformNudgeManagerImpl(
            PorterNudgeModule().provideNudgeManager(IxtelinNudgeClient(context, NudgeConfig.IxtelinNudgeConfigs(key), same))
        )
        val controller = SDKController.getInstance()
        nudges.initialise()
        waitFor("config download") { context.getSharedPreferences("apx_prefs", 0).getString("cfg_hh", "") == "h-9" }
        nudges.initialise()
        waitFor("sdk setup") { controller.isSDKInitialized() }
        // The log plugin fetches its campaigns once the app is in the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        waitFor("campaign parsed") { ContextEvaluator.getInstance().hasConfigID("jit-1") }

        nudges.triggerEvent("shift_ended")
        waitFor("first event") { controller.getEventCount("shift_ended", null as LongArray?) == 1 }
        waitFor("skipped condition's config run") { controller.getEventCount("shift_logged", null as LongArray?) == 1 }
        Thread.sleep(300)
        assertEquals(0, controller.getEventCount("fare_logged", null as LongArray?))

        nudges.triggerEvent("shift_ended")
        waitFor("log config run") { controller.getEventCount("fare_logged", null as LongArray?) == 1 }
    }
}
