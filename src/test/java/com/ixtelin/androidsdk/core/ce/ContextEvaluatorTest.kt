package com.ixtelin.androidsdk.core.ce

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AttributeEnricher
import app.ixtelin.nudge.IxtelinNudgeClient
import app.nudge.NudgeConfig
import app.nudge.UserInfo
import com.ixtelin.androidsdk.core.EventListener
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent
import com.ixtelin.androidsdk.standin.IxtelinServer
import `in`.porter.kmputils.porternudge.di.PorterNudgeModule
import java.util.concurrent.CopyOnWriteArrayList
import nudge3.PlatformNudgeManagerImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

    // Shown once "trip_finished" has happened at least twice.
    private val campaign = """{"configs":[{"_id":"tip-1","enabled":true,
        "meta":{"name":"Fare tip","type":"walkthrough"},
        "frequency":{"count":1,"time_interval":0,"validity":"OVERALL"},
        "audience":{"type":"ALL"},"terminate_info":{},
        "conditions":[{"_id":"k1","type":"did","event_type":"app_event","activity":"",
          "details":{"name":"trip_finished","additional_info":{}},
          "trigger":{"event_type":"app_start","activity":"","details":{"name":"","additional_info":{}},
            "time_bounds":{"lower":0,"upper":6000000}},
          "count_config":{"count":2,"operator":"GTE"},
          "time_bounds":{"lower":0,"upper":6000000},"combine_operator":"AND"}]}]}"""

    @Test
    fun servedCampaignIsShownByItsEventRule() {
        val key = "tester-key-9"
        IxtelinServer.clear()
        IxtelinServer.serve("/v2/api/sdk/$key/enabled-status", """{"enabled":true,"hash":"h-9"}""")
        IxtelinServer.serve("/v2/api/sdk/$key/config", """{"hash":"h-9","plugins":{}}""")
        IxtelinServer.serve("/v2/sync/$key/rta", campaign)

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

        val shown = CopyOnWriteArrayList<String>()
        controller.registerToEvent("walkthrough", object : EventListener {
            override fun onEvent(event: BaseIxtelinEvent) {
                shown.add(event.jsonData.optString("uuid"))
            }
        })
        val engine = ContextEvaluator.getInstance()
        engine.initialize(context, null, JSONObject("""{"validate_hash":false}"""))
        engine.getConfigFromServer("/v3/validate", "/v2/sync/<app-id>/rta?platform=android", object : ConfigurationListener {
            override fun getActionType() = "rta"
            override fun applyConfig(config: JSONObject?) {
                if (config != null) engine.parseConfiguration(config)
            }
        })
        waitFor("campaign parsed") { engine.hasConfigID("tip-1") }

        nudges.triggerEvent("trip_finished")
        waitFor("first event") { EventCache.getInstance().getEvent("trip_finished") != null }
        Thread.sleep(300)
        assertTrue("shown after one event", shown.isEmpty())

        nudges.triggerEvent("trip_finished")
        waitFor("campaign shown") { shown.isNotEmpty() }
        assertEquals(listOf("tip-1"), shown)
    }
}
