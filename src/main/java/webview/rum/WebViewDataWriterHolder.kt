/*
 * Holds the data writer for web view events and starts with a no-op writer. initialize builds a
 * ViewEventWriter that writes through a file orchestrator created with the core feature's local
 * data encryption setting and appends to the last view event file in its storage directory. stop
 * puts a no-op writer back. Both calls set the initialized flag to match.
 */
package webview.rum

import batch.DataWriter
import batch.NoOpDataWriter
import common.util.SdkInternals
import core.CoreFeature
import files.ViewEventFiles
import java.util.concurrent.atomic.AtomicBoolean
import persistence.FileOrchestrator
import storage.WriterConfig
import viewevent.ViewEventWriter

class WebViewDataWriterHolder(private val coreFeature: CoreFeature) {
    internal var dataWriter: DataWriter<Any> = NoOpDataWriter()
        private set

    private val initialized = AtomicBoolean(false)

    private fun createDataWriter(): DataWriter<Any> {
        val writerConfig = WriterConfig()
        // The encryption setting is read and passed to the orchestrator
        val localDataEncryption = coreFeature.localDataEncryption
        val fileOrchestrator = FileOrchestrator.create(SdkInternals.internalLogger, localDataEncryption)

        val writer = ViewEventWriter(
            writerConfig,
            fileOrchestrator,
            SdkInternals.internalLogger,
            ViewEventFiles.getLastViewEventFile(coreFeature.storageDir)
        )

        return writer
    }

    fun initialize() {
        // Each call builds a fresh writer and replaces the previous one.
        dataWriter = createDataWriter()
        initialized.set(true)
    }

    fun stop() {
        dataWriter = NoOpDataWriter()
        initialized.set(false)
    }

    companion object
}
