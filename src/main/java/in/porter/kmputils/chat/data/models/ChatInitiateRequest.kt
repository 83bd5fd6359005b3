/*
 * Serializable request body that starts an order chat, sent as an id and a type field; equality,
 * hashing and text all use both fields.
 */
package `in`.porter.kmputils.chat.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChatInitiateRequest(
    @SerialName("id") private val orderId: String,
    @SerialName("type") private val chatType: ChatType
) {
    @Serializable
    enum class ChatType {
        /**
         * Written as the string ORDER in the payload, not as the Kotlin constant name Order.
         */
        @SerialName("ORDER")
        Order
    }

    /**
     * Two requests are equal only when both the order id and the chat type match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatInitiateRequest) return false

        if (orderId != other.orderId) return false
        if (chatType != other.chatType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + chatType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatInitiateRequest(orderId=$orderId, chatType=$chatType)"
    }
}
