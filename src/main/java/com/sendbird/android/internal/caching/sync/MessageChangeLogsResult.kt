/*
 * Parses one message changelog response into updated messages, deleted message ids, a has-more
 * flag and the next-page token. newInstance builds each updated message for the given channel and
 * keeps one running maximum over the messages' created and updated times and the deleted entries'
 * deleted_at times. That maximum is stored in the private latestUpdatedTs.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.google.gson.JsonObject
import kotlin.math.max

internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    private val latestUpdatedTs: Long
) {
    companion object {
        fun newInstance(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            // Starts at 0, so a response with no updated messages and no deleted_at values leaves
            // latestUpdatedTs at 0.
            val atomicLatestTs = AtomicLongEx(0)

            val updated = jsonObject.getAsJsonObjectList("updated", emptyList())
            val updatedMessages = updated.mapNotNull { mseJson ->
                MessageFactory.createMessage(context, channelManager, mseJson, channel.url, channel.channelType)
            }
            // Each message offers the larger of its two times, and setIfBigger keeps it only if it
            // beats the current maximum; for example, createdAt 100 and updatedAt 250 offers 250.
            updatedMessages.forEach { message ->
                atomicLatestTs.setIfBigger(max(message.createdAt, message.updatedAt))
            }

            val deleted = jsonObject.getAsJsonObjectList("deleted", emptyList())
            deleted.forEach { mseJson ->
                mseJson.getLongOrNull("deleted_at")?.let { atomicLatestTs.setIfBigger(it) }
            }
            // Entries without message_id are dropped, so this list can be shorter than deleted.
            val deletedMessageIds = deleted.mapNotNull { it.getLongOrNull("message_id") }

            // A missing has_more reads as false and a missing next reads as an empty token.
            return MessageChangeLogsResult(
                updatedMessages,
                deletedMessageIds,
                jsonObject.getBooleanOrDefault("has_more", false),
                jsonObject.getStringOrDefault("next", ""),
                atomicLatestTs.get()
            )
        }
    }
}
