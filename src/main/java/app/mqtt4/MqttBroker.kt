/*
 * An MQTT broker contract with no members of its own.
 */
package app.mqtt4

@Suppress("all")
interface MqttBroker
