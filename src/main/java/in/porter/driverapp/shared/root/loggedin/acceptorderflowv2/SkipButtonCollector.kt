package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that represents the flow to be executed when the skip button
 * is clicked.
 */
internal class SkipButtonCollector(
  private val interactor: IxdaTiaV2Interactor
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.logEvent("Skip Button Clicked")
    // The ringer stops before the listener is told, so skipping always silences it first.
    interactor.responsibleRinger.stop()
    interactor.listener.onOrderSkipTap()
  }
}
