// Stand-in for the chat UI kit's notification feed screen (the UI kit is not served by any
// registry): no network. It lists the notifications held by the in-process chat stand-in for the
// channel in KEY_CHANNEL_URL, in the theme given in KEY_THEME_RES_ID.
package com.sendbird.uikit.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.SendbirdChat
import com.sendbird.uikit.activities.adapter.MessageListAdapter

open class FeedNotificationChannelActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val themeResId = intent.getIntExtra("KEY_THEME_RES_ID", 0)
        if (themeResId != 0) setTheme(themeResId)
        super.onCreate(savedInstanceState)
        val channelUrl = intent.getStringExtra("KEY_CHANNEL_URL").orEmpty()
        val channel = SendbirdChat.getChannel(channelUrl)
        val adapter = MessageListAdapter(channel).apply { setItems(channel, channel.getMessages(null)) }
        setContentView(
            RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(this@FeedNotificationChannelActivity)
                this.adapter = adapter
            }
        )
    }
}
