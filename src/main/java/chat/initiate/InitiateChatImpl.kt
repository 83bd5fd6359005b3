/*
 * Opens an order's chat. The service creates the chat only when ChatInfoRepo holds nothing for the
 * order id, and the converted reply is cached under that id. The launch callback then runs.
 */
package chat.initiate

import app.callbacks2.CustomMessageCallback
import app.chat2.ChatInitiator
import app.session2.ChatInfoRepo
import chat.domain.ChatEvent
import chat.domain.toDM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest

internal class InitiateChatImpl(
    private val initiateChatService: InitiateChatService,
    private val chatInfoRepo: ChatInfoRepo,
    private val launchChat: CustomMessageCallback
) : ChatInitiator {

    override suspend fun invoke(
        orderId: String,
        chatType: ChatInitiateRequest.ChatType,
        customMessageType: ChatEvent
    ) {
        val chatRequest = ChatInitiateRequest(
            orderId = orderId, chatType = chatType
        )
        // Only start a new chat on the server when none is cached for this order
        if (!chatInfoRepo.contains(orderId)) {
            // If this call throws, nothing is cached and the chat is not launched.
            val am = initiateChatService.initiate(chatRequest)
            chatInfoRepo.save(orderId, am.toDM())
        }
        // Also reached when a cached entry skipped the server call.
        launchChat(orderId, customMessageType)
    }
}
