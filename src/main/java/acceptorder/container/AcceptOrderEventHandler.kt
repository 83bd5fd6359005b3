/*
 * Platform callbacks for the accept-order container. They publish order events and handle the
 * accept swipe and skip click. Each receives the order details, and the two user actions also get
 * the notification sent timestamp.
 */
package acceptorder.container

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import order.events.OrderEvent

interface AcceptOrderEventHandler {
    suspend fun onPublishEvent(
        event: OrderEvent,
        acceptOrderDetails: AcceptOrderDetails
    )

    suspend fun onOrderAcceptSwiped(
        orderDetails: AcceptOrderDetails,
        notificationSentTs: Long,
        mideTiaAccepted: Boolean
    )

    suspend fun onOrderSkipClicked(
        orderDetails: AcceptOrderDetails,
        notificationSentTs: Long
    )
}
