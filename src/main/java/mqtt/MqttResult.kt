/*
 * Closed set of MQTT connection states; only Failed carries an error.
 */
package mqtt

sealed class MqttResult {
    object Idle : MqttResult()
    object Connected : MqttResult()
    class Failed(val error: Throwable) : MqttResult()
    object Disconnected : MqttResult()
}
