/*
 * Static factories that assemble the chat-initiation pieces. initiateChatService builds the
 * network service, and its result fits the initiateChatService parameter of chatInitiate, which
 * joins it with the chat-info repo and the launch callback. The class is never instantiated; only
 * its companion functions are used.
 */
package chat.factories

import app.callbacks2.CustomMessageCallback
import app.chat.network.ChatInitiateService
import app.chat2.ChatInitiator
import app.http.HttpClientProvider
import app.session2.ChatInfoRepo
import chat.initiate.InitiateChatImpl
import chat.initiate.InitiateChatService
import encounter.JsonHolder

internal abstract class ChatInitiateProvider {
    companion object {
        @JvmStatic
        fun chatInitiate(
            initiateChatService: InitiateChatService,
            chatInfoRepo: ChatInfoRepo,
            launchChat: CustomMessageCallback
        ): ChatInitiator = InitiateChatImpl(
            initiateChatService = initiateChatService,
            chatInfoRepo = chatInfoRepo,
            launchChat = launchChat
        )

        /**
         * The service posts to the relative path "chat/initiate" on the client from the provider
         * and shares the single JsonHolder.json instance for serialization.
         */
        @JvmStatic
        fun initiateChatService(
            httpClientProvider: HttpClientProvider
        ): InitiateChatService = ChatInitiateService(
            httpClientProvider = httpClientProvider,
            json = JsonHolder.json,
            path = "chat/initiate"
        )
    }
}
