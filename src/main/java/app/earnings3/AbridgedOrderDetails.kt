package app.earnings3

import com.soywiz.klock.DateTimeTz

/**
 * The few order fields that a work unit of the weekly report carries.
 */
data class AbridgedOrderDetails(
    val orderId: String,
    val pickupTime: DateTimeTz,
    val dropLocality: String?,
    val status: OrderStatus?
) {
    enum class OrderStatus { CANCELLED, COMPLETED }
}
