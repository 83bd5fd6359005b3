/*
 * Builds an OnboardingApi by wrapping the given DriverVehicleApi in a VehiclesRepoImpl.
 */
package onboarding.vehicle.mapping

import app.driver.onboarding.OnboardingApi
import vehicle.DriverVehicleApi

object OnboardingServiceFactory {
  fun create(service: DriverVehicleApi): OnboardingApi {
    return VehiclesRepoImpl(service)
  }
}
