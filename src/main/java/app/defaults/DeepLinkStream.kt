/*
 * Holds deep links in a shared flow that replays only the newest link to each new collector.
 */
package app.defaults

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DeepLinkStream : MutableInAppDeepLinkStream {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails; update("a") then update("b") before
     * collection delivers only "b".
     */
    private var deepLinkFlow = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val values: Flow<String>
        get() = deepLinkFlow

    override fun update(deeplink: String) {
        deepLinkFlow.tryEmit(deeplink)
    }
}
