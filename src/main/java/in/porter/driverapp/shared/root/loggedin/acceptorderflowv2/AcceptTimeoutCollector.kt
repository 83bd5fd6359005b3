package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import cydevio.IxdaTiaV2State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that represents the flow to be executed when the timeout is
 * received.
 */
internal class AcceptTimeoutCollector(
  private val interactor: IxdaTiaV2Interactor
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.logEvent("Accept Order Timeout invoked")
    interactor.analytics.logTimeOutCompleted()
    // Timeout is a fixed state with no duration, so nothing from params is passed on.
    interactor.reducer.updateOrderState(newState = IxdaTiaV2State.AcceptOrderState.TimeOut)
  }
}
