/*
 * Keeps a state flow of connectivity that starts from the checker's current answer and is then
 * updated from the checker's stream on the given scope. isConnectedStream exposes it read-only,
 * and isOnline returns the latest value.
 */
package network2

import app.common.newMutableStateFlow
import app.connectivity.ConnectivityChecker
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NetworkStatusProvider(
    connectivityProvider: Provider<ConnectivityChecker>,
    coroutineScope: CoroutineScope
) {

    private val connected = newMutableStateFlow(connectivityProvider.get().isConnected())

    val isConnectedStream = connected.asStateFlow()

    init {
        // Consecutive equal values are dropped before emitting, and collection lasts until
        // coroutineScope is cancelled.
        connectivityProvider.get().isConnectedStream()
            .distinctUntilChanged()
            .onEach(connected::emit)
            .launchIn(coroutineScope)
    }

    /**
     * first() on a state flow returns the current value at once, without waiting for a change.
     */
    suspend fun isOnline() = connected.first()
}
