/*
 * Binds a row for a sent phone-number message: its send time, a delivery status icon, and a call
 * button that hands the number to callPhone. Unlike the message row, it shows no sender or avatar.
 * The status is drawn from the GroupChannel given at construction rather than the channel passed
 * to bind.
 */
package chat.viewholder

import android.text.format.DateUtils
import android.view.View
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import databinding.PhoneNumberStatusBinding
import extensions.visibility
import receipt.drawStatus

class PhoneNumberStatusViewHolder(itemView: View, private val callPhone: (String) -> Unit, private val groupChannel : GroupChannel) :
    GroupChannelMessageViewHolder(itemView) {
    /**
     * The binding is created on first use and reused across binds.
     */
    private val binding : Lazy<PhoneNumberStatusBinding> = lazy { PhoneNumberStatusBinding.bind(itemView) }

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        val context = itemView.context
        val visible = message.sendingStatus == SendingStatus.SUCCEEDED

        val createdAt = DateUtils.formatDateTime(context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)

        // Top and bottom padding are set to the same sb_size_8 dimension on every bind, while left
        // and right keep their current values.
        val defaultPaddingTop = context.resources.getDimensionPixelSize(R.dimen.sb_size_8)

        val defaultPaddingBottom = context.resources.getDimensionPixelSize(R.dimen.sb_size_8)
        // The message text holds the label and the phone number, separated by a comma
        val messageContent = message.message.split(",")

        binding.value.apply {
            ivStatus.drawStatus(message, groupChannel)
            tvSentAt.text = createdAt
            tvSentAt.visibility(visible)
            messageContainer.setPadding(messageContainer.paddingLeft, defaultPaddingTop, messageContainer.paddingRight, defaultPaddingBottom)
            // The label is the text before the first comma, and the tap handler reads the part
            // after it. So "Desk,100" shows "Desk" and calls with "100".
            phoneNumberCall.tvMessage.text = messageContent[0]
            phoneNumberCall.btnCall.setOnClickListener { callPhone.invoke(messageContent[1]) }
        }
    }

    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to binding.value.contentPanel)
    }

    /**
     * The body is empty, so reactions never appear on this row.
     */
    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
    }
}
