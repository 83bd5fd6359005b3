/*
 * Exposes the receiver's Rx network-state stream as a coroutine Flow of Booleans, gated by app
 * state that is read afresh on each emission.
 */
package app.tripsession

import app.prefs4.AppState
import app.connectivity2.ConnectivityChangeReceiver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow

class CheckOnlineAwareNetworkConnection(
    private val connectivityChangeReceiver: ConnectivityChangeReceiver,
    private val appState: AppState
) {

    operator fun invoke(): Flow<Boolean> {
        return connectivityChangeReceiver.networkStatePublisher.asFlow()
            .filter {
                // Only pass network updates while online and without an active order
                val isOnline = appState.isOnline()
                val orderId = appState.getOrderId()
                // Only an empty order id counts as no active order; a blank but non-empty id still
                // blocks updates.
                isOnline && orderId.isEmpty()
            }
    }
}
