/*
 * Runs a block through TimedExecutor and reshapes the outcome: a result passes through as Success,
 * a TimeoutWrapper error becomes TimeoutFailure, and any other error is wrapped in
 * ThrowableWrapper.
 */
package app.device

import com.zalmeza.android.fpjs_pro_internal.TimeoutWrapper
import java.util.concurrent.TimeoutException

internal object Scheduler {
    fun runWithTimeout(
        timeoutMillis: Long = 1000,
        runOnMainIfTimedOut: Boolean = true,
        interruptOnTimeout: Boolean = true,
        block: (Any?) -> Any?
    ): FetchResult<Any?> {
        return TimedExecutor.runWithTimeout(
            timeoutMillis, runOnMainIfTimedOut, interruptOnTimeout
        ) { block(it) }.flatten()
            .fold({ Success(it) }) { if (it is TimeoutWrapper) Failure(TimeoutFailure(it.cause as TimeoutException)) else Failure(ThrowableWrapper(it)) }
    }

    fun runWithDefaultTimeout(block: () -> Any?): FetchResult<Any?> {
        // Replaces the wrapper error with its cause, so callers see the underlying error rather
        // than TimeoutFailure or ThrowableWrapper.
        return runWithTimeout(1000) { block() }.fold({ Success(it) }) {
            Failure(
                it.cause
            )
        }
    }
}
