/*
 * Specializes app.mvi.StateStore to State2, starting from a new State2.
 */
package state2

import kotlinx.coroutines.CoroutineDispatcher

class StateStore(stateDispatcher: CoroutineDispatcher) : app.mvi.StateStore<State2>(stateDispatcher) {
    override val initState: State2 = State2()
}
