/*
 * StateStore over TaldaVikEmptyState with no update methods; TaldaVikBuilder passes it to the
 * interactor as the reducer.
 */
package taldavik

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class TaldaVikStateVM(dispatcher: CoroutineDispatcher) : StateStore<TaldaVikEmptyState>(dispatcher) {
  override val initState: TaldaVikEmptyState = TaldaVikEmptyState()
}
