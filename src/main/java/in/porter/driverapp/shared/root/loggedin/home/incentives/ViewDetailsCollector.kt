/*
 * Passes each emitted Int to onCardClicked as the index into the current incentive cards.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import kotlinx.coroutines.flow.FlowCollector

internal class ViewDetailsCollector(
    private val interactor: IncentiveInteractor
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        interactor.onCardClicked(value)
    }
}
