package ownerdetails.wiring

import daltalix.DaltaLixService
import evmelio.EvmeLioApi
import onboarding.analytics.OnboardingAnalytics

data class OwnerDetailsDependency(
    val listener: OwnerDetailsListener,
    val params: OwnerDetailsParams,
    val onboardingRepo: EvmeLioApi,
    val ownerRepo: DaltaLixService,
    val onboardingAnalytics: OnboardingAnalytics
)
