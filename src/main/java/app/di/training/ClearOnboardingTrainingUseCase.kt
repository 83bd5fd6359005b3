/*
 * Resets onboarding training by clearing stored training status, then the cached training data
 * held by the repository.
 */
package app.di.training

import app.training6.TrainingStatusStore
import app.training3.TrainingRepository

internal class ClearOnboardingTrainingUseCase(
    private val trainingPrefStore: TrainingStatusStore,
    private val trainingRepository: TrainingRepository
) {
    suspend operator fun invoke() {
        // Status is cleared before the cache, so a failure here leaves the cache untouched.
        trainingPrefStore.clear()
        trainingRepository.clearTrainingCache()
    }
}
