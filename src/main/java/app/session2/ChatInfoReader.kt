/*
 * Read-only lookup of chat info by order id, plus the current chat user info.
 */
package app.session2

import chat.domain.ChatInfo
import chat.domain.ChatUserInfo

interface ChatInfoReader {
    fun contains(orderId: String): Boolean

    operator fun get(orderId: String): ChatInfo?

    val chatUserInfo: ChatUserInfo?
}
