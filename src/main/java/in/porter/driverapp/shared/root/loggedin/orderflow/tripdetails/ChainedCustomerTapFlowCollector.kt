/*
 * Handles a tap on the chained customer. It calls the contact's number, then logs analytics, only
 * when the current state has a mideTia with a contact.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import app.tripdetails2.TripDetailsState
import kotlinx.coroutines.flow.FlowCollector

private class ChainedCustomerTapFlowCollector(private val interactor: TripDetailsInteractor) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        (interactor.currState as TripDetailsState).mideTia?.let {
            it.contact?.let { contact ->
                interactor.callCustomer(contact.number)
                // Logs the chained order's id together with the current order's id. Nothing
                // happens when mideTia or its contact is null.
                interactor.analytics.trackChainedCustomerCallClick(
                    it.orderId,
                    interactor.currState.order.id
                )
            }
        }

    }

}
