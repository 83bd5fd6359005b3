package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import cydevio.IxdaTiaV2State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that represents the flow to be executed when the non-premium
 * buffer period is completed.
 */
internal class CytaNiaCollector(
  private val interactor: IxdaTiaV2Interactor
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.logEvent("Non Premium buffer completed..")
    interactor.analytics.logNonPremiumCompleted()
    // Leaving the non-premium buffer moves the order into the accept state, which lasts as long as
    // notificationInfo.duration.
    interactor.reducer.updateOrderState(
      newState = IxdaTiaV2State.AcceptOrderState.AcceptOrder(
        acceptTimeout = interactor.params.order.notificationInfo.duration
      )
    )
  }
}
