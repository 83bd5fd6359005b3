/*
 * Holds the trace writer for one SDK core and switches it between a no-op writer and a real writer
 * built from the trace configuration. Each call to initialize builds and installs a new writer,
 * and stop puts a no-op writer back. Both methods also update the initialized flag.
 */
package app.tracing2

import app.trace.NoOpTraceWriter
import app.trace.TraceWriterImpl
import app.trace.mapper.NoOpSpanEventMapper
import app.trace.mapper.SpanEventMapperAdapter
import app.trace.mapper.TraceConfig
import common.util.SdkInternals
import config.TraceConfiguration
import core.SdkCore
import tracing.TraceWriter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This internal class holds the TraceWriter. It is used to create a new TraceWriter or return the existing one.
 */
internal class DataWriterHolder(private val sdkCore: SdkCore) {

    /**
     * Holds a no-op writer until initialize runs and again after stop; only this class can replace
     * it.
     */
    internal var dataWriter: TraceWriter = NoOpTraceWriter()
        private set

    private val isInitialized = AtomicBoolean(false)

    private fun createDataWriter(configuration: TraceConfiguration): TraceWriter {
        // The no-op mapper fills the plain mapper slot, while the configured span event mapper
        // goes in through the adapter.
        return TraceWriterImpl(
            sdkCore = sdkCore,
            mapper = NoOpSpanEventMapper(),
            mapperAdapter = SpanEventMapperAdapter(configuration.spanEventMapper),
            config = TraceConfig(),
            internalLogger = SdkInternals.internalLogger
        )
    }

    fun initialize(configuration: TraceConfiguration) {
        dataWriter = createDataWriter(configuration)
        isInitialized.set(true)
    }

    fun stop() {
        dataWriter = NoOpTraceWriter()
        isInitialized.set(false)
    }

    companion object
}
