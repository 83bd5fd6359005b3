/*
 * Records a customer support tap, then connects to onboarding customer support, passing this
 * screen's source name and the interactor's coroutine context.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class CustomerSupportClickEffect(
    private val interactor: CreateDriverInteractor,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        interactor.createDriverAnalytics.recordCustomerSupportTap()
        interactor.onboardingCustomerSupport.connect(
            "driver_details_screen",
            interactor.coroutineContext
        )
    }
}
