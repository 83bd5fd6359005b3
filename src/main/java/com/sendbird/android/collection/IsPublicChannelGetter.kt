/*
 * Stateless function object that reports whether a group channel is public.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

private object IsPublicChannelGetter : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean = groupChannel.isPublic
}
