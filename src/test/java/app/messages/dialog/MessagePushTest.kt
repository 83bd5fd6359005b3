package app.messages.dialog

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import androidx.core.view.GravityCompat
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A message push from the program's start: a signed-in driver, offline at home, gets one of the two
 * inbox messages the backend sent him, as the app's FCM service receives it. It shows as a popup over the home, is marked
 * read on the backend stand-in, and the one still unread is his unread count, which went up: the app tells its main
 * activity so, which opens the side menu over the home; once he has read the other, it says the count
 * went down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class MessagePushTest {

    private val backend = BackendStandIn.start(0)
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aMessagePushShowsItsPopupAndIsMarkedRead() {
        val (activity, home) = backend.homeFromStart(app, "9000000061", "5f3a9c2e7b1d4a61")
        val earlier = backend.sendMessage("9000000061")
        val id = backend.sendMessage("9000000061")
        val service = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
        fun push(message: Int, text: String) {
            val now = System.currentTimeMillis()
            service.onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", """{"notificationType":"message",
                "sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM","priority":"MEDIUM","message":{"display_type":"popup",
                "message_id":$message,"show_header":true,"title":"Depot closed","subtitle":"Today","alarm_duration":0,
                "offline_ring":false,"read":false,"image_link":null,"text":"$text"}}""").build())
        }
        push(id, "Collect your orders at gate 2.")

        val popup = awaitOnMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.action_label)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Collect your orders at gate 2.", popup.text.toString())
        awaitOnMain { backend.messages("9000000061")[id]?.takeIf { it } }
        assertEquals(mapOf(earlier to false, id to true), backend.messages("9000000061"))
        // The app restarts its main activity with the count's change (Android hands it to the running activity).
        val change = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.zenrevan.android.driverapp.unread_count_change" } }
        assertEquals(true, change.getBooleanExtra("unread_count_increased", false))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, change)
        // The side menu slides open as the screen is drawn.
        val screen = activity.window.decorView
        awaitOnMain {
            screen.draw(Canvas(Bitmap.createBitmap(maxOf(screen.width, 1), maxOf(screen.height, 1), Bitmap.Config.ARGB_8888)))
            home.isDrawerOpen(GravityCompat.START).takeIf { it }
        }

        // The earlier message's push: read too, his count goes down, which the activity is told without opening anything.
        push(earlier, "Gate 2 is open till 9.")
        val down = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.zenrevan.android.driverapp.unread_count_change" } }
        assertEquals(false, down.getBooleanExtra("unread_count_increased", true))
        assertEquals(mapOf(earlier to true, id to true), backend.messages("9000000061"))
    }
}
