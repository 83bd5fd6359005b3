package `in`.porter.driverapp.shared.schedulers.heartbeat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * unread_count has no default, so decoding a response without it fails.
 */
@Serializable
data class HeartbeatResponse(
    @SerialName("unread_count")
    val unreadMessagesCount: Int
)
