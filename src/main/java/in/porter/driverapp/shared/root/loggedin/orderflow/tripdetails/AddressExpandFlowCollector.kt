/*
 * Passes each emitted address string to the interactor's reducer, which expands or collapses that
 * address.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import kotlinx.coroutines.flow.FlowCollector

private class AddressExpandFlowCollector(private val interactor: TripDetailsInteractor) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        interactor.reducer.expandOrCollapseAddress(value)
    }
}
