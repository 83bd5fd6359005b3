package chat

import com.sendbird.android.SendbirdChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import messages.SendBirdMessageFeedRepo

/**
 * The driver's unread chat messages as the chat SDK counts them for the connected user. Each
 * refresh asks again; a failed count keeps the last one.
 */
class SendbirdUnreadCounter : SendBirdMessageFeedRepo {
    private val count = MutableStateFlow(0)

    override val unreadMsgCount: Flow<Int> get() = count

    override fun refresh() {
        SendbirdChat.getTotalUnreadMessageCount { groupChannelCount, _, e ->
            if (e == null) count.value = groupChannelCount
        }
    }
}
