package app.export

import app.file.FileInfo
import app.ui.view.FileType

/**
 * Returns a [FileInfo] with the correct [fileFormat] & [fileNamePrefix] required.
 */
interface FileFactory {
    operator fun invoke(fileFormat: FileType): FileInfo
    /**
     * Works like the single-argument form, but the caller chooses the file name prefix.
     */
    operator fun invoke(fileFormat: FileType, fileNamePrefix: String): FileInfo
}
