package app.notifications.mqtt

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.After
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import org.robolectric.Robolectric
import org.junit.Test
import home2.DriverAtHome
import com.zenrevan.android.driverapp.StartTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Pushes over MQTT: once the app has connected a driver who went online to the broker and the
 * broker reports the connection, the app subscribes the driver's push topic, without waiting for the
 * 15-minute notification monitoring worker, and a push that comes over it is handled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MqttPushTopicTest.ShadowIotBroker::class, StartTest.ShadowGoogleApiAvailability::class])
class MqttPushTopicTest {

    /** The cloud broker (a server that can't be had): it takes the connection and records the subscriptions. */
    @Implements(AWSIotMqttManager::class)
    class ShadowIotBroker {
        companion object {
            val topics = CopyOnWriteArrayList<String>()
            val receivers = CopyOnWriteArrayList<AWSIotMqttNewMessageCallback>()
        }

        @Implementation
        protected fun __constructor__(clientId: String, endpoint: String) = Unit

        private var status: AWSIotMqttClientStatusCallback? = null

        @Implementation
        fun connect(credentials: AWSCredentialsProvider, callback: AWSIotMqttClientStatusCallback) {
            status = callback
            callback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null)
            callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null)
        }

        @Implementation
        fun disconnect(): Boolean {
            status?.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, null)
            return true
        }

        @Implementation
        fun subscribeToTopic(topic: String, qos: AWSIotMqttQos, status: AWSIotMqttSubscriptionStatusCallback,
            message: AWSIotMqttNewMessageCallback) {
            topics += topic
            receivers += message
            status.onSuccess()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var driver: DriverAtHome? = null

    @After
    fun stop() {
        driver?.stop()
    }

    private fun awaitTopics(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowIotBroker.topics.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A driver, signed in at home from the start, goes online with the go-online swipe (the app fetches its remote config,
     * which has it reconnect MQTT on an order's push); the backend offers him an order, whose push comes through the app's
     * FCM service: the app connects him to the broker.
     */
    private fun connectOnline(msisdn: String): DriverAtHome {
        ShadowIotBroker.topics.clear()
        ShadowIotBroker.receivers.clear()
        FirebaseRemoteConfig.publish(mapOf("mqtt_remote_config" to """{"should_reconnect_from_notification":true}"""))
        val driver = DriverAtHome(msisdn).start(online = false).apply { goOnline() }
        val order = driver.backend.offerOrder(msisdn)
        val now = System.currentTimeMillis()
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm").addData("payload", """{"notificationType":"newOrder","sent_ts":$now,
                "expiry_ts":${now + 60_000},"service_name":"FCM","order_id":"$order","bundle_uuid":"bundle-1"}""").build())
        return driver
    }

    /**
     * A force-MQTT-reset push over the topic: the app drops the connection and its configs and connects anew, and the
     * new connection subscribes the driver's topic again (the dropped one's subscription had left the push service
     * marked as subscribed, so nothing came over the new connection).
     */
    @Test
    fun aForceResetPushReconnectsAndSubscribesTheTopicAgain() {
        driver = connectOnline("9000000003")
        awaitTopics(1)
        val now = System.currentTimeMillis()
        ShadowIotBroker.receivers.single().onMessageArrived(ShadowIotBroker.topics.single(),
            """{"notificationType":"forceResetMqtt","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"MQTT",
               "title":"Reset","message":"Reconnect"}""".toByteArray())
        awaitTopics(2)
        assertEquals(List(2) { "prod/communication/push-notification/driver/aws_9000000003_prod" }, ShadowIotBroker.topics)
    }

    @Test
    fun aConnectedBrokerSubscribesTheDriversPushTopicAndItsPushIsHandled() {
        driver = connectOnline("9000000002")
        awaitTopics(1)
        assertEquals(listOf("prod/communication/push-notification/driver/aws_9000000002_prod"), ShadowIotBroker.topics)

        // A push over the topic is handled as the FCM service's: a general push is shown.
        val now = System.currentTimeMillis()
        ShadowIotBroker.receivers.single().onMessageArrived(ShadowIotBroker.topics.single(),
            """{"notificationType":"general","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"MQTT",
               "title":"Depot closed","message":"The depot is closed today."}""".toByteArray())
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = System.currentTimeMillis() + 10_000
        while (shadowOf(system).allNotifications.isEmpty() && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Depot closed"), shadowOf(system).allNotifications.map { it.extras.getCharSequence("android.title").toString() })
    }
}
