/*
 * Calls onProceedCancellationFlow on the interactor's listener for each throttled positive-button
 * click and ignores the contents of the Emission.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation

import app.throttle.Emission
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveButtonClicksCollector(
    private val interactor: LorriTroInteractor
) : FlowCollector<Emission<Unit>> {
    override suspend fun emit(value: Emission<Unit>) {
        interactor.listener.onProceedCancellationFlow()
    }
}
