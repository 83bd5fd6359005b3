// Stand-in for the chat UI kit's message row holder (the UI kit is not served by any registry).
package com.sendbird.uikit.activities.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageListUIParams

abstract class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams)

    /** Views of the row that react to clicks, by name. */
    abstract fun getClickableViewMap(): Map<String, View>
}
