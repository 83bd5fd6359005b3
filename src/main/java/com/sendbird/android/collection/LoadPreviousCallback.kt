/*
 * Finishes a previous-page load: on success it refreshes the collection, hands over the loaded
 * messages, then reports sent-message upserts; on failure it only passes the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

private class LoadPreviousCallback(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        // The error and the result are read through shared references when invoked, not when
        // constructed.
        val error = errorRef.get()
        if (error == null) {
            collection.notifyDataSetChanged()

            handler?.onResult(loadResult.get().messages, null)

            // Updates follow onResult, and an empty upsert list sends no update.
            loadResult.get().upsertToSentMessages.let {
                if (it.isNotEmpty()) {
                    collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, it)
                }
            }
        } else {
            handler?.onResult(null, error)
        }
    }
}
