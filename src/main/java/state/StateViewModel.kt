/*
 * StateStore for State2 that starts from an empty State2 on the given dispatcher.
 */
package state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<State2>(stateDispatcher) {
    override val initState: State2 = State2()
}
