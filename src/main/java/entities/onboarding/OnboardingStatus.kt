/*
 * Looks up a step by type in the step list: each getter returns the first match cast to its
 * subclass, and throws if no step of that type exists.
 */
package entities.onboarding

class OnboardingStatus(
    val onboardingStepList: List<OnboardingStep>
) {
    fun getAcquisitionOnboardingStep(): OnboardingStep.Acquisition {
        return onboardingStepList.first { it.type == OnboardingStep.OnboardingStepType.ACQUISITION } as OnboardingStep.Acquisition
    }

    fun getTrainingOnboardingStep(): OnboardingStep.Training {
        return onboardingStepList.first { it.type == OnboardingStep.OnboardingStepType.TRAINING } as OnboardingStep.Training
    }
}
