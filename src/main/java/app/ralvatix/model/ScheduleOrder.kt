/*
 * Aggregates one scheduled order: its id, its date and time window as strings, service, route,
 * amounts, optional acceptance config, driver assignment mode and optional booking sources.
 */
package app.ralvatix.model

data class ScheduleOrder (
    val orderId: Int,
    val scheduledDate: String,
    val scheduledStartTime: String,
    val scheduledEndTime: String,
    val serviceDetails: ServiceDetails,
    val orderAddressDetails: OrderAddressDetails,
    val totalAmount: OrderTotalAmount,
    val acceptanceConfig: AcceptanceConfig?,
    val driverAssignmentType: DriverAssignmentType,

    val bookingSource: List<BookingSource>?
) {
    enum class DriverAssignmentType {
        DRIVER_PICK, EXPRESS_OR_DRIVER_PICK
    }
}
