/*
 * Runs a block while holding the receiver's monitor and returns the block's result.
 */
package com.sendbird.android.internal.utils

internal fun <T : Any, R> T.withSynchronized(block: T.() -> R): R {
    return synchronized(this) {
        block()
    }
}
