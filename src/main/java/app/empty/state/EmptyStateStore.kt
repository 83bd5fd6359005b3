/*
 * A StateStore whose state is always the field-less EmptyState, running on the given dispatcher.
 */
package app.empty.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(stateDispatcher: CoroutineDispatcher) :
  StateStore<EmptyState>(stateDispatcher) {
  /**
   * A fresh EmptyState for each store instance.
   */
  override val initState = EmptyState()
}
