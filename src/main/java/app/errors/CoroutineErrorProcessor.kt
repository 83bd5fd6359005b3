/*
 * Sends errors to EkDependency, either as a ready ErrorInfo or as a bare Throwable wrapped in one.
 */
package app.errors

import app.flow.ErrorInfo

class CoroutineErrorProcessor(
    private val handleError: EkDependency
) {
    fun process(errorContext: ErrorInfo) {
        handleError(errorContext = errorContext)
    }

    fun process(errorThrowable: Throwable) {
        val errorContext = ErrorInfo(error = errorThrowable)
        handleError(errorContext = errorContext)
    }
}
