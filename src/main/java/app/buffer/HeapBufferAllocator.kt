/*
 * Heap allocator: buffers come from ByteBuffer.allocate, and free does nothing, leaving
 * reclamation to garbage collection.
 */
package app.buffer

import java.nio.ByteBuffer

object HeapBufferAllocator : BufferAllocator {
    override fun alloc(size: Int): ByteBufferWrapper {
        return ByteBufferWrapper(ByteBuffer.allocate(size))
    }

    override fun free(instance: ByteBufferWrapper) {
        //NO Operation
    }
}
