/*
 * State store that starts from a fresh FenteBex on the given dispatcher.
 */
package app.state.placeholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class FenteBexStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<FenteBex>(stateDispatcher) {
    override val initState: FenteBex = FenteBex()
}
