package com.zenrevan.android.driverapp.ui.main_application

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.usecases.communication.Priority
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 9, job 1 (a new order reaches the driver): a new-order push handed to MainApplication goes
 * through the graph's AppNotificationHandler and HandleOrderNotification. For a logged-in, online
 * driver with no live activity and no overlay, the order is stored and MainActivity is restarted
 * with the order as its notification extra.
 */
@RunWith(RobolectricTestRunner::class)
class NewOrderPushTest {

    @Test
    fun aNewOrderPushRestartsMainActivityWithTheOrder() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        runBlocking {
            app.appComponent.appState().setIsLoggedIn(true)
            app.appComponent.appState().setOnlineStatus(true)
        }

        app.onNewNotification(
            NewOrderNotification(1L, "svc", 2L, "ORD-7", Priority.ORDER, "b-1", null, "old_screen_api")
        )
        var started: Intent? = null
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(5); null }
            if (started != null) break
        }

        assertEquals(ComponentName(app, MainActivity::class.java), started!!.component)
        assertEquals("com.zenrevan.android.driverapp.notification_action", started.action)
        val str = started.getStringExtra("com.zenrevan.android.driverapp.notification_str")!!
        assertTrue(str, str.contains("\"order_id\":\"ORD-7\""))
    }
}
