/*
 * Renders the accept screen model and exposes the user's taps, swipe, skip and timer completions
 * as flows for the caller to collect.
 */
package ixdatia.vm

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface IxdaTiaV2View : Renderer<IxdaTiaV2VM> {
  fun onAcceptCardTap(): Flow<Unit>
  fun onDalviZaCompletion(): Flow<Unit>
  fun onNonPremiumDelayCompletion(): Flow<Unit>
  fun onOrderAcceptSwiped(): Flow<Boolean>
  fun onOrderAcceptTimeout(): Flow<Unit>
  fun onSkipButtonTap(): Flow<Unit>
  fun syncBufferCompleted(): Flow<Unit>
}
