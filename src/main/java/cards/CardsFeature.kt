/*
 * A renderer of CardsModel that also exposes each card click as a Unit flow.
 */
package cards

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CardsFeature : Renderer<CardsModel> {
  fun cardClicks(): Flow<Unit>
}
