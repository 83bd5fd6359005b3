// Stand-in for the chat UI kit's channel header (the UI kit is not served by any registry): the
// plain header is one line with the channel's URL.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sendbird.android.channel.GroupChannel

open class ChannelHeaderComponent {
    private var titleView: TextView? = null
    private var leftButtonClickListener: View.OnClickListener? = null

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View =
        TextView(context).also { titleView = it }

    open fun notifyChannelChanged(channel: GroupChannel) {
        titleView?.text = channel.url
    }

    open fun notifyHeaderDescriptionChanged(description: String?) {
    }

    open fun onLeftButtonClicked(view: View) {
        leftButtonClickListener?.onClick(view)
    }

    fun setOnLeftButtonClickListener(listener: View.OnClickListener?) {
        leftButtonClickListener = listener
    }
}
