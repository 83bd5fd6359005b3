package activechat

/**
 * The chat that is open on screen, if any. Read side of MutableActiveChatRepo.
 */
interface ActiveChatRepo
