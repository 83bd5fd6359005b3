package app.earnings3

/**
 * The order of an earning report when the order was completed.
 */
sealed class OrderDetails {
    data class CompletedOrderDetails(
        val orderId: String,
        val vehicleType: String,
        val hadWaypoints: Boolean,
        val pickupLocation: Waypoint,
        val loadingLocation: Waypoint,
        val dropLocation: Waypoint?
    ) : OrderDetails()
}
