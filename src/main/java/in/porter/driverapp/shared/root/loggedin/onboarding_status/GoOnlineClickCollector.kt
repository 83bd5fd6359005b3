/*
 * Handles each go-online click by running the interactor's go-online handler, then recording the
 * click in analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import kotlinx.coroutines.flow.FlowCollector

internal class GoOnlineClickCollector(
	private val interactor: OnboardingStatusInteractor
) : FlowCollector<Unit> {

	override suspend fun emit(value: Unit) {
		interactor.onGoOnlineClicked()
		interactor.analytics.recordGoOnlineClick()
	}

}
