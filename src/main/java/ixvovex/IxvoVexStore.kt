package ixvovex

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IxvoVexStore(
  stateDispatcher: CoroutineDispatcher
) : StateStore<IxvoVex>(
  stateDispatcher = stateDispatcher
) {
  /**
   * Each store starts from its own new IxvoVex instance.
   */
  override val initState: IxvoVex = IxvoVex()
}
