/*
 * Defines the home screen's actions for attaching and detaching orders: plain orders, two forms of
 * accept-order, and scheduled orders, each with a matching detach object. The two overlay objects
 * carry no data. Because the interface is sealed, a `when` over it can be exhaustive, so a new
 * case must be handled wherever one is.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduledOrderNotification
import orderdetails2.OrderDetails

sealed interface HomeAcceptOrderAction {
    data class AttachOrder(
            val orderDetails: OrderDetails
    ) : HomeAcceptOrderAction
    data object InOrderAcceptingStateOverlay : HomeAcceptOrderAction
    data object AcceptOrderOverlayAttached : HomeAcceptOrderAction

    data class AttachAcceptOrder(
            val orderDetails: OrderDetails,
            val seq: Long,
    ) : HomeAcceptOrderAction
    /**
     * Carries AcceptOrderDetails with a notification-sent timestamp and a bundle UUID, instead of
     * a sequence number.
     */
    data class AttachAcceptOrderV2(
        val orderDetails: AcceptOrderDetails,
        val notificationSentTs: Long,
        val bundleUUID: String,
    ) : HomeAcceptOrderAction

    data class AttachScheduledOrder(val source: AttachScheduledOrderSource) : HomeAcceptOrderAction {
        sealed interface AttachScheduledOrderSource {
            /**
             * Both fields are nullable, so handlers must cope with a scheduled order arriving
             * without details or without a sent timestamp.
             */
            data class Other(val orderDetails: OrderDetails?, val sentTs: Long?) :
                    AttachScheduledOrderSource
            data class Notification(val notification: ScheduledOrderNotification) :
                    AttachScheduledOrderSource
        }
    }
    data object DetachAcceptOrder : HomeAcceptOrderAction
    data object DetachAcceptOrderV2 : HomeAcceptOrderAction
    data object DetachOrder : HomeAcceptOrderAction
    data object DetachScheduledOrder : HomeAcceptOrderAction
}
