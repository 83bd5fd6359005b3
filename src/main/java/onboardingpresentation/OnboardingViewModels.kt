package onboardingpresentation

import app.data.Html2
import onboarding.OnboardingStepItem
import onboarding.OnboardingStepViewModel

data class DriverViewModel(val driverWelcomeMessage: String)

/**
 * The onboarding steps in their rank order, each with the kind of row that shows it.
 */
data class OnboardingViewModel(val steps: List<Step>) {
    data class Step(val type: OnboardingStepItem.StepType, val viewModel: OnboardingStepViewModel.Base)
}

/**
 * A null message means no fee is owed, and the fee block is hidden.
 */
data class RegistrationFeeViewModel(val message: Html2?)
