package `in`.porter.driverapp.shared.root.loggedin.zendeTor

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The TDS details screen's own state: whether its video is to pause (a screen opened over it).
 */
data class ZendeTorScreenState(val shouldPauseVideo: Boolean = false)

class ZendeTorStore(stateDispatcher: CoroutineDispatcher) : StateStore<ZendeTorScreenState>(stateDispatcher) {
    override val initState: ZendeTorScreenState = ZendeTorScreenState()

    suspend fun pauseVideo(pause: Boolean): ZendeTorScreenState =
        updateState { it.copy(shouldPauseVideo = pause) }
}
