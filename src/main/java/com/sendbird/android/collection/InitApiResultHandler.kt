/*
 * Delivers the outcome of a collection's API initialization load to an optional handler. The error
 * and the load result are read from atomic references that must be filled before this runs.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitApiResultHandler(
    private val apiError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: MessageCollectionInitHandler?,
    private val apiLoadResult: AtomicReference<LoadResult>,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        when (val e = apiError.get()) {
            // A null error means success. The data set change is announced before the handler sees
            // the loaded messages. Messages upserted to sent are reported as updates afterwards,
            // and only when the list is non-empty.
            null -> {
                collection.notifyDataSetChanged()
                handler?.onApiResult(apiLoadResult.get().messages, null)
                apiLoadResult.get().upsertToSentMessages.run {
                    when (this.isNotEmpty()) {
                        true -> collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, this)
                    }
                }
            }
            else -> handler?.onApiResult(null, e)
        }
    }
}
