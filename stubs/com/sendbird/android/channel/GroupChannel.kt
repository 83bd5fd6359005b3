// Stand-in for the chat SDK's group channel (the SDK is not served by any registry): no network.
// Members and the time each last read or received the channel are kept in memory.
package com.sendbird.android.channel

import com.sendbird.android.message.BaseMessage
import java.util.concurrent.ConcurrentHashMap

class GroupChannel(url: String) : BaseChannel(url) {
    private val readAt = ConcurrentHashMap<String, Long>()
    private val deliveredAt = ConcurrentHashMap<String, Long>()

    /** Adds a member that has read nothing yet. */
    fun join(userId: String) {
        readAt.putIfAbsent(userId, 0L)
        deliveredAt.putIfAbsent(userId, 0L)
    }

    /** Everything up to now counts as read (and so received) by this member. */
    fun markAsRead(userId: String) {
        val now = System.currentTimeMillis()
        readAt[userId] = now
        deliveredAt[userId] = now
    }

    /** Members other than the sender that have not read the message yet. */
    fun getUnreadMemberCount(message: BaseMessage): Int =
        countOthersBefore(readAt, message)

    /** Members other than the sender that have not received the message yet. */
    fun getUndeliveredMemberCount(message: BaseMessage): Int =
        countOthersBefore(deliveredAt, message)

    /** Messages of others sent after this member last read; none when it is not a member. */
    internal fun getUnreadMessageCount(userId: String): Int {
        val read = readAt[userId] ?: return 0
        return getMessages(null).count { it.sender?.userId != userId && it.createdAt > read }
    }

    private fun countOthersBefore(times: Map<String, Long>, message: BaseMessage): Int =
        times.count { (userId, time) -> userId != message.sender?.userId && time < message.createdAt }
}
