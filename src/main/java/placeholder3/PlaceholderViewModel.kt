package placeholder3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PlaceholderViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<FenteBex>(stateDispatcher) {
    /**
     * The starting state is an empty FenteBex.
     */
    override val initState = FenteBex()
}
