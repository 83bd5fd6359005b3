package com.zenrevan.android.driverapp.assistant.dummy_order

import analytics.events.AnalyticsEvent
import analytics.events.ImpressionEvent
import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import analytics7.EventRecorder
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.assistant.AssistantInjector
import app.assistant.AudioAssistant
import app.assistant.ScreenAwakeManagerFactory
import app.assistant.ScreenAwakeManagerInjector
import app.power.WakeLockManagerImpl
import audiovolume.AudioManagerVolumeController
import chat.screen.QuariTraRepository
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.hintableview.Hintable
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPowerManager
import training.data.TrainingSyncCondition
import unlocker.ActivityUnlockerImpl

/**
 * Practising on a dummy order: while the dummy order runs, the assistant keeps the screen awake
 * over the lock screen, shows each step's hint on its view, records that it was shown and raises
 * the alarm volume for the step's audio hint; once the practice order is over it shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DummyOrderHintsTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // The hint surface of a screen: a view the home screen marks as its go-online hint target.
    class HintTarget(context: Context) : View(context), Hintable {
        var showing = false
        override fun showHint() { showing = true }
        override fun showHintWithoutOverlay() { showing = true }
        override fun removeHint() { showing = false }
    }

    private inline fun <reified T> port(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> T::class.java.simpleName; else -> answer(m.name) }
        } as T

    private var dummyOrderRunning = true
    private val recorded = mutableListOf<AnalyticsEvent>()

    private fun assistant(): DummyOrderAssistant {
        val config = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), """{"vehicle_type":"2W","geo_region_id":4}""")
        val assistant = DummyOrderAssistant(
            object : TrainingSyncCondition { override suspend fun invoke() = dummyOrderRunning },
            object : EventRecorder {
                override fun init() {}
                override fun recordEvent(event: AnalyticsEvent) { recorded += event }
            },
            object : AppConfigProvider {
                override fun getAppConfigStream(): Flow<AppConfigDetails> = emptyFlow()
                override fun getAppConfig(): AppConfigDetails = config
            }
        )
        val screen = ScreenAwakeManagerFactory.newInstance()
        ScreenAwakeManagerInjector.injectWakeLockManager(screen, WakeLockManagerImpl(app))
        ScreenAwakeManagerInjector.injectActivityUnlocker(screen, ActivityUnlockerImpl(activity))
        AssistantInjector.injectScreenAwakeManager(assistant, screen)
        // No training language is chosen in this test, so the audio itself is not played.
        val languages = port<QuariTraRepository> { if (it == "getCurrentLanguage") Optional.empty<Any>() else null }
        AssistantInjector.injectAudioAssistant(
            assistant, AudioAssistant(app, AudioManagerVolumeController(app), port<ResourceProvider> { "" }, languages)
        )
        return assistant
    }

    @Test
    fun theGoOnlineStepOfTheDummyOrderShowsItsHintAndRaisesTheAlarmVolume() = runBlocking {
        val assistant = assistant()
        val target = HintTarget(activity).apply { id = R.id.topView }
        val screen = FrameLayout(activity).apply { addView(target) }
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0)

        assistant.start(screen)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)

        assistant.handleEvent(DummyOrderAssistant.Event2.GO_ONLINE, false)
        assertTrue(target.showing)
        val shown = recorded.single() as ImpressionEvent.ViewShownEvent
        assertEquals("GO_ONLINE_HINT_SHOWN", shown.eventIdentifiers.eventName)
        assertEquals(mapOf("geo_region_id" to "4", "vehicle_type" to "2W"), shown.attributes)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM))

        // The next step clears the earlier hint; STOP_HINT clears it without a new one.
        assistant.handleEvent(DummyOrderAssistant.Event2.STOP_HINT, false)
        assertFalse(target.showing)
        assertEquals(1, recorded.size)

        assistant.stop()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }

    @Test
    fun noHintIsShownOnceTheDummyOrderIsOver() = runBlocking {
        val assistant = assistant()
        val target = HintTarget(activity).apply { id = R.id.slider_view }
        assistant.start(FrameLayout(activity).apply { addView(target) })
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0)
        dummyOrderRunning = false

        assistant.handleEvent(DummyOrderAssistant.Event2.ACCEPT_ORDER, false)

        assertFalse(target.showing)
        assertTrue(recorded.isEmpty())
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        assistant.stop()
    }
}
