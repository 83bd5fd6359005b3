/*
 * Marks an OpenTracing span as errored and tags it with the throwable's class name, its message
 * and a caller-supplied stack trace.
 */
package app.telemetry2

import app.network.setError
import io.opentracing.Span

object SpanErrorLogger {

    fun logThrowable(span: Span, throwable: Throwable, stackTrace: String) {
        span.setError(true)
        span.setTag("error.type", throwable::class.java.name)
        span.setTag("error.msg", throwable.message)
        span.setTag("error.stack", stackTrace)
    }
}
