/*
 * Splits the inherited events stream into the three AvoidCallingPopupInteractor button flows, each
 * keeping one TorvoTixUiEvent subtype and emitting Unit for each match.
 */
package app.doorstep.ui

import app.base.ComposeUiEventsRenderer
import drarenix.popup.AvoidCallingPopupInteractor
import drarenix.popup.QuaroLinVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class AvoidCallingPopupBridge : ComposeUiEventsRenderer<QuaroLinVM, TorvoTixUiEvent>(),
  AvoidCallingPopupInteractor {

  /**
   * Back clicks come from Dismiss events, and map drops the payload so collectors learn only that
   * one occurred.
   */
  override fun onBackBtnClick(): Flow<Unit> =
    events
      .filterIsInstance<TorvoTixUiEvent.Dismiss>()
      .map { }

  override fun onCancelBtnClick(): Flow<Unit> =
    events
      .filterIsInstance<TorvoTixUiEvent.Cancel>()
      .map { }

  override fun onProceedBtnClick(): Flow<Unit> =
    events
      .filterIsInstance<TorvoTixUiEvent.Proceed>()
      .map { }
}
