/*
 * Contract for fetching DriverDetails through a suspending call that returns a non-null value.
 */
package app.driverdetails

interface DriverDetailsProvider {
    suspend fun getDriverDetails(): DriverDetails
}
