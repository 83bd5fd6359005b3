/*
 * Supplies a new empty InitState as the initial state and passes the dispatcher to StateStore.
 */
package app.initstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class InitStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<InitState>(stateDispatcher) {
    override val initState: InitState = InitState()
}
