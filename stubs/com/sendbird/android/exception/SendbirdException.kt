// Stand-in for the chat SDK's exception (the SDK is not served by any registry).
package com.sendbird.android.exception

open class SendbirdException @JvmOverloads constructor(
    message: String?,
    val code: Int = 0,
    cause: Throwable? = null,
) : Exception(message, cause)
