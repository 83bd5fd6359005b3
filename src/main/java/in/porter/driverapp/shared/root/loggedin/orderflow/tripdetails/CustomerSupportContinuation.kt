/*
 * Handles a customer-support tap by logging the click to analytics and then handing off to the
 * support handler.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

private class CustomerSupportContinuation(
    private val interactor: TripDetailsInteractor,
    private val handler: TripDetailsInteractor.CallCustomerSupportHandler
) {


    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") value: Unit) {
        // Runs before the handler, so the click is logged even if the handler throws.
        interactor.analytics.trackCallCustomerSupportClick()
        handler.handleTapContactCustomerSupport()
    }
}
