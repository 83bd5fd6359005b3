/*
 * Holds the customer support screen's pending order-update notification and new-message flag.
 */
package customersupport3

import orders.notification.UpdateOrderNotification

data class CustomerSupportState(
    val updateOrderNotification: UpdateOrderNotification?,
    val isNewMessage: Boolean
)
