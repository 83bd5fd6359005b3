package com.zenrevan.android.driverapp.services.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 1: a push as the manifest's FCM service receives it. A general push is shown as a
 * local notification; the same push again, an expired one and one whose payload does not parse are
 * dropped without showing anything (and without ending the service).
 */
@RunWith(RobolectricTestRunner::class)
class PushThroughFcmServiceTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val service = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()

    private fun receive(payload: String) =
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", payload).build())

    private fun general(sentTs: Long, expiryTs: Long, title: String) =
        """{"notificationType":"general","sent_ts":$sentTs,"expiry_ts":$expiryTs,
           "service_name":"FCM","title":"$title","message":"The depot is closed today."}"""

    private fun shownTitles(): List<String> =
        shadowOf(system).allNotifications.map { it.extras.getCharSequence("android.title").toString() }

    private fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 3_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aGeneralPushIsShownOnceAndExpiredOrMalformedOnesAreDropped() {
        val now = System.currentTimeMillis()
        receive(general(now, now + 60_000, "Depot closed"))
        settle { shownTitles().isNotEmpty() }
        assertEquals(listOf("Depot closed"), shownTitles())

        system.cancelAll()
        receive(general(now, now + 60_000, "Depot closed"))
        receive(general(now + 1, now - 1_000, "Expired"))
        receive("""{"notificationType":"general","sent_ts":""")
        settle()
        assertEquals(emptyList<String>(), shownTitles())

        receive(general(now + 2, now + 60_000, "Depot open again"))
        settle { shownTitles().isNotEmpty() }
        assertEquals(listOf("Depot open again"), shownTitles())
    }
}
