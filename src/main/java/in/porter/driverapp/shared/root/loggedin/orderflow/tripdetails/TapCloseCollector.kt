/*
 * Forwards each tap-close event from its flow to the interactor's listener rather than the
 * reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import kotlinx.coroutines.flow.FlowCollector

class TapCloseCollector(
    private val interactor: TripDetailsInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.listener.onTapClose()
    }
}
