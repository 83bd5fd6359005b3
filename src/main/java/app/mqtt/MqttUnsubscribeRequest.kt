/*
 * Names the one MQTT topic to unsubscribe from, with no QoS.
 */
package app.mqtt

data class MqttUnsubscribeRequest(val topic: String)
