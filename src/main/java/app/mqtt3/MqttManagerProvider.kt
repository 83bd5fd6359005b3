/*
 * Supplies an AWSIotMqttManager on demand and lets callers discard its cached configuration.
 */
package app.mqtt3

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager

interface MqttManagerProvider {
    suspend fun get(): AWSIotMqttManager
    fun resetConfigs()
}
