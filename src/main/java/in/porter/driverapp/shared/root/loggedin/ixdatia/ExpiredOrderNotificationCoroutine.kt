/*
 * Handles an expired-order notification. The id is logged and an OrderExpired outcome is published
 * in a separately launched coroutine. The accept state then picks the next step: either the flow
 * completes or the screen switches to a NorvoLio popup. Whatever the state, the ringer stops and
 * the expiry is recorded in analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import acceptorder.IxdaTiaState.AcceptOrderState
import app.dispatchers.ioDispatcher
import order2.OrderOutcome
import orders.notification.ExpiredOrderNotification
import kotlinx.coroutines.launch

private suspend fun IxdaTiaInteractor.expiredOrderNotificationCoroutine(
    notification: ExpiredOrderNotification,
    expiredOrderNotificationHandler: IxdaTiaInteractor.ExpiredOrderNotificationHandler
) {
    IxdaTiaInteractor.logger.info {
        expiredOrderLogMessage(notification)
    }
    // This runs on ioDispatcher apart from the current call, so the state change below does not
    // wait for the publish to finish.
    launch(ioDispatcher) {
        expiredOrderPublish(notification)
    }
    // Expired ends the flow at once. Accepted, Pending and Rejected switch to NorvoLio with a
    // popup model. An existing NorvoLio is left alone, so a repeated notification keeps the
    // current popup.
    when (currState.acceptOrderState) {
        AcceptOrderState.Expired -> {
            listener.completed()
        }

        AcceptOrderState.Accepted, AcceptOrderState.Pending, AcceptOrderState.Rejected -> {
            val cta = expiredOrderNotificationHandler.toExpiredPopupModel(notification)
            reducer.updateAcceptOrderState(
                AcceptOrderState.NorvoLio(cta)
            )
        }

        is AcceptOrderState.NorvoLio -> {
            // no-op
        }
    }
    // This runs after every branch, including the Expired branch that already called completed and
    // the NorvoLio no-op.
    responsibleRinger.stop()
    ixdaTiaAnalytics.logOrderExpired(notification.details)
}

private fun expiredOrderLogMessage(notification: ExpiredOrderNotification): String {
    return "Expired order notification for order - ${notification.orderId}"
}

/**
 * The outcome pairs the order details and the notification-sent timestamp from params with the
 * incoming notification.
 */
private suspend fun IxdaTiaInteractor.expiredOrderPublish(notification: ExpiredOrderNotification) {
    platformDependency.onPublishEvent(
        OrderOutcome.OrderExpired(
            orderDetails = params.orderDetails,
            newOrderNotificationSentTs = params.newOrderNotificationSentTs,
            notification = notification
        )
    )
}
