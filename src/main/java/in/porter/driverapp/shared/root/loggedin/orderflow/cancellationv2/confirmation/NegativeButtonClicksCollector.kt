/*
 * Calls dismissCancellationFlow on the interactor's listener for each negative-button click, the
 * same call the dismiss-icon collector makes.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation

import kotlinx.coroutines.flow.FlowCollector

internal class NegativeButtonClicksCollector(
    private val interactor: LorriTroInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.listener.dismissCancellationFlow()
    }
}
