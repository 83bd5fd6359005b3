package app.device

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

/**
 * Compresses the payload with a Deflater that writes no zlib header or checksum
 */
internal class DeflateBytes(private val input: ByteArray) : () -> ByteArray {

    override fun invoke(): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

        return try {
            DeflaterInputStream(ByteArrayInputStream(input), deflater).use { deflatedStream ->
                deflatedStream.readBytes()
            }
        } finally {
            deflater.end()
        }
    }
}
