/*
 * Carries the listener and params that SyncBufferBuilder unpacks.
 */
package syncbuffer

public data class SyncBufferDependency(
    val listener: SyncBufferListener,
    val params: SyncBufferParams
)
