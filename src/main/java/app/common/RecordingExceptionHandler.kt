package app.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.coroutineContext

/**
 * Passes a throwable to the CoroutineExceptionHandler of the calling coroutine, if recording is enabled.
 */
object RecordingExceptionHandler {

    suspend operator fun invoke(throwable: Throwable) {
        val isEnabled = isRecordExceptionEnabled()

        if (!isEnabled) return

        // Uses the calling coroutine's own handler; if its context has none, the throwable is
        // dropped silently.
        coroutineContext[CoroutineExceptionHandler.Key]?.handleException(coroutineContext, throwable)
    }
}
