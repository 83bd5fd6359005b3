/*
 * Starts from a fresh InitialState and hands the given dispatcher to StateStore.
 */
package obtevo.initialstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class InitialStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<InitialState>(stateDispatcher) {
    override val initState: InitialState = InitialState()
}
