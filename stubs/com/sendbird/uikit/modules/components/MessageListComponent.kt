// Stand-in for the chat UI kit's message list (the UI kit is not served by any registry): a list
// that keeps the newest message in view.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter

open class MessageListComponent {
    private var recyclerView: RecyclerView? = null

    var adapter: MessageListAdapter? = null
        set(value) {
            field = value
            recyclerView?.adapter = value
        }

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@MessageListComponent.adapter
        }.also { recyclerView = it }

    fun notifyDataSetChanged(messages: List<BaseMessage>, channel: GroupChannel) {
        adapter?.setItems(channel, messages)
        if (messages.isNotEmpty()) recyclerView?.scrollToPosition(messages.size - 1)
    }
}
