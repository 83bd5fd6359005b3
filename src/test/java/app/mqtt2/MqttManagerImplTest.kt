package app.mqtt2

import app.mqtt.MqttQos
import app.mqtt.MqttSubscribeRequest
import app.mqtt.MqttUnsubscribeRequest
import app.mqtt4.ConfigSource
import app.mqtt4.DisconnectBroker
import app.mqtt4.MqttBroker
import app.mqtt4.MqttPublisher
import app.mqtt4.MqttSubscriber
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The broker's status stream is the tester's own; the manager gates subscribe on it. */
@RunWith(RobolectricTestRunner::class)
class MqttManagerImplTest {

    @Test
    fun subscribesOnlyAfterTheBrokerReportsIdle() = runBlocking {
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
        status.emit(MqttResult.Connected)
        assertFalse(manager.isConnected())
        val refused = runCatching { manager.subscribe(request) }.exceptionOrNull()
        assertTrue(refused is MqttBrokerNotConnectedException)

        status.emit(MqttResult.Idle)
        assertTrue(manager.isConnected())
        assertEquals(MqttResult.Idle, manager.currMqttState)
        assertEquals("{\"notificationType\":\"pingCheck\"}", manager.subscribe(request).first().message)

        manager.maybeDisconnectMQTT()
        status.emit(MqttResult.Disconnected)
        manager.maybeDisconnectMQTT()
        assertEquals(1, disconnects)
        assertFalse(manager.isConnected())
        scope.cancel()
    }
}
