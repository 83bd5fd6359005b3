package app.notifications.mqtt

import android.os.Looper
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
 * 15-minute notification monitoring worker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MqttPushTopicTest.ShadowIotBroker::class])
class MqttPushTopicTest {

    /** The cloud broker (a server that can't be had): it takes the connection and records the subscriptions. */
    @Implements(AWSIotMqttManager::class)
    class ShadowIotBroker {
        companion object {
            val topics = CopyOnWriteArrayList<String>()
        }

        @Implementation
        protected fun __constructor__(clientId: String, endpoint: String) = Unit

        @Implementation
        fun connect(credentials: AWSCredentialsProvider, callback: AWSIotMqttClientStatusCallback) {
            callback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null)
            callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null)
        }

        @Implementation
        fun subscribeToTopic(topic: String, qos: AWSIotMqttQos, status: AWSIotMqttSubscriptionStatusCallback,
            message: AWSIotMqttNewMessageCallback) {
            topics += topic
            status.onSuccess()
        }
    }

    @Test
    fun aConnectedBrokerSubscribesTheDriversPushTopic() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        ShadowIotBroker.topics.clear()
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
            app.appComponent.appState().updateMsisdn("9000000002")
            app.appComponent.appState().setOnlineStatus(true)
            app.maybeReconnectMqtt()
        }

        val end = System.currentTimeMillis() + 10_000
        while (ShadowIotBroker.topics.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("prod/communication/push-notification/driver/aws_9000000002_prod"), ShadowIotBroker.topics)
    }
}
