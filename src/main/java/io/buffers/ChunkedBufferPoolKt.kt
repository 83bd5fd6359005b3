/*
 * Platform implementation of the expected default pool, backed by one shared ChunkedBufferPool
 * instance.
 */
package io.buffers

import app.util.ObjectPool
import core.value.ChunkedBuffer

actual val defaultChunkedBufferPool: ObjectPool<ChunkedBuffer> =
    ChunkedBufferPool()
