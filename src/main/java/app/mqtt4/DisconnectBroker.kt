/*
 * A one-call operation that disconnects and reports the outcome.
 */
package app.mqtt4

import mqtt.MqttDisconnectionResponse

interface DisconnectBroker {
    suspend operator fun invoke(): MqttDisconnectionResponse
}
