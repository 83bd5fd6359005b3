/*
 * Returns the raw file's length divided by 1024 with integer division, so a length of 2047 gives 1
 * and any length below 1024 gives 0.
 */
package app.application2

import app.file.toFilePlatform
import app.ui.view.asRawFile
import app.ui.view.getLength
import download.FileRef
import filetasks.FileSizeProvider
import java.io.File

class GetFileSizeImpl() : FileSizeProvider {
    override suspend fun invoke(file: FileRef): Long {
        val inpfile : File =
                (file.toFilePlatform()).asRawFile()
        return inpfile.getLength()/1024
    }

    companion object
}
