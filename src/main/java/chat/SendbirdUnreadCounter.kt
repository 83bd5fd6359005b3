package chat

import com.sendbird.android.SendbirdChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import messages.SendBirdMessageFeedRepo

/**
 * The driver's unread chat messages as the chat SDK counts them for the connected user. Each
 * refresh asks again, as does each new collector (the homes only collect); a failed count keeps the
 * last one.
 */
class SendbirdUnreadCounter : SendBirdMessageFeedRepo {
    private val count = MutableStateFlow(0)

    override val unreadMsgCount: Flow<Int> get() = count.onStart { refresh() }

    override fun refresh() {
        SendbirdChat.getTotalUnreadMessageCount { groupChannelCount, _, e ->
            if (e == null) count.value = groupChannelCount
        }
    }
}
