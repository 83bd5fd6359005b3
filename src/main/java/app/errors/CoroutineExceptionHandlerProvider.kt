/*
 * Builds the InteractorCoroutineExceptionHandler from three coroutine exception handlers that
 * differ in what they do besides reporting. Each handler holds this provider and calls its private
 * members. showExceptionMessage shows the error to the user. reportError maps the throwable and
 * context to an ErrorInfo and hands it to CoroutineErrorProcessor.
 */
package app.errors

import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.data.exceptions.SSLPinningException
import kotlinx.coroutines.CoroutineExceptionHandler
import app.products.ThrowableToErrorMapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@Suppress("EXPERIMENTAL_API_USAGE", "MagicNumber")
class CoroutineExceptionHandlerProvider(
    private val errorProcessor: CoroutineErrorProcessor,
    private val showExceptionMessage: ErrorToaster
) {
    @Suppress("MemberVisibilityCanBePrivate")
    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(
        ShowMessageHandler(provider = this),
        SslPinningHandler(provider = this),
        ExitOnErrorHandler(provider = this)
    )

    private fun reportError(throwable: Throwable, context: CoroutineContext) {
        val errorContext = ThrowableToErrorMapper(throwable, context)
        errorProcessor.process(errorContext = errorContext)
    }

    class ShowMessageHandler(
        private val provider: CoroutineExceptionHandlerProvider
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Shows every exception to the user, then reports it.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            provider.showExceptionMessage(exception)
            provider.reportError(throwable = exception, context = context)
        }
    }

    class SslPinningHandler(
        private val provider: CoroutineExceptionHandlerProvider
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only SSL pinning failures are shown to the user, but every exception is still
            // reported.
            if (exception is SSLPinningException)
                provider.showExceptionMessage(exception)
            provider.reportError(throwable = exception, context = context)
        }
    }

    class ExitOnErrorHandler(
        private val provider: CoroutineExceptionHandlerProvider
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Reporting has to happen before exiting with status 1, because nothing after
            // System.exit is expected to run. The throw makes the method end abruptly if exit ever
            // returns.
            provider.reportError(throwable = exception, context = context)
            System.exit(1)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }
}
