/*
 * Groups one scheduled order's id, pickup date and time, addresses, fare text, service type, and
 * acceptance and assignment settings.
 */
package booking.order

import app.ralvatix.model.AcceptanceConfig
import app.ralvatix.model.BookingSource
import app.ralvatix.model.OrderAddressDetails
import app.ralvatix.model.ScheduleOrder.DriverAssignmentType

/**
 * newOrderCrn, acceptanceConfig, driverAssignmentType and bookingSourceTag may be null, while
 * every other field is required.
 */
data class TrimmedOrderDetails(
    val scheduleOrderId: Int,
    val newOrderCrn: String?,
    val pickupDate: String,
    val pickupTime: String,
    val orderAddressDetails: OrderAddressDetails,
    val fare: String,
    val orderServiceType: OrderServiceType,
    val acceptanceConfig: AcceptanceConfig?,
    val driverAssignmentType: DriverAssignmentType?,
    val bookingSourceTag: List<BookingSource>?
) {
    enum class OrderServiceType {
        OUTSTATION, NORMAL
    }
}
