/*
 * Exposes cancellation-sheet CTA clicks, drawn from the renderer's inherited events flow, as the
 * Unit flow the bottom-sheet view interface expects.
 */
package app.cancellation

import app.base.ComposeUiEventsRenderer
import cancellationnotification.CancellationNotificationBottomSheetModel
import cancellationnotification.CancellationNotificationBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CancellationNotificationBridge :
  ComposeUiEventsRenderer<CancellationNotificationBottomSheetModel, CancellationEvent>(),
  CancellationNotificationBottomSheetView {

  /**
   * filterIsInstance drops any other event type; map {} turns each click into Unit, so collectors
   * learn only that a click happened.
   */
  override fun ctaButtonClicks(): Flow<Unit> = events.filterIsInstance<CancellationEvent.CtaClicked>().map {}
}
