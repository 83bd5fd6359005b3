/*
 * Pairs an MQTT topic with the QoS level for subscribing.
 */
package app.mqtt

data class MqttSubscribeRequest(val topic: String, val qos: MqttQos)
