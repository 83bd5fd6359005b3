// Stand-in for the chat SDK's entry point (the SDK is not served by any registry): no network.
// The app id, the connected user and the channels live in this process only, so a chat screen
// opened in this process sees the messages sent in it.
package com.sendbird.android

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UnreadMessageCountHandler
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap

object SendbirdChat {
    /** Set by the UI kit's init; null until then. */
    @Volatile
    var appId: String? = null
        private set

    /** The user of the last connect; null before it. */
    @Volatile
    var currentUser: User? = null
        private set

    private val channels = ConcurrentHashMap<String, GroupChannel>()

    @JvmStatic
    fun isInitialized(): Boolean = appId != null

    @JvmStatic
    fun init(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun connect(user: User) {
        currentUser = user
    }

    /** The channel with this URL, made on first use with the connected user as its member. */
    @JvmStatic
    fun getChannel(channelUrl: String): GroupChannel =
        channels.getOrPut(channelUrl) { GroupChannel(channelUrl) }.also { channel ->
            currentUser?.let { channel.join(it.userId) }
        }

    /** The connected user's unread messages over its group channels; there are no feed channels here. */
    @JvmStatic
    fun getTotalUnreadMessageCount(handler: UnreadMessageCountHandler?) {
        val userId = currentUser?.userId
        if (userId == null) {
            handler?.onResult(0, 0, SendbirdException("Connect before counting unread messages"))
            return
        }
        handler?.onResult(channels.values.sumOf { it.getUnreadMessageCount(userId) }, 0, null)
    }
}
