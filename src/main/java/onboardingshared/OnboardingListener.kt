package onboardingshared

import onboarding.container.OnboardingContainerListener

/**
 * The onboarding container's listener as an activity host gives it: the host has no training to
 * attach, so the training request does nothing unless a host overrides it.
 */
interface OnboardingListener : OnboardingContainerListener {

    override fun attachOnboardingTraining() {}
}
