/*
 * Turns each card-click emission into an onCardClicked call without a card index, so no subtype
 * key is resolved.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import kotlinx.coroutines.flow.FlowCollector

internal class CardClicksCollector(
    private val interactor: IncentiveInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.onCardClicked()
    }
}
