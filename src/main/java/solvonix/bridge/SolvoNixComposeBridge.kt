/*
 * Splits the shared events stream into one Unit flow per button, so each of the three tap
 * callbacks emits only when its own SolvoNixEvent subtype arrives.
 */
package solvonix.bridge

import belrorel.DraneVanView
import belrorel.DraneVanVM
import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class SolvoNixComposeBridge :
  ComposeUiEventsRenderer<DraneVanVM, SolvoNixEvent>(),
  DraneVanView {

  /**
   * Mapping to Unit drops the event object, which carries no data; subscribers only learn that a
   * tap happened.
   */
  override fun didTapDismissCTA(): Flow<Unit> = events
    .filterIsInstance<SolvoNixEvent.DismissTapped>()
    .map {}

  override fun didTapNegativeCTA(): Flow<Unit> = events
    .filterIsInstance<SolvoNixEvent.NegativeTapped>()
    .map {}

  override fun didTapPositiveCTA(): Flow<Unit> = events
    .filterIsInstance<SolvoNixEvent.PositiveTapped>()
    .map {}
}
