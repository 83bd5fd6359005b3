/*
 * Reacts to each emitted accept-order state by logging it, reporting it to the interactor's
 * analytics, and then asking the handler to attach whatever belongs to that state.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import acceptorder.IxdaTiaState.AcceptOrderState
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptOrderStateUpdateCollector(
    private val interactor: IxdaTiaInteractor,
    private val handler: IxdaTiaInteractor.AcceptOrderStateStreamHandler
) : FlowCollector<AcceptOrderState> {
    override suspend fun emit(value: AcceptOrderState) {
        // The lambda defers building the message until the logger evaluates it.
        IxdaTiaInteractor.logger.info(message = { describeState(value) }, tag = "IxdaTiaInteractor")
        interactor.ixdaTiaAnalytics.logIxdaTiaInteractorStateUpdate(state = value.toString())
        handler.attachForState(state = value)
    }

    private fun describeState(state: AcceptOrderState): String = "Updated state: $state"
}
