/*
 * Serializes each item and appends its bytes to a file chosen by the orchestrator. Serialization
 * happens outside the lock. The size check, file lookup and write then run inside a lock on this
 * writer, so concurrent writes don't interleave.
 */
package persistence

import b9.InternalLogger
import g8.DataWriter
import g8.Serializer
import g8.serializeToByteArray
import h8.FileOrchestrator
import h8.FilePersistenceConfig
import h8.FileWriter
import java.util.Locale

internal open class SerializingFileWriter<T : Any>(
    private val fileOrchestrator: FileOrchestrator,
    private val serializer: Serializer<T>,
    private val fileWriter: FileWriter,
    private val internalLogger: InternalLogger,
    private val filePersistenceConfig: FilePersistenceConfig
) : DataWriter<T> {

    /**
     * Items larger than the configured maximum are logged and rejected; for example, with a
     * maximum of 512, a 600-byte item is dropped, while a 512-byte item passes.
     */
    private fun checkItemSize(itemSize: Int): Boolean {
        if (itemSize > filePersistenceConfig.maxItemSize) {
            internalLogger.log(
                InternalLogger.LogLevel2.ERROR,
                listOf(
                    InternalLogger.LogCategory.USER,
                    InternalLogger.LogCategory.TELEMETRY
                ),
                String.format(
                    Locale.US,
                    "Can't write data with size %d (max item size is %d)",
                    itemSize,
                    filePersistenceConfig.maxItemSize
                )
            )
            return false
        }
        return true
    }

    override fun write(element: T) {
        serializeAndWrite(element)
    }

    private fun serializeAndWrite(data: T) {
        // A null serialization result means the item is dropped without any write.
        val bytes = serializer.serializeToByteArray(data, internalLogger) ?: return
        synchronized(this) { writeBytes(bytes) }
    }

    private fun writeBytes(byteArray: ByteArray): Boolean {
        if (!checkItemSize(byteArray.size)) return false
        // A null file from the orchestrator also drops the item.
        val file = fileOrchestrator.getWritableFile() ?: return false
        return fileWriter.writeData(file, byteArray, false)
    }

    companion object
}
