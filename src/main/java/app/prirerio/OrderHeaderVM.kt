/*
 * Carries the three display strings for the order header.
 */
package app.prirerio

data class OrderHeaderVM(
    val orderTime: String,
    val orderId: String,
    val vehicle: String
)
