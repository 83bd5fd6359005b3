/*
 * Sync parameters holding an earlier and a later target timestamp for the channel.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel

internal class MessageSyncTargetTsParams(
    channel: BaseChannel,
    trigger: MessageSyncTrigger,
    val prevTargetTs: Long,
    val nextTargetTs: Long
) : MessageSyncParams(channel, trigger)
