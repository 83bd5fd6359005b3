/*
 * Provides the onboarding bindings: the service is an OnboardingApi built on the injected
 * HttpClient, and OnboardingRepositoryImpl is exposed as both OnboardingStatusRepository and
 * OnboardingStatusAcceptor.
 */
package app.onboarding2

import dagger.Module
import dagger.Provides
import driver.onboarding.OnboardingStatusRepository
import io.ktor.client.HttpClient
import onboarding.remote.OnboardingApi
import onboarding.remote.OnboardingService

@Module
class OnboardingModule {

    @Provides
    fun provideAPIInterface(httpClient: HttpClient): OnboardingService = OnboardingApi(httpClient)

    @Provides
    fun provideOnboardingRepository(
        onboardingRepository: OnboardingRepositoryImpl
    ): OnboardingStatusRepository = onboardingRepository

    @Provides
    fun provOnboardingStatusAcceptor(
        onboardingRepository: OnboardingRepositoryImpl
    ): OnboardingStatusAcceptor = onboardingRepository
}
