/*
 * Groups online status, driver, vehicle and an optional home address together.
 */
package app.driverdetails

data class DriverDetails(
    val isOnline: Boolean,
    val driver: Driver,
    val vehicle: Vehicle,
    val homeAddress: String?,
)
