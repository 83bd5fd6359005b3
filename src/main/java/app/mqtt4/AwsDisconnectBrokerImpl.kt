/*
 * Disconnects the MQTT manager returned by the provider on each call, wraps the boolean result in
 * a disconnection response, and logs that response at debug level.
 */
package app.mqtt4

import app.mqtt3.MqttManagerProvider
import logger.android.LoggerProvider
import kotlinx.coroutines.CoroutineScope
import mqtt.MqttDisconnectionResponse

class AwsDisconnectBrokerImpl(
    coroutineScope: CoroutineScope,
    private val mqttManagerProvider: MqttManagerProvider
) : DisconnectBroker, CoroutineScope by coroutineScope {

    companion object : LoggerProvider

    override suspend operator fun invoke(): MqttDisconnectionResponse {
        // The manager is looked up through the provider on every call, not kept in a field.
        val disconnected = mqttManagerProvider.get().disconnect()
        val result = MqttDisconnectionResponse(disconnected)
        logger.debug(message = {
            "MQTT: -> disconnect:isDisconnected:${result.isSuccessful}"
        }, tag = "AwsDisconnectBrokerImpl")
        return result
    }
}
