/*
 * Handles a cancellation of the offered order in a fixed sequence. It logs, publishes an
 * OrderCancelled event, stops responsibleRinger, and then calls listener.belriTro with
 * FeedbackType.OrderCancelled. The event's orderId and sent timestamp come from interactor.params,
 * while only the notification itself is taken from the argument.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import rallarel.FeedbackType
import order.events.OrderEvent
import orders.notification.CancelOrderNotification

internal suspend fun cancelOrderNotificationAction(
    interactor: IxdaTiaV2Interactor,
    notification: CancelOrderNotification
) {
    interactor.logEvent(message = "Cancel Order Notification received for orderId: ${interactor.params.order.orderId}")
    interactor.listener.onPublishEvent(
        event = OrderEvent.OrderCancelled(
            newOrderNotificationSentTs = interactor.params.notificationSentTs,
            notification = notification,
            orderId = interactor.params.order.orderId
        )
    )
    interactor.responsibleRinger.stop()
    interactor.listener.belriTro(
        feedbackType = FeedbackType.OrderCancelled
    )
}
