/*
 * Declares the storage contract for cached channels keyed by channel URL: single upserts and
 * lookups, a full fetch, bulk deletion by a URL list, and a paged load of group channels driven by
 * a list query.
 */
package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.utils.Either

internal interface BaseChannelDao : BaseDao {
    fun upsert(channel: BaseChannel): Long

    fun get(channelUrl: String): BaseChannel?

    fun fetchAll(): List<BaseChannel>

    @Throws(SendbirdException::class)
    fun loadChannels(query: GroupChannelListQuery, count: Int, base: Either<Long, String>?): List<GroupChannel>

    fun hasChannel(channelUrl: String): Boolean

    fun deleteAll(channelUrls: List<String>): Int
}
