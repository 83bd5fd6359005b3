/*
 * Renders DraneVanVM and exposes one tap-event stream for each of its three buttons.
 */
package belrorel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface DraneVanView : Renderer<DraneVanVM> {
  fun didTapNegativeCTA(): Flow<Unit>
  fun didTapPositiveCTA(): Flow<Unit>
  fun didTapDismissCTA(): Flow<Unit>
}
