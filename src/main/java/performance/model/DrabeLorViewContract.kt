/*
 * Renders PrimeCardState and exposes click streams for the main and experimental cards.
 */
package performance.model

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface DrabeLorViewContract : Renderer<PrimeCardState> {

  fun cardClicked(): Flow<Unit>

  fun experimentalCardClicked(): Flow<Unit>
}
