/*
 * Three states a driver can be in: online, offline or on a trip.
 */
package driver.location2

enum class DriverStatus {
    Online,
    Offline,
    InTrip
}
