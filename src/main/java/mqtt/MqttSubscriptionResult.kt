/*
 * Pairs an MQTT topic with its message; only message is public.
 */
package mqtt

data class MqttSubscriptionResult(
    private val topic: String,
    val message: String
)
