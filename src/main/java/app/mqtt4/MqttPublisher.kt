/*
 * Contract for a suspending call that takes an unsubscribe request and returns an unsubscribe
 * response.
 */
package app.mqtt4

import app.mqtt.MqttUnsubscribeRequest
import mqtt.MqttUnsubscribeResponse

interface MqttPublisher {
    suspend operator fun invoke(payload: MqttUnsubscribeRequest): MqttUnsubscribeResponse
}
