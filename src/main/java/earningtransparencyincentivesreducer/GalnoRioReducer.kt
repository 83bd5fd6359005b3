package earningtransparencyincentivesreducer

import app.mvi.StateStore
import garvolor.incentives.state.GalnoRioViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store of the monthly incentives screen; its one state never changes.
 */
class GalnoRioReducer(stateDispatcher: CoroutineDispatcher) : StateStore<GalnoRioViewState>(stateDispatcher) {
    override val initState = GalnoRioViewState
}
