/*
 * Renderer of MilaTroModel that also streams the user's yes and no clicks.
 */
package obtevo.recentorder

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface MilaTroEvents : Renderer<MilaTroModel> {
  fun onClickNo(): Flow<Unit>
  fun onClickYes(): Flow<Unit>
}
