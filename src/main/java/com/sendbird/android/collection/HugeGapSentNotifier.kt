/*
 * Deferred callback that reports the captured messages as updated under the message-sent event
 * source. The invoke argument goes unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class HugeGapSentNotifier(
    private val collection: BaseMessageCollection,
    private val upsertedToSentMessages: List<BaseMessage>,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
