/*
 * Deferred callback that wraps the one captured child message in a list. It reports that message
 * as added under the pending-message-created source.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class ParentMessageNotifier(
    private val collection: BaseMessageCollection,
    private val childMessage: BaseMessage,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
    }
}
