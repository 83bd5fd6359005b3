package acceptorderpopupstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import lanvotro.RallaRelState

class RallaRelStateVm(
    stateDispatcher: CoroutineDispatcher
) : StateStore<RallaRelState>(stateDispatcher) {
    override val initState: RallaRelState = RallaRelState()
}
