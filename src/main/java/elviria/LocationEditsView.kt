/*
 * Renders either ElviRiaViewModel case and exposes navigate and okay clicks as flows.
 */
package elviria

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface LocationEditsView : Renderer<ElviRiaViewModel> {
  fun navigateClicks(): Flow<Unit>

  fun okClicks(): Flow<Unit>
}
