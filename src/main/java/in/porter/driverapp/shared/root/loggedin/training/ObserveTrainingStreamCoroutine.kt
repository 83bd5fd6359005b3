/*
 * Applies each training progress update to the reducer, then records a completion analytics event
 * for every update marked completed, including repeated ones.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import training.TrainingProgress

class ObserveTrainingStreamCoroutine(private val interactor: TrainingListInteractor) {
    suspend operator fun invoke(training: TrainingProgress) {
        interactor.reducer.updateTraining(training)
        if (training.completed) {
            interactor.trainingListAnalytics.recordTrainingCompleted()
        }
    }
}
