/*
 * Groups three coroutine exception handlers, labelled foreground, background and unsafe, with the
 * unsafe one kept private.
 */
package coroutine2

import kotlinx.coroutines.CoroutineExceptionHandler

data class InteractorCoroutineExceptionHandler(
    val foregroundExceptionHandler: CoroutineExceptionHandler,
    val backgroundExceptionHandler: CoroutineExceptionHandler,
    private val unsafeExceptionHandler: CoroutineExceptionHandler
)
