/*
 * Singleton MqttException with a fixed message and no cause.
 */
package `in`.porter.kmputils.communication.mqtt.exceptions

object InvalidMqttClientId : MqttException(
    "Invalid MQTT Client",
    null
)
