/*
 * Returns the repository's current training step, or null when it reports none.
 */
package app.training3

import training.TrainingStep

class GetCurrentTrainingStep(
    private val trainingRepository: TrainingRepository
) {
    suspend fun run(): TrainingStep? = trainingRepository.getCurrentTrainingStep()
}
