/*
 * Handles each customer support click by asking the interactor to contact support for the partner
 * home screen, then recording the click in analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSupportClickCollector(
	private val interactor: OnboardingStatusInteractor
) : FlowCollector<Unit> {

	override suspend fun emit(value: Unit) {
		interactor.contactCustomerSupport(
			screenName = "porter_partner_home_screen",
			coroutineContext = interactor.coroutineContext
		)
		interactor.analytics.recordCustomerSupportClick()
	}

}
