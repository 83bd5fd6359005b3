package app.mqtt2

import androidx.test.core.app.ApplicationProvider
import app.country3.Country2
import app.mqtt.MqttQos
import app.mqtt.MqttSubscribeRequest
import app.mqtt.MqttUnsubscribeRequest
import app.mqtt3.AwsIotMqttManagerProvider
import app.mqtt4.AwsDisconnectBrokerImpl
import app.mqtt4.AwsMqttBroker
import app.mqtt4.AwsMqttConnector
import app.mqtt4.AwsSubscribeToTopicImpl
import app.mqtt4.AwsUnsubscribeTopicImpl
import app.mqtt4.ConfigSource
import app.mqtt4.DisconnectBroker
import app.mqtt4.MqttBroker
import app.mqtt4.MqttConfig
import app.mqtt4.MqttPublisher
import app.mqtt4.MqttSubscriber
import `in`.porter.kmputils.communication.mqtt.entities.MqttConfigEntity
import `in`.porter.kmputils.communication.mqtt.exceptions.MqttBrokerNotConnectedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import mqtt.MqttDisconnectionResponse
import mqtt.MqttResult
import mqtt.MqttSubscriptionResult
import mqtt.MqttUnsubscribeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The broker's status stream is the tester's own; the manager gates subscribe on it. A forced reset
 * (the server's forceResetMqtt push) goes through the app's AWS pieces to the broker client.
 */
@RunWith(RobolectricTestRunner::class)
class MqttManagerImplTest {

    @Test
    fun subscribesOnlyAfterTheBrokerReportsConnected() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val status = MutableSharedFlow<MqttResult>(replay = 1)
        var disconnects = 0
        val manager = ServiceFactory.newInstance(
            object : ConfigSource {
                override suspend fun invoke(): Flow<MqttResult> = status
                override suspend fun resetConfigs() {}
            },
            object : DisconnectBroker {
                override suspend fun invoke() = MqttDisconnectionResponse(true).also { disconnects++ }
            },
            object : MqttBroker {},
            object : MqttSubscriber {
                override suspend fun invoke(payload: MqttSubscribeRequest) =
                    flowOf(MqttSubscriptionResult(payload.topic, "{\"notificationType\":\"pingCheck\"}"))
            },
            object : MqttPublisher {
                override suspend fun invoke(payload: MqttUnsubscribeRequest) = MqttUnsubscribeResponse(true, payload.topic)
            },
            scope
        )
        val request = MqttSubscribeRequest("drivers/42", MqttQos.AT_LEAST_ONCE)

        manager.connect()
        status.emit(MqttResult.Idle)
        assertFalse(manager.isConnected())
        val refused = runCatching { manager.subscribe(request) }.exceptionOrNull()
        assertTrue(refused is MqttBrokerNotConnectedException)

        status.emit(MqttResult.Connected)
        assertTrue(manager.isConnected())
        assertEquals(MqttResult.Connected, manager.currMqttState)
        assertEquals("{\"notificationType\":\"pingCheck\"}", manager.subscribe(request).first().message)

        manager.maybeDisconnectMQTT()
        status.emit(MqttResult.Disconnected)
        manager.maybeDisconnectMQTT()
        assertEquals(1, disconnects)
        assertFalse(manager.isConnected())
        scope.cancel()
    }

    /**
     * The reset drops the broker client that was built from the settings, so that the next
     * connection builds a new one from the settings as they are then.
     */
    @Test
    fun aResetBuildsTheBrokerClientAgainFromTheCurrentSettings() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val settings = object : MqttConfig {
            override fun isDebug() = false
            override fun getCountry(): Country2 = Country2.India
            override suspend fun getAwsCognitoIdentityPoolId() = ""
            override suspend fun getClientId() = "aws_9000000001_prod"
            override suspend fun get() = MqttConfigEntity(getClientId(), "", "a1b2c3d4e5-ats.iot.us-east-1.amazonaws.com",
                null, false, getCountry(), false, true)
        }
        val clients = AwsIotMqttManagerProvider(settings)
        val manager = MqttManagerImpl(
            AwsMqttConnector(scope, ApplicationProvider.getApplicationContext(), clients, settings),
            AwsDisconnectBrokerImpl(scope, clients), AwsMqttBroker(scope, clients),
            AwsSubscribeToTopicImpl(scope, clients), AwsUnsubscribeTopicImpl(scope, clients), scope
        )
        val first = clients.get()
        assertSame(first, clients.get())

        manager.resetConfigs()

        assertNotSame(first, clients.get())
        scope.cancel()
    }
}
