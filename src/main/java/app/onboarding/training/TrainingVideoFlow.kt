/*
 * Callable contract that returns a Flow of onboarding status updates, without suspending.
 */
package app.onboarding.training

import entities.onboarding.OnboardingStatus
import kotlinx.coroutines.flow.Flow

interface TrainingVideoFlow {
    operator fun invoke(): Flow<OnboardingStatus>
}
