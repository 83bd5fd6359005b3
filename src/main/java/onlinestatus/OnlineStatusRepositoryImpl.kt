/*
 * Holds the online status in a replaying shared flow and writes each new value to the app state.
 * On construction, a coroutine in the app scope reads the stored value and sends it through
 * setOnlineStatus, so collectors get a starting value. Readers see consecutive duplicates
 * collapsed.
 */
package onlinestatus

import app.prefs4.AppState
import drivers.status.OnlineStatusRepository
import app.common.newMutableReplaySharedFlow
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class OnlineStatusRepositoryImpl(
    private val appState: AppState,
    private val coroutineScope: AppCoroutineScope
) : OnlineStatusRepository, CoroutineScope by coroutineScope {

    private val onlineStatusFlow = newMutableReplaySharedFlow<Boolean>()

    init {
        initialise()
    }


    override val onlineStatusStream: Flow<Boolean>
        get() = onlineStatusFlow.distinctUntilChanged()

    override suspend fun setOnlineStatus(isOnline: Boolean) {
        // Emitting comes first, so collectors can see the value before the app-state write
        // completes.
        onlineStatusFlow.emit(isOnline)
        appState.setOnlineStatus(isOnline)
    }

    private suspend fun readOnlineStatus(): Boolean {
        return appState.isOnline()
    }

    // Seeds the stream with the status stored in the app state.
    private fun initialise() {
        launch {
            val isOnline = readOnlineStatus()
            // This also writes the just-read value back to the app state.
            setOnlineStatus(isOnline)
        }
    }
}
