/*
 * Supplies the logger's coroutine scope: the default dispatcher, a supervisor job so that one
 * failed child cancels neither its siblings nor the scope, and a handler for uncaught exceptions.
 * The handler launches a new coroutine in this same scope and reports each exception as an
 * ErrorTrace that carries the common app attributes.
 */
package app.logger2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logger.android.CommonAppAttributes
import logger.android.LoggerScope
import tracers.AppLogger
import tracing2.ErrorTrace

class AppLoggerCoroutineScopeImpl(commonAppAttributes: CommonAppAttributes) : LoggerScope {
    override val coroutineContext = Dispatchers.Default +
        SupervisorJob() +
        LoggingExceptionHandler(this, commonAppAttributes)

    class LoggingExceptionHandler(private val scope: AppLoggerCoroutineScopeImpl, private val commonAppAttributes: CommonAppAttributes) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            scope.launch {
                // runCatching drops any failure of the report itself, so that failure never
                // reaches this handler again and never starts another report.
                kotlin.runCatching {
                    val attributesMap = commonAppAttributes.getCommonAppAttributesMap()
                    AppLogger.trace(
                        ErrorTrace(
                            exception,
                            "Logger",
                            null,
                            attributesMap ?: mapOf()
                        )
                    )
                }
            }
        }
    }
}
