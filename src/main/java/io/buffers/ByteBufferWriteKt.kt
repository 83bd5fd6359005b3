package io.buffers

import common.util.copyTo
import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer

internal fun WriteBuffer.writeFully(source: ByteBuffer) {
    val size = source.remaining()
    val buffer = memory
    val start = writePosition
    val available = limit - start
    // Checked before copying so nothing is written when the source won't fit; e.g. 10 bytes into 6
    // free throws.
    if (available < size) {
        throw InsufficientSpaceException("buffer content", size, available)
    }

    source.copyTo(buffer, start)

    // we copy the buffer before updating write position
    // so if copyTo throws a readonly buffer of some other hazard
    // we still in a consistent state
    commitWritten(size)
}
