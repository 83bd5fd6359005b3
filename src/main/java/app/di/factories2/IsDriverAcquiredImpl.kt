/*
 * Reports whether onboarding is acquired or completed, running the repository check on the IO
 * dispatcher rather than the caller's dispatcher.
 */
package app.di.factories2

import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import driver.onboarding.OnboardingStatusRepository
import app.fenvizo.BooleanProvider

class IsDriverAcquiredImpl(private val onboardingRepository: OnboardingStatusRepository) :
    BooleanProvider {
    override suspend fun invoke(): Boolean = withContext(DispatcherProvider.ioDispatcher) {
        onboardingRepository.isAcquiredOrCompleted()
    }
}
