/*
 * Store whose state is a field-less BlankState, set once as its starting value.
 */
package app.blank.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class BlankStore(stateDispatcher: CoroutineDispatcher) : StateStore<BlankState>(stateDispatcher) {

  override val initState: BlankState = BlankState()
}
