/*
 * Binds a chat row for a message whose text carries a label and a phone number. It shows the
 * sender's name, the send time and the avatar, and turns the number into a call action. bind fills
 * every view from the message each time it runs, reading through one lazily created binding.
 * Tapping the call button passes the number to the callPhone function supplied by the creator.
 */
package chat.viewholder

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.user.User
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DrawableUtils
import databinding.PhoneNumberMessageBinding
import extensions.visibility
import imagecache.CacheStrategies
import com.bumptech.glide.signature.ObjectKey as SignatureKey

class PhoneNumberMessageViewHolder(itemView: View, private val callPhone: (String) -> Unit) :
    GroupChannelMessageViewHolder(itemView) {
    /**
     * The binding is created on first access in bind and then reused for every later bind of this
     * holder.
     */
    private val binding : Lazy<PhoneNumberMessageBinding> = lazy { PhoneNumberMessageBinding.bind(itemView) }

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        val context = itemView.context
        // The send time is shown only once the message has SUCCEEDED, so pending or failed
        // messages hide it.
        val visible = message.sendingStatus == SendingStatus.SUCCEEDED

        val createdAt = DateUtils.formatDateTime(context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)

        binding.value.tvSentAt.visibility(visible)
        binding.value.tvSentAt.setText(createdAt)
        // A null sender or an empty nickname falls back to the UIKit unknown-title string.
        val sender: User? = message.sender
        val senderName =
            if (sender == null || TextUtils.isEmpty(sender.nickname)) context.getString(R.string.sb_text_channel_list_title_unknown) else sender.nickname
        binding.value.tvNickname.setText(senderName)

        // A missing URL becomes an empty string rather than null.
        val profileUrl =if (sender == null || TextUtils.isEmpty(sender.profileUrl)) "" else sender.profileUrl
        val defaultDrawable = DrawableUtils.createOvalIcon(
            context,
            R.color.background_300,
            R.drawable.icon_user,
            R.color.ondark_01
        )

        // The signature is keyed on the URL, so a cached image is replaced when the URL changes.
        // If loading fails, the oval user icon is shown instead.
        Glide.with(context)
            .load(profileUrl)
            .diskCacheStrategy(CacheStrategies.PROFILE_IMAGE)
            .signature(SignatureKey(profileUrl))
            .error(defaultDrawable)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.value.ivProfileView)

        // The message text holds the label and the phone number, separated by a comma
        val messageContent = message.message.split(",")
        binding.value.phoneNumberCall.apply {
            // For "Desk,100" the label is "Desk". Index 1 is the text between the first and second
            // commas, and it is read only when the button is tapped.
            tvMessage.text = messageContent[0]
            btnCall.setOnClickListener {
                callPhone.invoke(messageContent[1])
            }
        }
    }

    /**
     * contentPanel is this row's only clickable view, under the key "Chat".
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mapOf("Chat" to binding.value.contentPanel)
    }

    /**
     * The body is empty, so no reactions are drawn on these rows.
     */
    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) {
    }
}
