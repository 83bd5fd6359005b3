/*
 * Delivers the outcome of a collection's cache initialization load to an optional handler. The
 * error is read from an atomic reference set before this runs.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitCacheResultHandler(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: MessageCollectionInitHandler?,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        when (val e = cacheError.get()) {
            // On success the collection announces the change, passing true. The handler then gets
            // the list that copyToList builds from the cached messages. On error it gets only the
            // exception.
            null -> {
                collection.notifyDataSetChanged(true)
                handler?.onCacheResult(collection.cachedMessages.copyToList(), null)
            }
            else -> handler?.onCacheResult(null, e)
        }
    }
}
