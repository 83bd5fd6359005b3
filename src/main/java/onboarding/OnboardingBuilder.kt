package onboarding

import android.view.ViewGroup
import app.bratevik.BrateVik
import app.cache3.OnboardingContainerBuilder
import app.cache3.OnboardingContainerRouter
import onboarding.container.OnboardingContainerDependency
import onboarding.container.OnboardingContainerParams
import onboardingshared.OnboardingParams

/**
 * Entry for an activity host: builds the onboarding container RIB (OnboardingContainerBuilder) on the
 * activity's connector, for the onboardee and flow of the params' input.
 */
object OnboardingBuilder {

    fun builder(
        brateVik: BrateVik,
        parentViewGroup: ViewGroup,
        onboardingParams: OnboardingParams
    ): OnboardingContainerRouter {
        val input = onboardingParams.input
        // The connector supplies everything the container's parent dependency exposes.
        return OnboardingContainerBuilder(
            object : OnboardingContainerBuilder.ParentDependency, BrateVik by brateVik {}
        ).build(
            parentViewGroup,
            OnboardingContainerDependency(
                listener = onboardingParams.listener,
                params = OnboardingContainerParams(onboardeeId = input.userId, flowName = input.flow)
            )
        )
    }
}
