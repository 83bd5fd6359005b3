package com.zenrevan.android.driverapp.model.notifications.messages

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 7 (unread count): a new unread-message count (from the heartbeat's answer) is kept
 * in the app state and announced with the app's unread_count_change intent, which says whether the
 * count went up; the same count again announces nothing. The listener stands where IntentHandler
 * listens.
 */
@RunWith(RobolectricTestRunner::class)
class UnreadCountChangeTest {

    @Test
    fun aChangedUnreadCountIsAnnouncedWithItsDirection() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val appState = app.appComponent.appState()
        val announced = mutableListOf<Boolean>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                announced += intent.getBooleanExtra("unread_count_increased", false)
            }
        }, IntentFilter("com.zenrevan.android.driverapp.unread_count_change"))

        for (count in listOf(3, 3, 1)) {
            // The update posts to the main thread, which the test thread is: run it beside and idle.
            val update = CoroutineScope(Dispatchers.IO).launch { BaseMessage.updateUnreadCount(app, appState, count) }
            while (!update.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), announced)
        runBlocking { assertEquals(1, appState.getUnReadCount()) }
    }
}
