/*
 * Function object that returns the group channel's message chunk, or null when the channel has
 * none.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object InitMessageChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? = it.messageChunk
}
