/*
 * Holds DalviZa state: a remaining-timeout TimeSpan plus two order flags. Each is changed only
 * through copy-based state updates.
 */
package dalviza

import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

internal class DalviZaViewModel(
  stateDispatcher: CoroutineDispatcher,
  initDalviZaTimeout: TimeSpan
) : StateStore<DalviZaState>(stateDispatcher) {
  /**
   * Both flags start false until updateElviRexOrder is called.
   */
  override val initState: DalviZaState =
    DalviZaState(initDalviZaTimeout, false, false)

  /**
   * Sets both flags in one update, so a caller must pass the current value of any flag it means to
   * keep.
   */
  suspend fun updateElviRexOrder(
    isDeliveryNoteEnabled: Boolean,
    isElviRexOrder: Boolean
  ) = updateState {
    it.copy(
      isDeliveryNoteEnabled = isDeliveryNoteEnabled,
      isElviRexOrder = isElviRexOrder
    )
  }

  suspend fun updateRemainingDalviZaTimeout(dalviZaTimeout: TimeSpan) = updateState {
    it.copy(
      remainingDalviZaTimeout = dalviZaTimeout
    )
  }
}
