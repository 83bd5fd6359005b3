/*
 * Declares file access by path: streaming reads, whole-file reads, a size lookup and a suspending
 * delete that reports success as a Boolean.
 */
package storage.files

import io.ktor.utils.io.ByteReadChannel

/**
 * This defines common interface to read files
 */
interface FileOperations<T : Any> {
    fun fileAsByteReadChannel(absoluteFilePath: String): ByteReadChannel
    fun fileAsByteArray(absoluteFilePath: String): ByteArray
    fun fileSize(absoluteFilePath: String): Long
    suspend fun deleteFile(filePath: String): Boolean
}
