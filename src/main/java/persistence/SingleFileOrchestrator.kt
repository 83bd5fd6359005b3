/*
 * Serves one fixed file for both writing and reading, creating its parent directories on each
 * request. It provides no metadata file and no root directory.
 */
package persistence

import h8.FileOrchestrator
import h8.mkdirsSafe
import java.io.File

internal class SingleFileOrchestrator(private val file: File) :
    FileOrchestrator {
    /**
     * The same file is returned whatever the value of forceNewFile.
     */
    override fun getWritableFile(forceNewFile: Boolean): File? {
        file.parentFile?.mkdirsSafe()
        return file
    }

    override fun getReadableFile(excludeFiles: Set<File>): File? {
        file.parentFile?.mkdirsSafe()
        // Returns null once the caller has excluded the single file, so there is nothing more to
        // read.
        return if (excludeFiles.contains(file)) {
            null
        } else {
            file
        }
    }

    override fun getMetadataFile(file: File): File? = null

    override fun getRootDir(): File? = null
}
