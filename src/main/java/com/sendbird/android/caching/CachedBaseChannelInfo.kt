package com.sendbird.android.caching

import com.sendbird.android.channel.BaseChannel

/**
 * This class represents the caching information of a [BaseChannel].
 *
 * @property channel The [BaseChannel] that corresponds to this info.
 * @property cachedMessageCount The number of cached messages in this [channel].
 */
public class CachedBaseChannelInfo internal constructor(
    public val channel: BaseChannel,
    public val cachedMessageCount: Int
) {
    /**
     * Only the channel URL is printed, not the whole channel.
     */
    override fun toString(): String {
        return "CachedBaseChannelInfo(channel=${channel.url}, cachedMessageCount=$cachedMessageCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedBaseChannelInfo) return false
        if (channel != other.channel) return false
        return cachedMessageCount == other.cachedMessageCount
    }

    /**
     * Built from the same two fields as equals, so equal infos get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + cachedMessageCount
        return result
    }
}
