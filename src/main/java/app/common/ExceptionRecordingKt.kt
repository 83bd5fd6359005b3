/*
 * Keeps a process-wide on/off flag and, only while it is set, hands a throwable to the scope's
 * CoroutineExceptionHandler, doing nothing if none is installed.
 */
package app.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

private var enabled: Boolean = false

fun isRecordExceptionEnabled(): Boolean = enabled

fun CoroutineScope.recordException(throwable: Throwable) {
    if (!enabled) return
    coroutineContext[CoroutineExceptionHandler.Key]?.handleException(coroutineContext, throwable)
}

fun setRecordExceptionEnabled(value: Boolean) {
    enabled = value
}
