/*
 * Builds a File from a FileRefMP, taking the name as the last segment of its absolute path.
 */
package app.file

import download.FileRefMP

fun FileRefMP.toFilePlatform(): File {
    return File(java.io.File(absolutePath).name, absolutePath)
}
