package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

/**
 * Reads a group channel's message chunk, which may be null.
 */
private object MessageChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel) = it.messageChunk
}
