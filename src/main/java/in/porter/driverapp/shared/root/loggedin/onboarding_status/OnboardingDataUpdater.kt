/*
 * Pushes a given onboarding status into the reducer, treating an unset document-enabled flag on
 * the interactor as false.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import entities.onboarding.OnboardingStatus

internal class OnboardingDataUpdater(
	private val interactor: OnboardingStatusInteractor
) {

	suspend operator fun invoke(onboardingStatus: OnboardingStatus) {
		interactor.reducer.updateOnboardingStatus(
			data = onboardingStatus,
			isDocumentEnabled = interactor.isDocEnabled ?: false
		)
	}

}
