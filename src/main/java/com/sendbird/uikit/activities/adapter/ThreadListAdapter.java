/*
 * Gives the base message list adapter a thread layout: the last row becomes a parent-message info
 * row when it holds a user or file message that is not a reply. Every other row keeps the view
 * type chosen by the base class. Binding a parent-info holder first installs a mention click
 * listener that forwards to the adapter's mentionClickListener, then runs the base binding.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseFileMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.uikit.activities.viewholder.MessageType;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.internal.ui.viewholders.ParentMessageInfoViewHolder;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.utils.MessageUtils;

public class ThreadListAdapter extends BaseMessageListAdapter {

    public ThreadListAdapter(@NonNull GroupChannel channel, MessageListUIParams messageListUIParams) {
        super(channel, messageListUIParams);
    }

    @Override
    public int getItemViewType(int position) {
        BaseMessage msg = getItem(position);
        // All conditions must hold. With 5 items, only position 4 is checked, and a reply or a
        // message of another type there still falls through to the base type.
        if ((position == getItemCount() - 1) && !MessageUtils.hasParentMessage(msg) && (msg instanceof UserMessage || msg instanceof BaseFileMessage)) {
            // The last item that is not a reply shows the information about the parent message
            return MessageType.VIEW_TYPE_PARENT_MESSAGE_INFO.getValue();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creates holders for every view type, including the parent-info type returned above,
        // through the base class unchanged.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        if (holder instanceof ParentMessageInfoViewHolder) {
            ((ParentMessageInfoViewHolder) holder).setOnMentionClickListener((view, holderPosition, userId) -> {
                // The position is read when the click happens, because rows can shift after
                // binding. NO_POSITION means the holder no longer maps to an item, so the click is
                // dropped.
                int etcPosition = holder.getBindingAdapterPosition();
                if (etcPosition != RecyclerView.NO_POSITION) {
                    // With no listener registered, mention clicks are ignored.
                    if (mentionClickListener != null) {
                        mentionClickListener.onItemClick(view, etcPosition, userId);
                    }
                }
            });
        }
        super.onBindViewHolder(holder, position);
    }
}
