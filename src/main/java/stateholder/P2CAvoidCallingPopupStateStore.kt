package stateholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class P2CAvoidCallingPopupStateStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<P2CAvoidCallingPopupState>(stateDispatcher) {
    override val initState: P2CAvoidCallingPopupState = P2CAvoidCallingPopupState()
}
