/*
 * Contract for a suspending call that turns a subscribe request into a stream of subscription
 * results.
 */
package app.mqtt4

import app.mqtt.MqttSubscribeRequest
import kotlinx.coroutines.flow.Flow
import mqtt.MqttSubscriptionResult

interface MqttSubscriber {
    suspend operator fun invoke(payload: MqttSubscribeRequest): Flow<MqttSubscriptionResult>
}
