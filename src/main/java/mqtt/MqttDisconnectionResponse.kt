/*
 * Holds whether an MQTT disconnect request succeeded as one flag.
 */
package mqtt

data class MqttDisconnectionResponse(
    val isSuccessful: Boolean
)
