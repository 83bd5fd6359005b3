/*
 * Publishes in-app deep links through a shared flow that replays the latest link to new collectors
 * and never blocks update.
 */
package `in`.porter.kmputils.moengage.inapp

import app.defaults.DeepLinkStream
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

public class InAppDeepLinkStreamImpl : DeepLinkStream {
    /**
     * Replay 1 with no extra buffer and DROP_OLDEST, so tryEmit always stores the newest link and
     * evicts the previous one.
     */
    private var deepLinks: MutableSharedFlow<String> = MutableSharedFlow(
        1,
        0,
        BufferOverflow.DROP_OLDEST,
    )
    override val values: Flow<String>
        get() = deepLinks

    override fun update(deeplink: String) {
        deepLinks.tryEmit(deeplink)
    }
}
