/*
 * A state store that starts from a fresh InitState and passes the given dispatcher to StateStore.
 */
package screenstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ScreenStateStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<InitState>(stateDispatcher) {
    override val initState: InitState = InitState()
}
