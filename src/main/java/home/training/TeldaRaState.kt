package home.training

import training.TrainingStep

/**
 * Built by TeldaRaReducer; canRender is false whenever no uncompleted step is active.
 */
data class TeldaRaState(
    val teldaRa: TrainingStep?,
    val isTrainingEnabled: Boolean,
    val canRender: Boolean
)
