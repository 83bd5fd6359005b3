/*
 * Single-method listener that SyncBufferBuilder hands to the interactor.
 */
package syncbuffer

public interface SyncBufferListener {
    public fun onSyncBufferTimerComplete()
}
