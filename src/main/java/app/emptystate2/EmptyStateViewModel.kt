/*
 * A StateStore that starts from a fresh EmptyState and defines no updates to it.
 */
package app.emptystate2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateViewModel(
  stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(
  stateDispatcher = stateDispatcher
) {

  override val initState: EmptyState = EmptyState()
}
