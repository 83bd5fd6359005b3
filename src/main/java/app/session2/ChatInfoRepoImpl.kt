/*
 * Keeps chat info per order id in a state flow of immutable map snapshots, and connects the chat
 * for an order once that order has details. Every write copies the current map, changes the copy
 * and emits it as the new value, so readers only see whole snapshots. On construction, a coroutine
 * in the given scope looks up a stored user id and, when one exists, seeds a default entry. Until
 * that coroutine finishes, reads may see an empty map.
 */
package app.session2

import app.callbacks2.UserInfoCallback
import app.chat2.UserIdStore
import chat.domain.ChatDetails
import chat.domain.ChatInfo
import chat.domain.ChatUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ChatInfoRepoImpl(
    private val connectToChat: UserInfoCallback,
    private val sendbirdUserPrefs: UserIdStore,
    coroutineScope: CoroutineScope
) : ChatInfoRepo, CoroutineScope by coroutineScope {

    /**
     * This is the backing state. The LinkedHashMap from toMutableMap keeps keys in first-insertion
     * order, which chatUserInfo relies on when it walks the entries in reverse.
     */
    private val chatInfoFlow = MutableStateFlow<Map<String, ChatInfo>>(emptyMap())

    init {
        launch {
            getDefaultUserInfo()?.let {
                initWithUserInfo(it)
            }
        }
    }

    override fun contains(orderId: String): Boolean {
        // An entry without details counts as absent, so connectChatFor skips orders that were
        // saved with null details.
        return chatInfos.containsKey(orderId) && chatInfos[orderId]?.details != null
    }

    override fun get(orderId: String): ChatInfo? {
        return chatInfos[orderId]
    }

    override val chatUserInfo: ChatUserInfo?
        get() {
            // Uses the last saved entry with details, so the chat SDK connects with the order
            // saved last rather than the default entry; null when none has any.
            for (entry in chatInfos.values.reversed()) {
                val details = entry.details ?: continue
                return details.toChatUserInfo()
            }
            return null
        }

    override fun clear(orderId: String) {
        chatInfos.toMutableMap().let {
            it.remove(orderId)
            chatInfoFlow.tryEmit(it)
        }
    }

    // The default user info is kept under the fixed "order_id" key
    override fun initWithUserInfo(chatInfo: ChatInfo) {
        chatInfos.toMutableMap().let {
            it["order_id"] = chatInfo
            chatInfoFlow.tryEmit(it)
        }
    }

    override fun clearAll() {
        chatInfos.toMutableMap().let {
            it.clear()
            chatInfoFlow.tryEmit(it)
        }
    }

    override suspend fun save(orderId: String, chatInfo: ChatInfo) {
        chatInfos.toMutableMap().let {
            it[orderId] = chatInfo
            chatInfoFlow.tryEmit(it)

            connectChatFor(orderId)
        }
    }

    private suspend fun connectChatFor(orderId: String) {
        if (contains(orderId)) {
            // Passes the user info from this order's own entry.
            connectToChat(chatInfos[orderId]?.details?.toChatUserInfo())
        }
    }

    private val chatInfos: Map<String, ChatInfo>
        get() = chatInfoFlow.value

    private suspend fun getDefaultUserInfo(): ChatInfo? {
        // When there is no stored user id, no default entry is seeded.
        val userName = sendbirdUserPrefs.getUserIdOrNull() ?: return null

        // Builds a Sendbird entry whose only real value is the stored user id; the other strings
        // and the credentials are empty.
        return ChatInfo(
            supported = true,
            details = ChatDetails(
                true,
                vendorType = ChatDetails.VendorType.Sendbird,
                userId = userName,
                "",
                "",
                "",
                credentials = ChatDetails.Credentials(
                    accessKey = "",
                    expiresAt = ""
                )
            )
        )
    }

    private fun ChatDetails.toChatUserInfo(): ChatUserInfo {
        // The third argument is passed as null, and the access key is null when there are no
        // credentials.
        return ChatUserInfo(
            id = userId,
            nickName = userName,
            null,
            accessKey = credentials?.accessKey
        )
    }
}
