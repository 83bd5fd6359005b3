/*
 * Declares suspending calls that fetch, by onboardee id, the driver form details and the
 * owner-and-vehicles detail.
 */
package app.driver.onboarding

import app.vehicle.DriverFormDetails
import app.vehicle.OwnerAndVehiclesDetail

interface OnboardingApi {
    suspend fun getDriverFormDetails(onboardeeId: String) :DriverFormDetails
    suspend fun getMyVehicles(onboardeeId: String):OwnerAndVehiclesDetail
}
