/*
 * Serializable ping payload for one client; event type and timestamp fall back to defaults.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import com.soywiz.klock.DateTime
import kotlinx.serialization.Serializable

@Serializable
data class MqttPing(
    val clientId: String,
    val eventType: String = "ping",
    val timestamp: Long = DateTime.nowUnixLong()
)
