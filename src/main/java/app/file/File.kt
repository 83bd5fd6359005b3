/*
 * Holds a file's name and path and converts it to a shared FileRefMP by path alone.
 */
package app.file

import download.FileRefMP

data class File(val fileName: String, val filePath: String) {
    fun toMP(): FileRefMP = FileRefMP(filePath)
}
