/*
 * Keeps the latest deeplink in a shared flow that replays it to new collectors.
 */
package app.push

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DeeplinkStreamImpl: MutableDeeplinkStream {
    /**
     * Replay 1 with DROP_OLDEST means the buffer never rejects a value, so a newer deeplink
     * replaces an undelivered one.
     */
    private val mutableValues = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val values: Flow<String>
        get() = mutableValues

    override fun update(deeplink: String) {
        // tryEmit does not suspend, so update can be called from non-coroutine code.
        mutableValues.tryEmit(deeplink)
    }
}
