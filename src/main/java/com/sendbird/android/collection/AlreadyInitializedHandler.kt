/*
 * Answers an init request on a collection that is already initialized by failing both callbacks,
 * the cache result first and then the API result, with the same error (code 800100) naming the
 * collection's class.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class AlreadyInitializedHandler(
    private val collection: BaseMessageCollection,
) : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(it: MessageCollectionInitHandler) {
        it.onCacheResult(null, SendbirdException("${collection.className} is already initialized.", 800100))
        it.onApiResult(null, SendbirdException("${collection.className} is already initialized.", 800100))
    }
}
