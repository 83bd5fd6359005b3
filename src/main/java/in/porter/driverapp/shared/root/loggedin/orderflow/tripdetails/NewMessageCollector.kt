/*
 * Passes each Boolean from its flow to the reducer as the new-message flag for trip details.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import kotlinx.coroutines.flow.FlowCollector

class NewMessageCollector(
    private val interactor: TripDetailsInteractor
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.reducer.updateNewMessage(value)
    }
}
