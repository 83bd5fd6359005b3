/*
 * Feeds each Fare emitted by the collected flow into the interactor's reducer, so trip-details
 * state follows the latest fare.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import kotlinx.coroutines.flow.FlowCollector

class FareCollector(
    private val interactor: TripDetailsInteractor
) : FlowCollector<Fare> {
    override suspend fun emit(value: Fare) {
        interactor.reducer.updateFare(value)
    }
}
