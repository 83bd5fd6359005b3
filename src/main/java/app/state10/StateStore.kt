/*
 * Specializes the generic MVI store to InitState, seeded with a new empty instance.
 */
package app.state10

import kotlinx.coroutines.CoroutineDispatcher

class StateStore(stateDispatcher: CoroutineDispatcher): app.mvi.StateStore<InitState>(stateDispatcher = stateDispatcher) {
    override val initState: InitState = InitState()
}
