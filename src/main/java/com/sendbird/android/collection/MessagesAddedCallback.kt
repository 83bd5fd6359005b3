/*
 * Delivers newly added messages to a collection handler, matching handler kind to channel kind:
 * group channels go to message handlers, feed channels to notification handlers.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

private class MessagesAddedCallback(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        if (it is MessageCollectionHandler) {
            if (channel is GroupChannel) {
                // The context takes the sending status of the first message only, so the list must
                // not be empty, and a mixed batch is labelled by its first entry.
                it.onMessagesAdded(
                    MessageContext(collectionEventSource, messages[0].sendingStatus), channel, messages
                )
            }
        } else if (it is NotificationCollectionHandler) {
            if (channel is FeedChannel) {
                it.onMessagesAdded(NotificationContext(collectionEventSource), channel, messages)
            }
        }
    }
}
