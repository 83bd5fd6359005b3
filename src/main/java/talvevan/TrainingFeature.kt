/*
 * Renders TalveVanTrainingVM and exposes flows for begin-training clicks and for dismissal.
 */
package talvevan

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface TrainingFeature : Renderer<TalveVanTrainingVM> {
    fun beginTrainingClicks(): Flow<Unit>
    fun dismissFlow(): Flow<Unit>
}
