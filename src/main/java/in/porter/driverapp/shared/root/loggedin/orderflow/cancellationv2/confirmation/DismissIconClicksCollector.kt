/*
 * Calls dismissCancellationFlow on the interactor's listener for each dismiss-icon click the view
 * emits.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation

import kotlinx.coroutines.flow.FlowCollector

internal class DismissIconClicksCollector(
    private val interactor: LorriTroInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.listener.dismissCancellationFlow()
    }
}
