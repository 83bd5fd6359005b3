/*
 * Answers an init request on a disposed collection by failing the cache callback and then the API
 * callback, both with the same disposed error and code.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal object InitializeDisposedHandler : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(it: MessageCollectionInitHandler) {
        it.onCacheResult(null, SendbirdException("Collection has been disposed.", 800600))
        it.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
    }
}
