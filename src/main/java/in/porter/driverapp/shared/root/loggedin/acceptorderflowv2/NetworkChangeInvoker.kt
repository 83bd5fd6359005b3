/*
 * Reacts to connectivity changes while an order is offered. Every state is logged, but only a lost
 * connection acts. In that case the handler gets the order id and reason, an OrderOffline event is
 * published, and the listener receives NetworkError feedback.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import rallarel.FeedbackType
import app.connectivity3.ConnectivityState
import order.events.OrderEvent

/**
 * An invoker to represent the flow to be executed when the internet
 * connection state changes.
 */
internal class NetworkChangeInvoker(
  private val interactor: IxdaTiaV2Interactor,
  private val handler: IxdaTiaV2Interactor.ConnectivityHandler
) : suspend (ConnectivityState) -> Unit {
  override suspend fun invoke(state: ConnectivityState) {
    interactor.logEvent("Internet connectivity status changed: $state")
    // Connected and any other non-NotConnected states fall to the else branch and do nothing
    // beyond the log line above.
    when (state) {
      is ConnectivityState.NotConnected -> {
        // The handler is given the order id and disconnect reason before the offline event and
        // feedback go out; the handler decides whether to keep it.
        handler.maybeCacheOrderId(
          orderId = interactor.params.order.orderId,
          reason = state.reason
        )
        interactor.listener.onPublishEvent(
          event = OrderEvent.OrderOffline(
            newOrderNotificationSentTs = interactor.params.notificationSentTs,
            orderId = interactor.params.order.orderId
          )
        )
        interactor.listener.belriTro(feedbackType = FeedbackType.NetworkError)
      }
      else -> Unit
    }
  }
}
