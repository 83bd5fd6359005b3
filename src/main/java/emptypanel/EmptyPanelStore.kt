/*
 * A StateStore whose state has no fields, so its initial state is the only value it holds.
 */
package emptypanel

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyPanelStore(
  stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyPanelState>(stateDispatcher) {

  /**
   * Created once, so every read of initState returns the same instance.
   */
  private val initialState = EmptyPanelState()

  override val initState: EmptyPanelState
    get() = initialState
}
