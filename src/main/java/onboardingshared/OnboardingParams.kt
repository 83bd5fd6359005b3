package onboardingshared

/**
 * The listener and the input that OnboardingBuilder turns into the container's dependency.
 */
data class OnboardingParams(
    val listener: OnboardingListener,
    val input: OnboardingInput
)
