/*
 * Implements the file operations directly on local paths through java.io.File.
 */
package storage.files

import android.content.Context
import io.ktor.util.cio.readChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.File

class LocalFileOperations(
    private val context: Context
) : FileOperations<File> {
    override suspend fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // A missing file yields false without any attempt to delete it. Otherwise the result is
        // the success flag that File.delete returns.
        return if (file.exists()) {
            file.delete()
        } else false
    }

    override fun fileAsByteArray(absoluteFilePath: String): ByteArray {
        return File(absoluteFilePath).readBytes()
    }

    override fun fileAsByteReadChannel(absoluteFilePath: String): ByteReadChannel {
        return File(absoluteFilePath).readChannel()
    }

    override fun fileSize(absoluteFilePath: String): Long {
        // File.length returns 0 for a missing path rather than throwing.
        return File(absoluteFilePath).length()
    }
}
