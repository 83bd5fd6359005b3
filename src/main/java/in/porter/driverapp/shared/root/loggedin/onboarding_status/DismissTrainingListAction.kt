/*
 * Detaches the training list through the router, then refreshes the onboarding page, in that
 * order.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

internal class DismissTrainingListAction(
	private val interactor: OnboardingStatusInteractor
) {

	suspend operator fun invoke() {
		interactor.router.detachTrainingList()
		interactor.refreshOnboardingPage()
	}

}
