/*
 * An MQTT broker bound to a coroutine scope and a manager provider; it adds only a logger.
 */
package app.mqtt4

import app.mqtt3.MqttManagerProvider
import logger.android.LoggerProvider
import kotlinx.coroutines.CoroutineScope

class AwsMqttBroker(
    coroutineScope: CoroutineScope,
    private val mqttManagerProvider: MqttManagerProvider
) : MqttBroker, CoroutineScope by coroutineScope {

    companion object : LoggerProvider
}
