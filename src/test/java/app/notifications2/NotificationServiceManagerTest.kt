package app.notifications2

import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.model.notifications.GeneralNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A push as the notification services read it: the app's mapper picks the type from
 * "notificationType", the manager lets each type through once per send time (kept in the app's
 * state), and a send time far ahead of the device clock cannot block later pushes for long.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceManagerTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val mapper = app.appComponent.jacksonObjectMapper()
    private val manager = NotificationServiceManager(app, app.appComponent.appState())

    @Test
    fun aPushStampedFarInTheFutureDoesNotBlockTheNextHours() = runBlocking {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        assertTrue(manager.isNewNotification(push(sentTs = now + 5 * hour, expiryTs = 0)))
        assertTrue(manager.isNewNotification(push(sentTs = now + 3 * hour, expiryTs = 0)))
    }

    private suspend fun push(sentTs: Long, expiryTs: Long): Notification = mapper.fromString(
        """{"notificationType":"general","sent_ts":$sentTs,"expiry_ts":$expiryTs,
           "service_name":"FCM","title":"Depot closed","message":"The depot is closed today."}""",
        Notification::class.java
    )
}
