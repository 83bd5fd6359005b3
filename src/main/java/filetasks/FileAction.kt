/*
 * A suspending step that is called like a function and maps one file reference to another.
 */
package filetasks

import download.FileRef

interface FileAction
{
    suspend operator fun invoke(file: FileRef): FileRef
}
