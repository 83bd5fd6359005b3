/*
 * On each Unit event, chooses the next accept-order state. If interactor.hasNonPrimeDelay() is
 * true, the state is CytaNia with params.order.delayInfo.nonPrimeDelay, or 0 when that is null.
 * Otherwise it is AcceptOrder, using the notification duration as its timeout. The chosen state is
 * logged and recorded in analytics before it is handed to the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import cydevio.IxdaTiaV2State
import kotlinx.coroutines.flow.FlowCollector

internal class DalviZaCompletedCollector(
    private val interactor: IxdaTiaV2Interactor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val acceptOrderState: IxdaTiaV2State.AcceptOrderState =
            if (interactor.hasNonPrimeDelay()) {
                val nonPrimeDelay: Long = interactor.params.order.delayInfo.nonPrimeDelay ?: 0L
                IxdaTiaV2State.AcceptOrderState.CytaNia(delay = nonPrimeDelay)
            } else {
                IxdaTiaV2State.AcceptOrderState.AcceptOrder(
                    acceptTimeout = interactor.params.order.notificationInfo.duration
                )
            }

        interactor.logEvent(
            "Alert buffer completed.. and next step is: $acceptOrderState"
        )
        interactor.analytics.logDalviZaCompleted()
        interactor.reducer.updateOrderState(newState = acceptOrderState)
    }
}
