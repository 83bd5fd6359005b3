/*
 * Maps two MQTT quality-of-service levels to protocol values 0 and 1.
 */
package app.mqtt

enum class MqttQos(val value: Int) {
    AT_MOST_ONCE(0),
    AT_LEAST_ONCE(1);
}
