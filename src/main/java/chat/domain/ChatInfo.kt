/*
 * Reports whether chat is supported, with session details when they exist.
 */
package chat.domain

data class ChatInfo(
    val supported: Boolean,
    val details: ChatDetails?
)
