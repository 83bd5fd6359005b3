/*
 * Builds FileInfo entries for new files in baseDirectory, named from an optional prefix, the
 * current time in milliseconds and the type's extension; the one-argument invoke passes an empty
 * prefix.
 */
package app.application2

import app.export.FileFactory
import app.export.FileNameProvider
import app.file.FileInfo
import app.ui.view.FileType
import java.io.File

class PrefixedFileFactory(private val baseDirectory: FileNameProvider) : FileFactory {
    private fun FileType.buildFileName(fileNamePrefix: String) : String {
        // A blank prefix such as "" or "  " is dropped; the prefix trip at time 1000 with
        // extension pdf gives trip_1000.pdf.
        return if (fileNamePrefix.isBlank()) {
            System.currentTimeMillis().toString() + "." + fileExtension
        } else {
            "${fileNamePrefix}_" + System.currentTimeMillis().toString() + "." + fileExtension
        }
    }
    override fun invoke(fileFormat: FileType): FileInfo {
        return this.invoke(fileFormat, "")
    }
    override fun invoke(fileFormat: FileType, fileNamePrefix: String): FileInfo {
        val rootDirectory = baseDirectory()
        val fileName = fileFormat.buildFileName(fileNamePrefix)
        val absolutePath = File(rootDirectory, fileName).absolutePath
        return FileInfo(
            fileName = fileName,
            filePath = absolutePath
        )
    }
}
