package com.sendbird.android.internal.caching.sync

import com.sendbird.android.internal.message.MessageChunk

/**
 * Represents the result of a message synchronization operation.
 *
 * @property direction Direction in which the messages are retrieved.
 * @property newMessageChunk The new chunk of messages retrieved, or null if no new chunk is available.
 * @property runLoopAgain Indicates whether the synchronization loop should be run again.
 */
internal data class MessageSyncResult(
    private val direction: MessageSync.Direction,
    val newMessageChunk: MessageChunk?,
    val runLoopAgain: Boolean
)
