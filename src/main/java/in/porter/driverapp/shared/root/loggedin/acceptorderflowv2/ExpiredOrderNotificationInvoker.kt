/*
 * Handles an expired-order notification for the order in interactor.params. It logs the order id,
 * then publishes an OrderExpired event with the notification, order id and original send
 * timestamp. It then stops the responsible ringer and calls belriTro with SomeoneAccepted
 * feedback, in that order.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import rallarel.FeedbackType
import order.events.OrderEvent
import orders.notification.ExpiredOrderNotification

/**
 * An invoker that represents the flow to be executed when an expired order
 * notification is received.
 */
internal class ExpiredOrderNotificationInvoker(
  private val interactor: IxdaTiaV2Interactor
) : suspend (ExpiredOrderNotification) -> Unit {
  override suspend fun invoke(notification: ExpiredOrderNotification) {
    interactor.logEvent("Expired Order Notification received for orderId: ${interactor.params.order.orderId}")
    interactor.listener.onPublishEvent(
      event = OrderEvent.OrderExpired(
        newOrderNotificationSentTs = interactor.params.notificationSentTs,
        notification = notification,
        orderId = interactor.params.order.orderId
      )
    )
    // Stopping the ringer comes after the event is published, so listeners see the expiry first.
    interactor.responsibleRinger.stop()
    interactor.listener.belriTro(feedbackType = FeedbackType.SomeoneAccepted)
  }
}
