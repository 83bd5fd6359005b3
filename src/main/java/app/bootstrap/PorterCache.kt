package app.bootstrap

import java.io.File
import java.io.IOException

/**
 * The disk cache that CacheManager opens: one file a key in a folder of the app version (an update
 * starts empty), values as strings, the oldest entries dropped once maxSize bytes are passed.
 */
class PorterCache private constructor(private val directory: File, private val maxSize: Long) {

    interface ICachedValue {
        val string: String
    }

    private fun fileOf(key: String) = File(directory, key)

    @Throws(IOException::class)
    fun getString(key: String): ICachedValue? {
        val file = fileOf(key)
        if (!file.exists()) return null
        val text = file.readText()
        return object : ICachedValue {
            override val string = text
        }
    }

    @Throws(IOException::class)
    fun put(key: String, value: String) {
        fileOf(key).writeText(value)
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }.toMutableList()
        while (files.sumOf { it.length() } > maxSize && files.size > 1) {
            files.removeAt(0).delete()
        }
    }

    fun contains(key: String): Boolean = fileOf(key).exists()

    @Throws(IOException::class)
    fun remove(key: String) {
        fileOf(key).delete()
    }

    companion object {
        @Throws(IOException::class)
        fun open(directory: File, appVersion: Int, maxSize: Long): PorterCache {
            val versionDirectory = File(directory, appVersion.toString())
            // mkdirs is false too when another open made the folder meanwhile, or it was there before.
            if (!versionDirectory.mkdirs() && !versionDirectory.isDirectory) {
                throw IOException("Could not create $versionDirectory")
            }
            return PorterCache(versionDirectory, maxSize)
        }
    }
}
