/*
 * Clears the repository's current training step, but only when the injected condition reports a
 * dummy order running; otherwise nothing is written.
 */
package app.training3

import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition

class GetOutOfDummyOrderStateImpl(
    private val trainingRepository: TrainingRepository,
    private val isDummyOrderRunning: TrainingSyncCondition
) : TrainingSyncAction {
    private suspend fun checkDummyOrderRunning(): Boolean = isDummyOrderRunning()

    override suspend operator fun invoke() {
        // The condition is checked on every call, before any write.
        if (!checkDummyOrderRunning()) return
        trainingRepository.setCurrentTrainingStep(null)
    }
}
