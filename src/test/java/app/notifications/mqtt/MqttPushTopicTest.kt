package app.notifications.mqtt

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Issue 18, job 2 (pushes over MQTT): once the app has connected an online driver to the broker and the
 * broker reports the connection, the app subscribes the driver's push topic, without waiting for the
 * 15-minute notification monitoring worker, and a push that comes over it is handled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MqttPushTopicTest.ShadowIotBroker::class])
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

    private fun awaitTopics(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowIotBroker.topics.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** An online driver whom the app connects to the broker. */
    private fun connectOnline(msisdn: String) {
        // A phone has an Android ID: without one each error the app records fails its trace and is recorded again, for ever.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        ShadowIotBroker.topics.clear()
        ShadowIotBroker.receivers.clear()
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
            app.appComponent.appState().updateMsisdn(msisdn)
            app.appComponent.appState().setOnlineStatus(true)
            app.maybeReconnectMqtt()
        }
    }

    /**
     * A force-MQTT-reset push over the topic: the app drops the connection and its configs and connects anew, and the
     * new connection subscribes the driver's topic again (the dropped one's subscription had left the push service
     * marked as subscribed, so nothing came over the new connection).
     */
    @Test
    fun aForceResetPushReconnectsAndSubscribesTheTopicAgain() {
        connectOnline("9000000003")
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
        connectOnline("9000000002")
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
