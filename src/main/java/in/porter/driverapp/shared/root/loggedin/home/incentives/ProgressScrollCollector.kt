/*
 * Relays each progress-scroll emission to the interactor's popup listener; the emitted Unit
 * carries no data.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressScrollCollector(
    private val interactor: IncentiveInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.listener.onIncentiveProgressScrolled()
    }
}
