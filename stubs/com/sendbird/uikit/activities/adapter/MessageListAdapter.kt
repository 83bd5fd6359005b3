// Stand-in for the chat UI kit's message list adapter (the UI kit is not served by any registry).
// Rows it makes itself are plain text rows: the sender's nickname and the message.
package com.sendbird.uikit.activities.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import androidx.recyclerview.widget.RecyclerView

open class MessageListAdapter(protected var channel: GroupChannel?) :
    RecyclerView.Adapter<MessageViewHolder>() {

    private var items: List<BaseMessage> = emptyList()

    fun setItems(channel: GroupChannel, messages: List<BaseMessage>) {
        this.channel = channel
        items = messages
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseMessage = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        TextMessageViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val channel = channel ?: return
        holder.bind(channel, getItem(position), MessageListUIParams())
    }

    private class TextMessageViewHolder(private val textView: TextView) :
        GroupChannelMessageViewHolder(textView) {
        override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
            val nickname = message.sender?.nickname.orEmpty()
            textView.text = if (nickname.isEmpty()) message.message else "$nickname: ${message.message}"
        }

        override fun getClickableViewMap(): Map<String, View> = mapOf("Chat" to textView)

        override fun setEmojiReaction(
            reactionList: MutableList<Reaction>,
            emojiReactionClickListener: OnItemClickListener<String>?,
            emojiReactionLongClickListener: OnItemLongClickListener<String>?,
            moreButtonClickListener: View.OnClickListener?,
        ) {
        }
    }
}
