/*
 * Builds a FileRef whose absolute path lies in the folder from baseDirectory, named from the
 * current time in milliseconds plus the type's extension; no file is created on disk.
 */
package app.application2

import app.export.FileNameProvider
import download.FileRef
import download.FileType
import filetasks.FileCreator
import java.io.File

class FormatFileFactory(private val baseDirectory: FileNameProvider) : FileCreator {
    private fun FileType.buildFileName() : String {
        return System.currentTimeMillis().toString() + "." + fileExtension
    }
    override fun invoke(fileFormat: FileType): FileRef {
        val rootDirectory = baseDirectory()
        val fileName = fileFormat.buildFileName()
        val absolutePath = File(rootDirectory, fileName).absolutePath
        return FileRef(
            absolutePath = absolutePath
        )
    }
}
