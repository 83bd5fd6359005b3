/*
 * Gives StateStore a fresh GalroRenState as its initial value on the supplied dispatcher.
 */
package app.mirinor.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class GalroRenStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<GalroRenState>(stateDispatcher) {
  override val initState: GalroRenState = GalroRenState()
}
