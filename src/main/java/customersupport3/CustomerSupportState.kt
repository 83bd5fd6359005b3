package customersupport3

import orders.notification.UpdateOrderNotification2

/**
 * A null notification means none is pending. isNewMessage is set independently of it.
 */
data class CustomerSupportState(
    val updateOrderNotification: UpdateOrderNotification2?,
    val isNewMessage: Boolean
)
