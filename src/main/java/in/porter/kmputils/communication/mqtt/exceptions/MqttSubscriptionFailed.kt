/*
 * MqttException with a fixed message that passes the given error on as its cause.
 */
package `in`.porter.kmputils.communication.mqtt.exceptions

class MqttSubscriptionFailed(error: Throwable?) : MqttException(
    "MQTT Subscription Failed",
    error
)
