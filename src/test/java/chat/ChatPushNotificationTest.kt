package chat

import android.app.NotificationManager
import android.content.Context
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat push: during the order that the driver took at home the backend opens the order's chat
 * (a chat-initiate push), then the customer writes. The chat push is shown as a local notification, and its tap opens the
 * order's chat screen, on the channel that the chat-initiate push named, through MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ChatPushNotificationTest {

    private val driver = DriverAtHome("9000000042")

    @After
    fun end() {
        driver.stop()
    }

    @Test
    fun aChatPushIsShownAndItsTapOpensTheOrdersChat() {
        val app = driver.app
        val activity = driver.start(chat = true).activity
        val order = driver.offer()
        driver.accept()

        val service = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
        val now = System.currentTimeMillis()
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", """{"notificationType":"chatInitiate",
            "sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM","source_id":"$order","chat_info":{"supported":true,
            "details":{"active":true,"vendor_type":"SENDBIRD","vendor_user_id":"driver-42","vendor_user_name":"Ravi",
            "channel_url":"order-42-chat","window_display_name":"Customer","credentials":{"access_key":"k","expires_at":"2030"}}}}""").build())

        service.onMessageReceived(RemoteMessage.Builder("driver@fcm")
            .addData("sendbird", """{"channel":{"channel_url":"order-42-chat"}}""").addData("message", "Customer: Where are you?").build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Customer: Where are you?", shown.extras.getCharSequence("android.text").toString())

        // He taps it (again, while the chat-initiate push is still being kept and the tap opens nothing).
        var waited = 0
        val chat = driver.awaitValue {
            if (waited++ % 40 == 0) InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(shown.contentIntent).savedIntent)
            // The start and the trip may have started others before (the host's permission dialog, ...).
            generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == SendbirdChannelActivity::class.java.name }
        }
        assertEquals("order-42-chat", chat.getStringExtra("KEY_CHANNEL_URL"))
    }
}
