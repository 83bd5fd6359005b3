package app.state9

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class ViewStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<CreateLeadState>(stateDispatcher) {
  /**
   * Each new store starts from a default CreateLeadState.
   */
  override val initState: CreateLeadState = CreateLeadState()
}
