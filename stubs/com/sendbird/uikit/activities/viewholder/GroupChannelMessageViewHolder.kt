// Stand-in for the chat UI kit's group channel message row holder (the UI kit is not served by any
// registry).
package com.sendbird.uikit.activities.viewholder

import android.view.View
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener

abstract class GroupChannelMessageViewHolder(view: View) : MessageViewHolder(view) {
    abstract fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?,
    )
}
