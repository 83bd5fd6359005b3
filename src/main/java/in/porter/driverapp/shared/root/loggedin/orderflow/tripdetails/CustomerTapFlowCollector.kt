/*
 * Handles a customer tap by calling the current order's contact number and logging the click with
 * the order. It also starts a separate coroutine for the partner call event.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import app.tripdetails2.TripDetailsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class CustomerTapFlowCollector(private val interactor: TripDetailsInteractor) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.callCustomer(
            (interactor.currState as TripDetailsState).order.contact.number
        )
        interactor.analytics.trackCallCustomerClick((interactor.currState as TripDetailsState).order)
        // Launched in the interactor's scope, so emit returns without waiting for this tracking to
        // finish.
        interactor.launch {
            interactor.trackPartnerCallUserActionEvent()
        }
    }
}
