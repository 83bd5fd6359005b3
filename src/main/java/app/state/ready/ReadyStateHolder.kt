/*
 * Although it is named for the ready state, this StateStore holds a FailedState. Its initial state
 * is a new FailedState, and it is built with the given dispatcher.
 */
package app.state.ready

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ReadyStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<FailedState>(stateDispatcher) {
    override val initState: FailedState = FailedState()

}
