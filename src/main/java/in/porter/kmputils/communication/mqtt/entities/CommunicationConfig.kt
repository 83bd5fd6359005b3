/*
 * Serializable root of the communication settings; when mqtt is absent, a default Mqtt() is used.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import kotlinx.serialization.Serializable

@Serializable
data class CommunicationConfig(
    val mqtt: Mqtt = Mqtt()
)
