/*
 * A source of MQTT results that also resets its stored configurations.
 */
package app.mqtt4

import kotlinx.coroutines.flow.Flow
import mqtt.MqttResult

@Suppress("all")
interface ConfigSource {
    suspend operator fun invoke(): Flow<MqttResult>
    suspend fun resetConfigs()
}
