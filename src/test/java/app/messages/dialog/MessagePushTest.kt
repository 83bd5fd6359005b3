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
import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.model.notifications.messages.PopupMessage
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 18, job 1 (a message push) from the program's start: a signed-in driver, offline at home, gets one of the two
 * inbox messages the backend sent him, handed to the application as the host hands it. It shows as a popup over the home,
 * is marked read on the backend stand-in, and the one still unread is the app's unread count.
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
        backend.homeFromStart(app, "9000000061", "5f3a9c2e7b1d4a61")
        val earlier = backend.sendMessage("9000000061")
        val id = backend.sendMessage("9000000061")
        val now = System.currentTimeMillis()
        app.onNewNotification(MessageNotification(now, "FCM", now + 60_000,
            PopupMessage(id, true, "Depot closed", "Today", 0, false, false, null, "Collect your orders at gate 2."), Priority.MEDIUM))

        val popup = awaitOnMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.action_label)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Collect your orders at gate 2.", popup.text.toString())
        awaitOnMain { runBlocking { app.appComponent.appState().getUnReadCount() }.takeIf { it == 1 } }
        assertEquals(mapOf(earlier to false, id to true), backend.messages("9000000061"))
    }
}
