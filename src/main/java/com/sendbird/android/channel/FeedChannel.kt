package com.sendbird.android.channel

/**
 * If the `GroupChannel` can be obtained from a current `BaseChannel`, returns the `GroupChannel` in the specified
 * `block` and returns the result of executing the `block`.
 *
 * If no `GroupChannel` can be obtained from the `BaseChannel`, returns null.
 *
 * @param block A callback that returns <R>
 */
@JvmSynthetic
public inline fun <R> BaseChannel.eitherGroupOrFeed(block: (groupChannel: GroupChannel) -> R): R? {
    return when (channelType) {
        // The casts rely on channelType matching the runtime class; a mismatch throws
        // ClassCastException.
        ChannelType.GROUP -> block(this as GroupChannel)
        // Feed channels pass their wrapped groupChannel, so block never receives the FeedChannel
        // itself.
        ChannelType.FEED -> block((this as FeedChannel).groupChannel)
        else -> null
    }
}
