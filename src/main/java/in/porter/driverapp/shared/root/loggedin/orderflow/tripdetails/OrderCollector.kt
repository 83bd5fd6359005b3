/*
 * Collects Order values and hands each one to the interactor's reducer, which updates the
 * trip-details order state.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderCollector(
    private val interactor: TripDetailsInteractor
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        interactor.reducer.updateOrder(value)
    }
}
