/*
 * Hands out the repository's onboarding status flow unchanged, with no mapping, filtering or
 * dispatcher switch added here.
 */
package app.di.factories2

import entities.onboarding.OnboardingStatus
import kotlinx.coroutines.flow.Flow
import app.onboarding.training.TrainingVideoFlow
import driver.onboarding.OnboardingStatusRepository

class ObserveOnboardingStatusImpl(
    private val onboardingRepository: OnboardingStatusRepository
) : TrainingVideoFlow {

    override fun invoke(): Flow<OnboardingStatus> = onboardingRepository.onboardingStatusStream
}
