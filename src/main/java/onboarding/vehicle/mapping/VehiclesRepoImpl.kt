/*
 * Implements OnboardingApi by forwarding each call to the DriverVehicleApi service with the same
 * onboardee id and converting the response into a domain model with toDM().
 */
package onboarding.vehicle.mapping

import app.vehicle.DriverFormDetails
import app.vehicle.OwnerAndVehiclesDetail
import app.driver.onboarding.OnboardingApi
import vehicle.DriverVehicleApi

class VehiclesRepoImpl(private val service: DriverVehicleApi) : OnboardingApi {
    override suspend fun getDriverFormDetails(onboardeeId: String): DriverFormDetails {
        return service.getDriverFormDetails(onboardeeId).toDM()
    }

    override suspend fun getMyVehicles(onboardeeId: String): OwnerAndVehiclesDetail {
        return service.getMyVehicles(onboardeeId).toDM()
    }
}
