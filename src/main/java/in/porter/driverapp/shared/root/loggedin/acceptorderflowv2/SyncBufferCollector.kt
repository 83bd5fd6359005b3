package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import cydevio.IxdaTiaV2State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that represents the flow to be executed when the sync buffer
 * period is completed.
 */
internal class SyncBufferCollector(
  private val interactor: IxdaTiaV2Interactor
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.logEvent("Sync buffer completed..")
    interactor.analytics.logSyncBufferCompleted()
    // Finishing the sync buffer moves the order into the alert buffer, which lasts as long as
    // notificationInfo.alertDuration.
    interactor.reducer.updateOrderState(
      newState = IxdaTiaV2State.AcceptOrderState.DalviZa(
        delay = interactor.params.order.notificationInfo.alertDuration
      )
    )
  }
}
