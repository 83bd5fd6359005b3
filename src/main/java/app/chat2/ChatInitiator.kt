/*
 * Declares one suspending call that takes an order id, a chat type and a ChatEvent.
 */
package app.chat2

import chat.domain.ChatEvent
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest

interface ChatInitiator {
    suspend fun invoke(orderId : String, chatType: ChatInitiateRequest.ChatType, customMessageType : ChatEvent)
}
