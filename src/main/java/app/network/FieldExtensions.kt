package app.network

import com.datadog.opentracing.DDSpan
import io.opentracing.Span

// The tracer's span implementation exposes these setters beyond the Span interface
fun Span.setError(value: Boolean) {
    (this as DDSpan).setError(value)
}

/**
 * Throws ClassCastException if the span is another implementation.
 */
fun Span.setResourceName(resourceName: String) {
    (this as DDSpan).setResourceName(resourceName)
}
