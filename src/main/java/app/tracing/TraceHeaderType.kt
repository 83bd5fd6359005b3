/*
 * Lists tracing header formats, each carrying its own name as the headerType string.
 */
package app.tracing

enum class TraceHeaderType(val headerType: String) {
    DATADOG("DATADOG"),
    B3("B3"),
    B3MULTI("B3MULTI"),
    TRACECONTEXT("TRACECONTEXT")
}
