package activechat

/**
 * Records which chat is open on screen; null when none is.
 */
interface MutableActiveChatRepo : ActiveChatRepo {
    fun updateActiveChat(activeChat: String?)
}
