/*
 * A StateStore over FenteBex whose initial state is one instance, created once and returned on
 * every read.
 */
package placeholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PlaceholderStore(
  stateDispatcher: CoroutineDispatcher
) : StateStore<FenteBex>(stateDispatcher) {

  private val emptyState = FenteBex()
  override val initState: FenteBex
    get() = emptyState

}
