/*
 * Chooses between a source's token and its fallback timestamp.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.internal.utils.Either

internal fun TokenDataSource.getTokenOrTs(): Either<String, Long>? = when {
    // An empty token falls through to the timestamp; having neither gives null.
    !token.isNullOrEmpty() -> Either.Left(token!!)
    defaultTimestamp != null -> Either.Right(defaultTimestamp!!.toLong())
    else -> null
}
