package app.di5

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import com.zenrevan.android.driverapp.StartTest
import kotlinx.coroutines.cancel
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The system's intents: the IntentHandler that the app's start registers (built by
 * its Dagger factory from the app's graph) hears the app's local broadcasts. A GPS issue, while it is
 * flagged and the location permission is missing, asks MainActivity for the permission; a notification
 * message, which has no branch of its own, opens MainActivity with the intent's action and extras,
 * brought to the front of a new task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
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

    /**
     * A signed-in driver whose device has had no GPS fix for longer than his app config allows opens the app's GPS-fix
     * link: the app flags the GPS issue and, the location permission missing, asks MainActivity for it.
     */
    @Test
    fun aGpsIssueAsksForTheLocationPermission() {
        val backend = BackendStandIn.start(0)
        try {
            backend.setGpsAllowedGap("9000000073", 60_000)
            val (activity, _) = backend.homeFromStart(app, "9000000073", "5f3a9c2e7b1d4a63")
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/gps_fix")))

            val started = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.zenrevan.android.driverapp.request_permission" } }
            assertEquals(ComponentName(app, MainActivity::class.java), started.component)
            val request = started.getStringExtra("permission_request_data")!!
            assertTrue(request, request.contains("android.permission.ACCESS_FINE_LOCATION"))
        } finally {
            restoreHosts()
            backend.stop()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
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
