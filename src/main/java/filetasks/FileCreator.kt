/*
 * Creates a file reference for a requested file type and is called like a function.
 */
package filetasks

import download.FileRef
import download.FileType

interface FileCreator
{
    operator fun invoke(fileFormat: FileType) : FileRef
}
