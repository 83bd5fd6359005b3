// Stand-in for the chat UI kit's channel view model (the UI kit is not served by any registry): no
// network. It reads the channel from the in-process chat stand-in once a user is connected.
package com.sendbird.uikit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams

open class ChannelViewModel(
    private val channelUrl: String,
    private val messageListParams: MessageListParams?,
) : ViewModel() {
    private val groupChannel: GroupChannel? by lazy {
        if (SendbirdChat.currentUser == null || channelUrl.isEmpty()) null else SendbirdChat.getChannel(channelUrl)
    }
    private val params: MessageListParams by lazy { messageListParams ?: createMessageListParams() }
    private val messages = MutableLiveData<List<BaseMessage>>(emptyList())

    /** Null while no user is connected. */
    fun getChannel(): GroupChannel? = groupChannel

    val messageList: LiveData<List<BaseMessage>>
        get() = messages

    protected open fun createMessageListParams(): MessageListParams = MessageListParams()

    /** Lists the channel's messages and marks them read by the connected user. */
    fun loadMessages() {
        val channel = groupChannel ?: return
        SendbirdChat.currentUser?.let { channel.markAsRead(it.userId) }
        messages.value = channel.getMessages(params)
    }

    fun sendUserMessage(params: UserMessageCreateParams) {
        val channel = groupChannel ?: return
        channel.sendUserMessage(params)
        loadMessages()
    }
}
