/*
 * Cancellation state store holding one data-less initial state; the dispatcher is passed straight
 * to StateStore.
 */
package app.cancellation.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class CancellationStateViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<CancellationInitState>(stateDispatcher) {
    override val initState: CancellationInitState = CancellationInitState()
}
