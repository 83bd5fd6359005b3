/*
 * Wraps a ByteBuffer in a value class and copies byte ranges between wrappers at absolute offsets.
 * The Int copyTo copies arrays directly when both sides expose writable backing arrays, and
 * otherwise copies through duplicates. The Long overload checks its arguments, narrows them and
 * then delegates.
 */
package app.buffer

import app.numbers.failLongToIntConversion
import java.nio.ByteBuffer
import java.nio.ByteOrder

@JvmInline
value class ByteBufferWrapper(private val buffer: ByteBuffer) {

    fun copyTo(
        destination: ByteBufferWrapper,
        offset: Int,
        length: Int,
        destinationOffset: Int
    ) {
        // The offsets are added to arrayOffset, so sliced buffers reach the right bytes; for
        // example, arrayOffset 4 with offset 2 reads array index 6.
        if (this.buffer.hasArray() && destination.buffer.hasArray() && !this.buffer.isReadOnly && !destination.buffer.isReadOnly) {
            // Direct array access and arraycopy
            System.arraycopy(
                this.buffer.array(),
                this.buffer.arrayOffset() + offset,
                destination.buffer.array(),
                destination.buffer.arrayOffset() + destinationOffset,
                length
            )
        } else {
            // Fallback to copying through duplicated buffers
            val duplicate = this.buffer.duplicate().apply {
                // Duplicates leave the originals' position and limit untouched, and the window
                // from offset to offset+length sets how many bytes put transfers.
                position(offset)
                limit(offset + length)
            }
            destination.buffer.duplicate().apply {
                position(destinationOffset)
            }.put(duplicate)
        }
    }

    fun slice(offset: Int, length: Int): ByteBufferWrapper {
        return ByteBufferWrapper(this.buffer.sliceSafe(offset, length))
    }

    fun copyTo(destination: ByteBufferWrapper, offset: Long, length: Long, destinationOffset: Long) {
        // Values at or above Int.MAX_VALUE go to failLongToIntConversion before narrowing.
        if (offset >= Int.MAX_VALUE) failLongToIntConversion(offset, "offset")
        if (length >= Int.MAX_VALUE) failLongToIntConversion(length, "length")
        if (destinationOffset >= Int.MAX_VALUE) failLongToIntConversion(destinationOffset, "destinationOffset")
        this.copyTo(
            destination, offset.toInt(), length.toInt(), destinationOffset.toInt()
        )
    }

    companion object {
        /**
         * One shared zero-capacity heap buffer.
         */
        val empty: ByteBufferWrapper = ByteBufferWrapper(ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN))
    }
}
