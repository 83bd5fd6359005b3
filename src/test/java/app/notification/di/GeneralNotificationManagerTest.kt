package app.notification.di

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.model.notifications.GeneralNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A general push shown as a local notification: on its own high-importance channel, one at a
 * time (the next replaces it), and a tap opens the main activity.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralNotificationManagerTest {

    @Test
    fun showsTheLatestGeneralNotificationThatOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = GeneralNotificationManager(app, system)

        manager.buildGeneralNotification(GeneralNotification(1L, "FCM", 0L, "Old news", "First", null))
        manager.buildGeneralNotification(GeneralNotification(2L, "FCM", 0L, "The depot is closed today.", "Depot closed", null))

        val shadow = shadowOf(system)
        assertEquals(1, shadow.size())
        val shown = shadow.getNotification(447)
        assertEquals("Depot closed", shown.extras.getCharSequence("android.title").toString())
        assertEquals("The depot is closed today.", shown.extras.getCharSequence("android.text").toString())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, system.getNotificationChannel(shown.channelId).importance)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
    }
}
