/*
 * A suspending lookup, called like a function, that returns a file's size as a Long.
 */
package filetasks

import download.FileRef

interface FileSizeProvider
{
    suspend operator fun invoke(file : FileRef) : Long
}
