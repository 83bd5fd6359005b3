package placeholder2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declares no update methods, so its state stays the initial FenteBex.
 */
class PlaceholderVM(stateDispatcher: CoroutineDispatcher) : StateStore<FenteBex>(stateDispatcher) {
  override val initState: FenteBex = FenteBex()
}
