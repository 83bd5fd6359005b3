/*
 * Suspending contract that turns a chat initiate request into the resulting ChatInfoAM.
 */
package chat.initiate

import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest

interface InitiateChatService {
    suspend fun initiate(chatInitiateRequest: ChatInitiateRequest): ChatInfoAM
}
