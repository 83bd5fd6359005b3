package performance3

import app.common.ScreenAction
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders ShowState; each card click returns a flow of screen actions.
 */
interface PerformanceCardActions : Renderer<ShowState> {
  suspend fun experimentalPerformanceCardClicked(): Flow<ScreenAction>

  suspend fun primePerformanceCardClicked(): Flow<ScreenAction>
}
