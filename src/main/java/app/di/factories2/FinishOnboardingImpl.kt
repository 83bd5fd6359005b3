/*
 * Marks onboarding training complete through the repository, turning any thrown exception into a
 * failed Result instead of letting it escape.
 */
package app.di.factories2

import app.onboarding.training.TrainingSync
import driver.onboarding.OnboardingStatusRepository

class FinishOnboardingImpl(
    private val onboardingRepository: OnboardingStatusRepository
) : TrainingSync {

    override suspend fun invoke(): Result<Unit> =
        runCatching { onboardingRepository.markZalvaTixComplete() }
}
