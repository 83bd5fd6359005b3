/*
 * Deferred callback that reports the captured messages as added to the collection under the
 * message-fill source. The invoke argument goes unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class PreviousGapLocalNotifier(
    private val collection: BaseMessageCollection,
    private val localExcludedMessages: List<BaseMessage>,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, localExcludedMessages)
    }
}
