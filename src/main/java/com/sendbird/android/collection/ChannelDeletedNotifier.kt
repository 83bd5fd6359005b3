/*
 * Deferred callback that tells the collection its channel was deleted. The event is tagged as
 * coming from the channel changelog and uses the URL captured at construction. The invoke argument
 * goes unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal class ChannelDeletedNotifier(
    private val collection: BaseMessageCollection,
    private val groupChannel: GroupChannel,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyChannelDeleted(
            CollectionEventSource.CHANNEL_CHANGELOG,
            EventDetail.ChannelChangelogs,
            groupChannel.url,
        )
    }
}
