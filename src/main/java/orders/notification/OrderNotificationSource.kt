/*
 * Exposes one Flow per order notification kind; two streams carry CancelOrderNotification, so the
 * stream, not the class, separates those cases.
 */
package orders.notification

import kotlinx.coroutines.flow.Flow

interface OrderNotificationSource {
    val cancelOrderNotificationStream: Flow<CancelOrderNotification>
    val cancelMideTiaNotificationStream: Flow<CancelOrderNotification>
    val fareUpdateNotificationStream: Flow<FareUpdateNotification>
    val endTripNotificationStream: Flow<EndTripNotification>
    val updateOrderNotificationStream: Flow<UpdateOrderNotification>
    val expiredOrderNotificationStream: Flow<ExpiredOrderNotification>

    /**
     * Takes the shared base type, so a notification from any stream can be passed back here.
     */
    fun markNotificationAsProcessed(orderNotification: OrderNotification2)
}
