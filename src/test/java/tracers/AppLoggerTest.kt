package tracers

import com.datadog.opentracing.DDSpan
import io.opentracing.Span
import io.opentracing.Tracer
import io.opentracing.noop.NoopSpan
import io.opentracing.noop.NoopTracerFactory
import io.opentracing.util.GlobalTracer
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracing2.ErrorTrace
import tracing2.TracingRemoteConfig

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {

    // Records what the error tracer writes on its spans.
    private class RecordingSpan : DDSpan(), Span by NoopSpan.INSTANCE {
        var resourceName: String? = null
        var error = false
        val tags = mutableMapOf<String, Any?>()
        override fun getSpanId(): BigInteger = BigInteger.ONE
        override fun getTraceId(): BigInteger = BigInteger.ONE
        override fun setResourceName(resourceName: String): DDSpan = apply { this.resourceName = resourceName }
        override fun setError(error: Boolean): DDSpan = apply { this.error = error }
        override fun setTag(key: String, value: String?): Span = apply { tags[key] = value }
        override fun setTag(key: String, value: Number?): Span = apply { tags[key] = value }
    }

    private val spans = mutableListOf<RecordingSpan>()
    private val noop = NoopTracerFactory.create()
    private val tracer = object : Tracer by noop {
        override fun buildSpan(operationName: String): Tracer.SpanBuilder =
            object : Tracer.SpanBuilder by noop.buildSpan(operationName) {
                override fun start(): Span = RecordingSpan().also { spans += it }
            }
    }

    @Test
    fun tracesAnErrorAsASpanAndSkipsWhitelistedOnes() = runBlocking {
        assertTrue(GlobalTracer.registerIfAbsent(tracer))
        PorterTracer.countryCodePrefix = "IN"
        AppLogger.init(
            TracingRemoteConfig.ErrorTracingConfig(
                enabled = true,
                shouldLogStackTrace = false,
                whitelistedErrors = listOf(TracingRemoteConfig.Error("", "known.*", ""))
            )
        )

        AppLogger.trace(ErrorTrace(IllegalStateException("boom"), "Orders", "OrderScreen", mapOf("city" to "Pune"), 500))
        AppLogger.trace(ErrorTrace(IllegalStateException("known glitch"), "Orders", null, emptyMap()))

        assertEquals(1, spans.size)
        val span = spans.single()
        assertEquals("IN Orders", span.resourceName)
        assertTrue(span.error)
        assertEquals("boom", span.tags["error.msg"])
        assertEquals("OrderScreen", span.tags["component_name"])
        assertEquals("Pune", span.tags["attributes.city"])
        assertEquals(500, span.tags["http.status_code"])
        assertEquals("", span.tags["error.stack"])
    }
}
