/*
 * Forwards an updated channel to a collection handler, pairing handler kind with channel kind and
 * building the matching context from the event source and detail.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

private class ChannelUpdatedCallback(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail
) : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        // A message handler is called only for a group channel and a notification handler only for
        // a feed channel; any other pairing is dropped without notice.
        if (it is MessageCollectionHandler) {
            if (channel is GroupChannel) {
                val context = GroupChannelContext(collectionEventSource, eventDetail)
                it.onChannelUpdated(context, channel)
            }
        } else if (it is NotificationCollectionHandler) {
            if (channel is FeedChannel) {
                val context = FeedChannelContext(collectionEventSource, eventDetail)
                it.onChannelUpdated(context, channel)
            }
        }
    }
}
