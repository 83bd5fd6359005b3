package onboardingshared

import app.flow.FlowName

/**
 * What an onboarding host hands over: the onboardee (userId) and the flow it starts in.
 */
data class OnboardingInput(
    val userId: String,
    val flow: FlowName
)
