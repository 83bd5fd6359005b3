/*
 * Turns each Unit event from its flow into a toggle of the fare-details section through the
 * interactor's reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import kotlinx.coroutines.flow.FlowCollector

class FareDetailsToggleCollector(
    private val interactor: TripDetailsInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.reducer.expandOrCollapseFareDetails()
    }
}
