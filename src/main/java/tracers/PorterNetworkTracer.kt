package tracers

import app.common.RecordingExceptionHandler
import app.log.LogEntry
import app.log.LogLevel2
import app.network.HttpKeys
import app.network.Registry
import app.network.setResourceName
import app.telemetry2.SpanErrorLogger
import `in`.porter.kmputils.commons.tracing.entities.Product
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import logger.android.LoggerClient
import logger.android.logger
import tracing.DatadogLogForwarder
import tracing.GlobalSpanStore
import tracing2.TracingRemoteConfig
import io.opentracing.Span

/**
 * PorterNetworkTracer - Handles network and API call tracing
 * 
 * This tracer is responsible for:
 * - Creating spans for HTTP/API calls
 * - Tagging spans with network-specific metadata (URL, status, method)
 * - Error handling and stack trace logging
 * - Network configuration (excluded paths)
 */
object PorterNetworkTracer {
    
    /**
     * Defaults to on, but no span is built until PorterTracer reports tracing as initialized.
     */
    private var enabled: Boolean = true
    private var excludedPaths: List<String> = emptyList()
    private var products: List<Product> = emptyList()
    private var shouldLogStackTrace: Boolean = false
    private var shouldLogNetworkStackTrace: Boolean = false

    /**
     * Initialize the network tracer with configuration
     */
    fun init(config: TracingRemoteConfig) {
        enabled = config.networkTracingConfig.enabled
        excludedPaths = config.networkTracingConfig.excludedPaths
        shouldLogStackTrace = config.networkTracingConfig.shouldLogStackTrace
        shouldLogNetworkStackTrace = config.networkTracingConfig.shouldLogNetworkStackTrace
        products = config.products
    }

    /**
     * Build and start a span for network call tracing
     * @param spanKey Unique key for span storage
     * @param requestBuilder HTTP request builder
     * @param method HTTP method
     * @return Started span, or null if disabled, not initialized, excluded or failed
     */
    suspend fun buildAndStartSpan(
        spanKey: String,
        requestBuilder: HttpRequestBuilder,
        method: HttpMethod
    ): Span? {
        if (!enabled) return null
        // Any failure is logged and recorded, and null is returned, so the request still goes
        // ahead without a span.
        return runCatching {
            buildAndStartSpanActual(spanKey, requestBuilder, method)
        }.onFailure {
            logger().error(it, message = { "buildAndStartSpan failed" }, tag = "PorterNetworkTracer")
            RecordingExceptionHandler(it)
        }.getOrNull()
    }
    
    
    private suspend fun buildAndStartSpanActual(
        spanKey: String,
        requestBuilder: HttpRequestBuilder,
        method: HttpMethod
    ): Span? {
        if (!PorterTracer.isTracingInitialized()) return null
        
        // Segments are joined without a leading slash, so segments "v1" and "orders" give
        // "v1/orders". Excluded paths must be written in that form.
        val path = requestBuilder.url.pathSegments.joinToString("/")
        // Exclusion is an exact match on the whole path, not a prefix match.
        if (excludedPaths.contains(path)) {
            return null
        }

        // Create span
        val actualSpan = Registry.get().buildSpan("api_call.trace").start()
        val countryCodePrefix = PorterTracer.countryCodePrefix
        actualSpan.setTag(HttpKeys.HTTP_METHOD_KEY, method.value)
        // With method GET and path "v1/orders", the resource name is the country code prefix
        // followed by " GET v1/orders".
        actualSpan.setResourceName("$countryCodePrefix ${method.value} $path")
        
        // The span stays in the store until endSpan is called with the same key.
        GlobalSpanStore.save(spanKey, actualSpan)
        
        return actualSpan
    }

    /**
     * Finish the span and remove it from the span store
     */
    suspend fun endSpan(span: Span, spanKey: String) {
        runCatching {
            // The span is finished before it is removed. If finish throws, the store entry is left
            // in place.
            span.finish()
            GlobalSpanStore.remove(spanKey)
        }.onFailure {
            logger().error(it, message = { "endSpan failed" }, tag = "PorterNetworkTracer")
            RecordingExceptionHandler(it)
        }
    }
    
    /**
     * Update span with response data
     */
    suspend fun updateSpanWithResponse(span: Span, response: HttpResponse) {
        runCatching {
            // The URL is read from the request attached to the response, not from the builder used
            // when starting the span.
            val request = response.request
            span.setTag(HttpKeys.HTTP_URL_KEY, request.url.toString())
            span.setTag(HttpKeys.HTTP_STATUS_KEY, response.status.value)
        }.onFailure {
            logger().error(it, message = { "Span.updateWithResponse failed" }, tag = "PorterNetworkTracer")
            RecordingExceptionHandler(it)
        }
    }
    
    private fun setErrorTags(span: Span, throwable: Throwable, stackTrace: String) {
        // A throwable with a null message gets no error_message tag. The stack trace tag is always
        // set, even when it is empty.
        throwable.message?.let {
            span.setTag("error_message", it)
        }
        span.setTag("error_stacktrace", stackTrace)
    }

    /**
     * Forward the error as a log entry linked to the span, if stack trace logging is enabled
     */
    private fun logApiCallError(throwable: Throwable, attributes: Map<String, String>, span: Span) {
        // This is controlled by shouldLogStackTrace, separately from shouldLogNetworkStackTrace.
        // The forwarded entry carries the full throwable either way.
        if (!shouldLogStackTrace) return
        val logEntry = LogEntry(
            LogLevel2.ERROR,
            "Api call failed",
            throwable,
            attributes
        )
        span.setTag("has_stacktrace", "true")
        DatadogLogForwarder.log(logEntry, span)
    }
    
    /**
     * Log error for the span
     * @param span Span to log error to
     * @param throwable Throwable to log
     * @param statusCode HTTP status code
     * @param isError Whether to log the throwable through SpanErrorLogger instead of only tagging the span
     */
    suspend fun logError(span: Span, throwable: Throwable, statusCode: Int, isError: Boolean) {
        runCatching {
            // If there are no common attributes, an empty map is used. Each key is tagged with the
            // prefix "attributes.", so "city" becomes "attributes.city".
            val map = LoggerClient.commonAppAttributes?.getCommonAppAttributesMap() ?: mapOf()
            // When network stack trace logging is off, an empty string is passed instead.
            val stackTrace = if (shouldLogNetworkStackTrace) throwable.stackTraceToString() else ""

            map.forEach {
                span.setTag("attributes.${it.key}", it.value)
            }
            // The status tag is set on both the isError and non-error paths.
            span.setTag(HttpKeys.HTTP_STATUS_KEY, statusCode)
            logApiCallError(throwable, map, span)
            if (isError) {
                SpanErrorLogger.logThrowable(span, throwable, stackTrace)
            } else {
                setErrorTags(span, throwable, stackTrace)
            }
        }.onFailure {
            logger().error(it, message = { "Span.logError failed" }, tag = "PorterNetworkTracer")
            RecordingExceptionHandler(it)
        }
    }
}
