package tracers

import app.network.HttpKeys
import app.network.Registry
import app.network.setResourceName
import app.products.WhitelistedErrorMatcher
import app.telemetry2.SpanErrorLogger
import logger.android.logger
import tracing2.ErrorTrace
import tracing2.TracingRemoteConfig

/**
 * AppLogger - Handles error tracing
 *
 * This tracer is responsible for:
 * - Creating a span for each error the app reports, named by its product
 * - Skipping the errors that remote config whitelists
 */
object AppLogger {

    /**
     * Defaults to off, like the session tracer, so no errors are traced until init enables them.
     */
    private var enabled: Boolean = false
    private var shouldLogStackTrace: Boolean = false
    private var whitelistedErrors: List<TracingRemoteConfig.Error> = emptyList()

    /**
     * Initialize the error tracer with configuration
     */
    fun init(config: TracingRemoteConfig.ErrorTracingConfig) {
        enabled = config.enabled
        shouldLogStackTrace = config.shouldLogStackTrace
        whitelistedErrors = config.whitelistedErrors
    }

    /**
     * Trace an error as a finished span
     * @param errorTrace The error with its product, component, attributes and status code
     */
    suspend fun trace(errorTrace: ErrorTrace) {
        runCatching {
            if (!PorterTracer.isTracingInitialized()) return
            if (!enabled) return
            val throwable = errorTrace.throwable
            val stackTrace = throwable.stackTraceToString()
            // A whitelisted error is a known one and is not traced.
            if (WhitelistedErrorMatcher(throwable, stackTrace, whitelistedErrors)) return

            val countryCodePrefix = PorterTracer.countryCodePrefix
            val span = Registry.get().buildSpan("error.trace").start()
            span.setResourceName("$countryCodePrefix ${errorTrace.productName}")
            errorTrace.componentName?.let { span.setTag("component_name", it) }
            errorTrace.statusCode?.let { span.setTag(HttpKeys.HTTP_STATUS_KEY, it) }
            errorTrace.attributes.forEach {
                span.setTag("attributes.${it.key}", it.value)
            }
            // When stack trace logging is off, an empty string is passed instead.
            SpanErrorLogger.logThrowable(span, throwable, if (shouldLogStackTrace) stackTrace else "")
            span.finish()
        }.onFailure {
            // Only logged: recording it would send it back through the error handlers to this tracer.
            logger().error(it, message = { "trace failed" }, tag = "AppLogger")
        }
    }
}
