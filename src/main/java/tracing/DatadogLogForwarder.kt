/*
 * Turns an app log entry into a Datadog logger call. It builds tags from the given span's ids and
 * the entry's context map, prefixes the message with a local timestamp, and picks the logger
 * method by level. Nothing is sent while DatadogTracingClient.logger is null.
 */
package tracing

import app.log.LogEntry
import app.log.LogLevel2
import com.datadog.opentracing.DDSpan
import com.soywiz.klock.DateTime
import io.opentracing.Span

object DatadogLogForwarder {

    private fun spanTags(span: Span): Map<String, String> {
        // The cast requires a DDSpan; any other Span type throws here.
        val entry = span as DDSpan
        return mapOf(
            "dd.span_id" to entry.spanId.toString(),
            "dd.trace_id" to entry.traceId.toString()
        )
    }

    fun log(log: LogEntry, span: Span?) {
        val spanTags = if (span != null) spanTags(span) else emptyMap()
        // Context keys get an attributes. prefix, so userId becomes attributes.userId.
        val fieldTags = log.contextMap.mapKeys { "attributes.${it.key}" }
        val tags = spanTags + fieldTags
        val msg = "${
            DateTime.fromUnix(log.ts).local.toString("MMM dd HH:mm:ss.SSS")
        }: ${log.message}"
        when (log.level) {
            LogLevel2.TRACE -> DatadogTracingClient.logger?.v(
                msg, log.throwable, tags
            )
            LogLevel2.DEBUG -> DatadogTracingClient.logger?.d(
                msg, log.throwable, tags
            )
            LogLevel2.INFO -> DatadogTracingClient.logger?.i(
                msg, log.throwable, tags
            )
            LogLevel2.WARN -> DatadogTracingClient.logger?.w(
                msg, log.throwable, tags
            )
            LogLevel2.ERROR -> DatadogTracingClient.logger?.e(
                msg, log.throwable, tags
            )
        }
    }
}
