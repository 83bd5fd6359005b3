package app.network

import tracing3.Span

// The tracer's span implementation exposes these setters beyond the Span interface
fun Span.setError(value: Boolean) {
    (this as x9.a_2).setError(value)
}

/**
 * Throws ClassCastException if the span is another implementation.
 */
fun Span.setResourceName(resourceName: String) {
    (this as x9.a_2).setResourceName(resourceName)
}
