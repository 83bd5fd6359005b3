package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.trip.quickreply.MessageKind
import chat.viewholder.PhoneNumberMessageViewHolder
import chat.viewholder.PhoneNumberStatusViewHolder
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import databinding.PhoneNumberMessageBinding
import databinding.PhoneNumberStatusBinding
import com.sendbird.uikit.activities.adapter.MessageListAdapter as ChannelMessageListAdapter

/**
 * The chat's message list. Shared contacts get the phone-number rows with a call button: the
 * driver's own with its sending status, the customer's with name and photo. Other messages keep
 * the channel list's rows. With retryFailedMessage, tapping a failed message sends it again.
 */
class MessageListAdapter(
    private val groupChannel: GroupChannel,
    private val retryFailedMessage: Boolean,
    private val callContact: (String) -> Unit,
) : ChannelMessageListAdapter(groupChannel) {

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        if (message.customType != MessageKind.Contact.value) return super.getItemViewType(position)
        val isMine = message.sender != null && message.sender?.userId == SendbirdChat.currentUser?.userId
        return if (isMine) VIEW_TYPE_MY_CONTACT else VIEW_TYPE_OTHER_CONTACT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MY_CONTACT -> PhoneNumberStatusViewHolder(
                PhoneNumberStatusBinding.inflate(inflater, parent, false).root,
                callContact,
                groupChannel,
            )
            VIEW_TYPE_OTHER_CONTACT -> PhoneNumberMessageViewHolder(
                PhoneNumberMessageBinding.inflate(inflater, parent, false).root,
                callContact,
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val message = getItem(position)
        if (retryFailedMessage && message.sendingStatus == SendingStatus.FAILED) {
            holder.itemView.setOnClickListener {
                groupChannel.sendUserMessage(
                    UserMessageCreateParams(message.message).apply { customType = message.customType }
                )
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_MY_CONTACT = 1001
        const val VIEW_TYPE_OTHER_CONTACT = 1002
    }
}
