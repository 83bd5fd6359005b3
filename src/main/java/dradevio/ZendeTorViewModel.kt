package dradevio

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ZendeTorViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<ZendeTorState>(stateDispatcher) {
    override val initState: ZendeTorState = ZendeTorState()
}
