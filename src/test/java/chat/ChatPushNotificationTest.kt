package chat

import android.app.NotificationManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.startMainActivity
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 18, job 4 (issue 17's chat push): during an order the backend opens the order's chat (a chat-initiate push),
 * then the customer writes. The chat push is shown as a local notification, and its tap opens the order's chat screen
 * through MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ChatPushNotificationTest {

    private val backend = BackendStandIn.start(0)
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun end() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aChatPushIsShownAndItsTapOpensTheOrdersChat() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val activity = startMainActivity(app, backend, chat = true)
        val order = JsonHolder.json.decodeFromString(OrderAM.serializer(), """{"crn_id":"CRN42","brand":"porter",
            "contact":{"name":"Ravi","number":"9000000000"},"customer_care":"1800200","waypoint_info":{"waypoints":[{"id":1,
            "type":"START","status":"LIVE","location_details":{"contact":{"name":"Asha","number":"9000000001"},"place":{
            "locality_address":"Stop 1","location":{"lat":12.97,"long":77.59}}},"payment":false,"sign":false,"ack":false,
            "inactive_seconds":0,"distance_check":true,"distance_value":500}],"curr_waypoint_idx":0,"waypoint_added_later":false,
            "waypoint_updated_later":false},"payment_mode":"cash","context_cards":[],"order_status":"LIVE","fare_info":{
            "surge_applicable":false,"estimated_fare_range":"400-450","estimated_total_fare":{"amount":"450","breakup_details":{
            "trip_fare_amount":"450","customer_dues_amount":0.0}},"estimated_payment":{"amount":"450","breakup_details":{"cash_amount":"450"}}}}""")
        runBlocking { app.appComponent.cart().setOrderDetails(OrderDetailsAM(order)) }

        val service = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
        val now = System.currentTimeMillis()
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", """{"notificationType":"chatInitiate",
            "sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM","source_id":"CRN42","chat_info":{"supported":true,
            "details":{"active":true,"vendor_type":"SENDBIRD","vendor_user_id":"driver-42","vendor_user_name":"Ravi",
            "channel_url":"order-42-chat","window_display_name":"Customer","credentials":{"access_key":"k","expires_at":"2030"}}}}""").build())
        await { app.appComponent.chatInfoRepo()["CRN42"] != null }

        service.onMessageReceived(RemoteMessage.Builder("driver@fcm")
            .addData("sendbird", """{"channel":{"channel_url":"order-42-chat"}}""").addData("message", "Customer: Where are you?").build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Customer: Where are you?", shown.extras.getCharSequence("android.text").toString())

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(shown.contentIntent).savedIntent)
        // The start's country screen may have asked for the location before (the host's permission dialog).
        var chat: android.content.Intent? = null
        await {
            chat = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            chat != null
        }
        assertEquals(SendbirdChannelActivity::class.java.name, chat!!.component?.className)
        assertEquals("order-42-chat", chat!!.getStringExtra("KEY_CHANNEL_URL"))
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
