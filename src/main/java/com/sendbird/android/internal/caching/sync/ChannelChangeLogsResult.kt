/*
 * Turns a channel change-log response into a result. Updated channel objects are stamped with the
 * response timestamp, upserted through the channel manager and read back from its cache. Deleted
 * URLs are removed from the cache. The paging flag and the next token are passed through
 * unchanged.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.ChannelUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

internal data class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val updatedChannelUrls: List<String>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?
)
{
    companion object {
        /** Called from ChannelChangeLogsSync.getMyGroupChannelChangeLogsBlocking() */
        @Throws(SendbirdException::class)
        fun newInstance(
            channelManager: ChannelManager,
            jsonObject: JsonObject,
            keepChannelsInMemory: Boolean
        ): ChannelChangeLogsResult {
            Logger.dev("ChannelChangeLogsResult::newInstance(keepInMem=${keepChannelsInMemory}): $jsonObject")

            // When the response carries a ts, it is copied into every updated channel's JSON
            // before the upsert, so each stored channel records that sync time; without a ts the
            // objects are left as they are.
            val lastSyncedTs = jsonObject.getLongOrNull("ts")
            val updated = jsonObject.getAsJsonObjectList("updated", emptyList())
            lastSyncedTs?.let { ts ->
                updated.forEach { json -> json.addProperty("ts", ts) }
            }
            // keepChannelsInMemory selects MEMORY_AND_DB instead of DB-only, and the URL list
            // returned by the upsert becomes updatedChannelUrls.
            val updatedChannelUrls =
                channelManager.upsertChannelsFromJson(
                    updated,
                    if (keepChannelsInMemory) ChannelUpsertMode.MEMORY_AND_DB else ChannelUpsertMode.DB
                )
            // URLs whose channel is not found in the cache, or is not a GroupChannel, are dropped,
            // so updatedChannels can be shorter than updatedChannelUrls.
            val updatedChannels = updatedChannelUrls.mapNotNull { channelUrl ->
                channelManager.channelCacheManager.getChannelFromCache(
                    channelUrl,
                    false
                )
            }.filterIsInstance<GroupChannel>()

            val deleted: List<String> = jsonObject.getAsStringList("deleted", emptyList())
            channelManager.channelCacheManager.deleteChannels(deleted)
            // A missing has_more reads as false and a missing next reads as null;
            // ChannelChangeLogsSync stops paging when this token is null or empty.
            val hasMore = jsonObject.getBooleanOrDefault("has_more", false)
            val token: String? = jsonObject.getStringOrNull("next")

            return ChannelChangeLogsResult(updatedChannels, updatedChannelUrls, deleted, hasMore, token)
        }
    }
}
