/*
 * Renders training card content and exposes a flow of card click events.
 */
package app.training4

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

interface TrainingViewModel : Renderer<TrainingCardContent> {
    fun cardClicks(): Flow<Unit>
}
