/*
 * Builds the coroutine context for interactors: a supervisor job on the main dispatcher plus an
 * exception handler that sends uncaught failures to the provider's interactor foreground handler.
 */
package app.coroutines

import app.errors.CoroutineExceptionHandlerProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineContextFactory {
    operator fun invoke(
        coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider
    ): CoroutineContext {
        // SupervisorJob keeps one failed child from cancelling its siblings, and the handler
        // element sits under the CoroutineExceptionHandler key.
        return SupervisorJob().plus(Dispatchers.Main) + ExceptionHandlerElement(coroutineExceptionHandlerProvider)
    }

    /**
     * The provider is read at each failure, so the handler in use is the one current when the
     * exception happens.
     */
    private class ExceptionHandlerElement(
        private val coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler.foregroundExceptionHandler.handleException(context, exception)
    }
}
