package app.buffer

import java.nio.ByteBuffer

/**
 * The length bytes from offset as a buffer of their own, sharing this one's content; this buffer's position and
 * limit are left as they are.
 */
internal fun ByteBuffer.sliceSafe(offset: Int, length: Int): ByteBuffer =
    duplicate().apply {
        position(offset)
        limit(offset + length)
    }.slice()
