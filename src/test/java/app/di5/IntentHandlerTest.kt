package app.di5

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 7 (the system's intents): IntentHandler, made by its Dagger factory from the app's
 * graph, hears the app's local broadcasts. A notification message, which has no branch of its own,
 * opens MainActivity with the intent's action and extras, brought to the front of a new task.
 */
@RunWith(RobolectricTestRunner::class)
class IntentHandlerTest {

    @Test
    fun aNotificationMessageOpensMainActivityWithItsExtras() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val c = app.appComponent
        AppScopedInstanceFactory.create(
            { app }, { c.appState() }, { error("not on this path") }, { c.analyticsManager() },
            { c.jacksonObjectMapper() }, { c.locationTracker() }, { error("not on this path") },
            { c.remoteConfigRepo() }, { error("not on this path") }, { c.appLevelCoroutineScope() }
        ).get().initLocalBroadcastReceiver()

        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("com.zenrevan.android.driverapp.notification_message")
                .putExtra("com.zenrevan.android.driverapp.notification_str", "{\"type\":\"x\"}")
        )
        // The handler moves to the IO dispatcher: idle the main thread until the start is recorded.
        var started: Intent? = null
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(5); null }
            if (started != null) break
        }

        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        assertEquals(ComponentName(app, MainActivity::class.java), started!!.component)
        assertEquals("com.zenrevan.android.driverapp.notification_message", started.action)
        assertEquals("{\"type\":\"x\"}", started.getStringExtra("com.zenrevan.android.driverapp.notification_str"))
        assertEquals(flags, started.flags and flags)
    }
}
