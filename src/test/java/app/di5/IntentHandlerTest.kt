package app.di5

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 7 (the system's intents): the IntentHandler that the app's start registers (built by
 * its Dagger factory from the app's graph) hears the app's local broadcasts. A GPS issue, while it is
 * flagged and the location permission is missing, asks MainActivity for the permission; a notification
 * message, which has no branch of its own, opens MainActivity with the intent's action and extras,
 * brought to the front of a new task.
 */
@RunWith(RobolectricTestRunner::class)
class IntentHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    /** The handler moves to the IO dispatcher: idle the main thread until a start is recorded. */
    private fun startedActivity(): Intent? {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(5)
        }
        return null
    }

    @Test
    fun aGpsIssueAsksForTheLocationPermission() {
        runBlocking { app.appComponent.appState().seGPSIssue(true) }

        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.zenrevan.android.driverapp.gps_issue"))

        val started = startedActivity()!!
        assertEquals(ComponentName(app, MainActivity::class.java), started.component)
        assertEquals("com.zenrevan.android.driverapp.request_permission", started.action)
        val request = started.getStringExtra("permission_request_data")!!
        assertTrue(request, request.contains("android.permission.ACCESS_FINE_LOCATION"))
    }

    @Test
    fun aNotificationMessageOpensMainActivityWithItsExtras() {
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("com.zenrevan.android.driverapp.notification_message")
                .putExtra("com.zenrevan.android.driverapp.notification_str", "{\"type\":\"x\"}")
        )

        val started = startedActivity()!!
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        assertEquals(ComponentName(app, MainActivity::class.java), started.component)
        assertEquals("com.zenrevan.android.driverapp.notification_message", started.action)
        assertEquals("{\"type\":\"x\"}", started.getStringExtra("com.zenrevan.android.driverapp.notification_str"))
        assertEquals(flags, started.flags and flags)
    }
}
