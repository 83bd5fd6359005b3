/*
 * Pairs a chat-supported flag with optional details read from the "details" key, which is null
 * when absent.
 */
package `in`.porter.kmputils.chat.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatInfoAM(
    val supported: Boolean,
    @SerialName("details") val detailsAM: ChatDetailsAM? = null
)
