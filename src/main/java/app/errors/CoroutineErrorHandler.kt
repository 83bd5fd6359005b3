/*
 * Turns an uncaught coroutine exception and the context it escaped from into an ErrorInfo, then
 * passes it to CoroutineErrorProcessor.
 */
package app.errors

import kotlinx.coroutines.CoroutineExceptionHandler
import app.products.ThrowableToErrorMapper
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(
    private val coroutineErrorProcessor: CoroutineErrorProcessor
) : CoroutineExceptionHandler {
    /**
     * Returns the standard handler key, so the coroutine context finds this handler.
     */
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val errorContext = ThrowableToErrorMapper(exception, context)
        coroutineErrorProcessor.process(errorContext = errorContext)
    }
}
