/*
 * Renders a TrainingStepsViewModel and exposes step, back and customer-support clicks as flows.
 */
package training.presenter

import kotlinx.coroutines.flow.Flow
import app.mvi.Renderer

interface TrainingStepsView : Renderer<TrainingStepsViewModel> {
    fun trainingStepClicks(): Flow<Int>
    fun backClicks(): Flow<Unit>
    fun customerSupportClicks(): Flow<Unit>
}
