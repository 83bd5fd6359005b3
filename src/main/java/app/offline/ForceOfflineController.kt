/*
 * Broadcasts reasons to block going online through a shared flow that replays the latest reason to
 * each new collector.
 */
package app.offline

import app.status.OnlineBlockReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ForceOfflineController {

    private var forceGoOfflineFlow = MutableSharedFlow<OnlineBlockReason>(replay = 1)

    fun clearForceGoOfflineStream() {
        // Swapping in a new flow drops the replayed reason, and collectors of the old stream get
        // no later emissions.
        this.forceGoOfflineFlow = MutableSharedFlow(replay = 1)
    }

    val forceGoOfflineStream: Flow<OnlineBlockReason>
        get() = forceGoOfflineFlow.asSharedFlow()

    fun goForceOffline(goOfflineReason: OnlineBlockReason) {
        forceGoOfflineFlow.tryEmit(goOfflineReason)
    }
}
