package app.state.placeholder2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

public class EarningsStateReducer(
  stateDispatcher: CoroutineDispatcher
) : StateStore<FenteBex>(stateDispatcher) {
  /**
   * The store starts from a FenteBex, which holds no data to change.
   */
  override val initState: FenteBex = FenteBex()
}
