package app.mqtt2

import app.mqtt.MqttSubscribeRequest
import app.mqtt.MqttUnsubscribeRequest
import kotlinx.coroutines.flow.Flow
import mqtt.MqttResult
import mqtt.MqttSubscriptionResult
import mqtt.MqttUnsubscribeResponse

/**
 * Contract for one broker connection. Subscribing and unsubscribing return a value or throw when
 * disconnected.
 */
interface MqttManager {
    val currMqttState: MqttResult

    fun isConnected(): Boolean

    suspend fun connect(): Flow<MqttResult>?

    suspend fun subscribe(subscribeRequest: MqttSubscribeRequest): Flow<MqttSubscriptionResult>

    suspend fun unsubscribe(unsubscribeRequest: MqttUnsubscribeRequest): MqttUnsubscribeResponse

    suspend fun maybeDisconnectMQTT()

    suspend fun resetConfigs()
}
