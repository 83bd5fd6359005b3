/*
 * StateStore over EmptyState, seeded with a new instance; the dispatcher passes straight to
 * StateStore.
 */
package app.state.empty5

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

public class ObteVoStateDispatcher(
  stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {
  override val initState: EmptyState = EmptyState()
}
