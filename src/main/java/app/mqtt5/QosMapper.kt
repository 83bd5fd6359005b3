/*
 * Converts app MQTT quality-of-service values to AWS IoT SDK values: at-least-once becomes QOS1
 * and at-most-once becomes QOS0.
 */
package app.mqtt5

import app.mqtt.MqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos

internal fun MqttQos.toAwsQOS(): AWSIotMqttQos {
    return when (this) {
        MqttQos.AT_LEAST_ONCE -> AWSIotMqttQos.QOS1
        MqttQos.AT_MOST_ONCE -> AWSIotMqttQos.QOS0
    }
}
