/*
 * Reports uncaught coroutine exceptions the same way CoroutineErrorHandler does: it builds an
 * ErrorInfo from the exception and context and passes it to CoroutineErrorProcessor.
 */
package app.errors

import kotlinx.coroutines.CoroutineExceptionHandler
import app.products.ThrowableToErrorMapper
import kotlin.coroutines.CoroutineContext

class ProcessingExceptionHandler(
    private val errorProcessor: CoroutineErrorProcessor
) : CoroutineExceptionHandler {
    /**
     * Returns the standard handler key, so the coroutine context finds this handler.
     */
    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val errorContext = ThrowableToErrorMapper(exception, context)
        errorProcessor.process(errorContext = errorContext)
    }
}
