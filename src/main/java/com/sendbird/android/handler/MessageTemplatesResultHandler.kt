package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.template.MessageTemplatesResult

/**
 * Internal and not a fun interface, so Kotlin callers implement it with an object expression
 * rather than a lambda.
 */
internal interface MessageTemplatesResultHandler {
    /**
     * Called when a function that results with MessageTemplatesResult completes.
     *
     * @param result The [MessageTemplatesResult] object.
     * @param e The exception thrown. If the exception has occurred, this parameter cannot be `null`.
     */
    fun onResult(result: MessageTemplatesResult?, e: SendbirdException?)
}
