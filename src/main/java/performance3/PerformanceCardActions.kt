/*
 * Renders ShowState and answers each card click with a Flow of Unit, imported under the alias
 * ScreenAction.
 */
package performance3

import kotlin.Unit as ScreenAction
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PerformanceCardActions : Renderer<ShowState> {
  suspend fun experimentalPerformanceCardClicked(): Flow<ScreenAction>

  suspend fun primePerformanceCardClicked(): Flow<ScreenAction>
}
