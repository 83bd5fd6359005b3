/*
 * Notifies a collection handler that a channel was deleted, wrapping the event source and detail
 * in a context that fits the handler's kind.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

private class ChannelDeletedCallback(
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
    private val channelUrl: String
) : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        // The context is chosen by handler type only, not by channel; handlers of any other kind
        // receive nothing.
        if (it is MessageCollectionHandler) {
            val context = GroupChannelContext(collectionEventSource, eventDetail)
            it.onChannelDeleted(context, channelUrl)
        } else if (it is NotificationCollectionHandler) {
            val context = FeedChannelContext(collectionEventSource, eventDetail)
            it.onChannelDeleted(context, channelUrl)
        }
    }
}
