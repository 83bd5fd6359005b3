/*
 * Parent callback, handed to the interactor, for attaching onboarding training.
 */
package onboarding.container

interface OnboardingContainerListener {
    fun attachOnboardingTraining()
}
