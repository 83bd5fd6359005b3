/*
 * Implements every TraceWriter member with an empty body, so start, close, counting and writes,
 * even of null, have no effect.
 */
package app.trace

import tracing.TraceWriter
import tracedata.TraceEntry

// TraceWriter that discards every trace
class NoOpTraceWriter : TraceWriter {
    override fun close() {}
    override fun start() {}
    override fun incrementTraceCount() {}
    override fun write(trace: List<TraceEntry>?) {}
}
