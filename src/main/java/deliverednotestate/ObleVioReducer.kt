package deliverednotestate

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.state.ObleVioState
import kotlinx.coroutines.CoroutineDispatcher

// The delivered-note screen keeps no state of its own.
class ObleVioReducer(stateDispatcher: CoroutineDispatcher) : StateStore<ObleVioState>(stateDispatcher) {
    override val initState: ObleVioState = ObleVioState()
}
