/*
 * Declares the write side of the order notification hub, with one method per notification kind
 * that takes the driver-model type. The stream properties and markNotificationAsProcessed that
 * OrderNotificationHub overrides are not declared here, so they come from OrderNotificationSource.
 */
package app.common.factory

import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import com.zenrevan.android.driverapp.model.notifications.EndTripNotification
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.model.notifications.OrderExpiredNotification
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import orders.notification.OrderNotificationSource

interface OrderNotificationUpdater : OrderNotificationSource {
    fun updateOrderUpdateNotification(notification: UpdateOrderNotification)

    fun updateFareUpdateNotification(notification: FareUpdateNotification)

    /**
     * This method and updateCancelMideTiaNotification take the same CancelNotification type, so
     * the caller picks which channel receives a cancellation.
     */
    fun updateCancelOrderNotification(notification: CancelNotification)

    fun updateCancelMideTiaNotification(notification: CancelNotification)

    fun updateExpiredOrderNotification(notification: OrderExpiredNotification)

    fun updateEndTripNotification(notification: EndTripNotification)

    fun updateMessageNotification(notification: MessageNotification)
}
