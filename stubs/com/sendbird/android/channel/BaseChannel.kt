// Stand-in for the chat SDK's channel (the SDK is not served by any registry): no network. The
// channel keeps the messages sent on it in memory, in the order they were sent.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

abstract class BaseChannel(val url: String) {
    private val messages = CopyOnWriteArrayList<BaseMessage>()

    /** Sends as the connected user; the message is held here and marked succeeded. */
    open fun sendUserMessage(params: UserMessageCreateParams): BaseMessage {
        val message = BaseMessage(
            messageId = nextMessageId.incrementAndGet(),
            channelUrl = url,
            message = params.message,
            customType = params.customType ?: "",
            sender = SendbirdChat.currentUser,
            createdAt = System.currentTimeMillis(),
        )
        messages.add(message)
        message.sendingStatus = SendingStatus.SUCCEEDED
        return message
    }

    /** The held messages, oldest first, filtered by the params' custom types when given. */
    fun getMessages(params: MessageListParams?): List<BaseMessage> {
        val customTypes = params?.customTypes ?: return messages.toList()
        return messages.filter { it.customType in customTypes }
    }

    private companion object {
        val nextMessageId = AtomicLong()
    }
}
