@file:JvmMultifileClass
@file:JvmName("Okio")

package okio

/**
 * Returns a new blackhole sink.
 */
fun blackhole(): Sink = BlackholeSink()

/**
 * Returns a new sink that buffers writes to this sink.
 */
fun Sink.buffer(): BufferedSink = RealBufferedSink(this)

/**
 * Returns a new source that buffers reads from this source.
 */
fun Source.buffer(): BufferedSource = RealBufferedSource(this)
