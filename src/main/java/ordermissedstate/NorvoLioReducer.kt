package ordermissedstate

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.state.NorvoLioState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The missed-order popup keeps no state of its own; it only times out or is dismissed.
 */
class NorvoLioReducer(stateDispatcher: CoroutineDispatcher) : StateStore<NorvoLioState>(stateDispatcher) {

    override val initState: NorvoLioState = NorvoLioState()
}
