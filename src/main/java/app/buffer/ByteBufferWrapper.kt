package app.buffer

import java.nio.ByteBuffer

/**
 * A ByteBuffer handed out by a BufferAllocator.
 */
class ByteBufferWrapper(val buffer: ByteBuffer)
