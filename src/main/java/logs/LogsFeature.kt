/*
 * Switches log output between a batching JSON writer and a no-op writer, with an atomic flag
 * recording which mode is active.
 */
package logs

import app.logging.JsonObjectSerializer2
import batch.DataWriter
import batch.NoOpDataWriter
import com.google.gson.JsonObject
import common.util.SdkInternals
import storage.BatchDataWriter
import java.util.concurrent.atomic.AtomicBoolean

internal class LogsFeature {

    private val initialized = AtomicBoolean(false)
    /**
     * Writes before initialize, or after stop, go to a no-op writer; only this class reassigns it.
     */
    internal var dataWriter: DataWriter<JsonObject> = NoOpDataWriter()
        private set

    private fun createDataWriter(): DataWriter<JsonObject> {
        return BatchDataWriter( JsonObjectSerializer2(), SdkInternals.internalLogger)
    }

    fun initialize() {
        dataWriter = createDataWriter()
        initialized.set(true)
    }

    fun stop() {
        dataWriter = NoOpDataWriter()
        initialized.set(false)
    }

    companion object
}
