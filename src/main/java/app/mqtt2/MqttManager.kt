package app.mqtt2

import app.mqtt.MqttSubscribeRequest
import app.mqtt.MqttUnsubscribeRequest
import kotlinx.coroutines.flow.Flow
import mqtt.MqttResult
import mqtt.MqttSubscriptionResult
import mqtt.MqttUnsubscribeResponse

/**
 * Contract for one broker connection. The return types allow null, though MqttManagerImpl always
 * returns a value or throws when disconnected.
 */
interface MqttManager {
    val currMqttState: MqttResult

    fun isConnected(): Boolean

    suspend fun connect(): Flow<MqttResult>?

    suspend fun subscribe(payload: MqttSubscribeRequest): Flow<MqttSubscriptionResult>?

    suspend fun unsubscribe(payload: MqttUnsubscribeRequest): MqttUnsubscribeResponse?

    suspend fun maybeDisconnectMQTT()

    suspend fun resetConfigs()
}
