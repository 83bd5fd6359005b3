package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.DateTimeAsSecondsWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order of an ORDER work unit; the localities and the status may be absent.
 */
@Serializable
data class AbridgedOrderDetailsApiModel(
    @SerialName("order_id") val orderId: String,
    @SerialName("pickup_time") val pickupTime: DateTimeAsSecondsWrapper,
    @SerialName("pickup_locality") val pickupLocality: String? = null,
    @SerialName("drop_locality") val dropLocality: String? = null,
    @SerialName("status") val status: OrderStatusApiModel? = null,
) {
    @Serializable
    enum class OrderStatusApiModel {
        @SerialName("cancelled") CANCELLED,
        @SerialName("completed") COMPLETED
    }
}
