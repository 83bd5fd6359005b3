/*
 * StateStore over BlankState that declares no update methods, only the initial state.
 */
package blankstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class BlankStateVM(stateDispatcher: CoroutineDispatcher) : StateStore<BlankState>(stateDispatcher) {
  override val initState: BlankState = BlankState()
}
