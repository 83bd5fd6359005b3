package orders.notification

import notification2.NotificationPriority

/**
 * Both message and elviRiaList are nullable; handle null as well as an empty list.
 */
data class UpdateOrderNotification(
    val message: String?,
    val elviRiaList: List<OrderEdit>?,
    val orderId: String,
    val serviceName: String,
    override val sentTs: Long,
    override val expiryTs: Long,
    override val priority: NotificationPriority?
): OrderNotification2() {

    /**
     * Type to signify different order update communication types
     */
    sealed class OrderEdit {
        /**
         * updatedFare is a plain Float, not the Fare type used elsewhere.
         */
        data class Pickup(
            val address: String,
            val updatedFare: Float,
            val lottieAnimationUrl: String
        ) : OrderEdit()

        data class Drop(
            val address: String,
            val updatedFare: Float,
            val lottieAnimationUrl: String
        ) : OrderEdit()

        data class Waypoint(
            val address: String,
            val updatedFare: Float,
            val lottieAnimationUrl: String
        ) : OrderEdit()

        /**
         * Unlike the other edits, this carries no address or updatedFare.
         */
        data class SwitchToWaypoint(val lottieAnimationUrl: String) : OrderEdit()
    }
}
