/*
 * A StateStore whose state has no fields, so its initial state is the only value it holds.
 */
package emptydocument

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyDocumentStore(
  stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyDocumentState>(stateDispatcher) {

  /**
   * Created once, so every read of initState returns the same instance.
   */
  private val initialState = EmptyDocumentState()

  override val initState: EmptyDocumentState
    get() = initialState
}
