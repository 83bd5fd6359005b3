/*
 * Contract for obtaining a ByteBufferWrapper of a requested size and releasing it.
 */
package app.buffer

interface BufferAllocator {
    fun alloc(size: Int): ByteBufferWrapper
    fun free(instance: ByteBufferWrapper)
}
