/*
 * Gzips a string's UTF-8 bytes in memory; the stream is closed before the buffer is read so that
 * the gzip trailer is included.
 */
package compression

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

object GzipCompressor {
    @Throws(IOException::class)
    fun compress(input: String): ByteArray {
        val output = ByteArrayOutputStream()

        GZIPOutputStream(output).use { gzip ->
            gzip.write(input.toByteArray(Charsets.UTF_8))
        }

        return output.toByteArray()
    }
}
