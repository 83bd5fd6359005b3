/*
 * Delivers the result of a load-next request to an optional messages handler. The error and the
 * load result come from atomic references that are filled before this runs.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

internal class LoadNextResultHandler(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val exception = errorRef.get()
        when {
            // On success the order is fixed. First the data set change is announced, then the
            // handler receives the loaded messages, then any messages upserted to sent are logged
            // and reported as updates. An empty list triggers no update.
            exception == null -> {
                collection.notifyDataSetChanged()
                handler?.onResult(loadResult.get().messages, null)
                loadResult.get().upsertToSentMessages.run {
                    when (this.isNotEmpty()) {
                        true -> {
                            Logger.d("notify updated (SENT)")
                            collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, this)
                        }
                    }
                }
            }
            else -> handler?.onResult(null, exception)
        }
    }
}
