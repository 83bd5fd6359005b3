package vehicle

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.DriverFormDetailsResponseAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OwnerAndVehiclesDetailAm

/**
 * Both calls take the onboardee id and return the decoded models.
 */
interface DriverVehicleApi {
    suspend fun getDriverFormDetails(onboardeeId: String): DriverFormDetailsResponseAm
    suspend fun getMyVehicles(onboardeeId: String): OwnerAndVehiclesDetailAm
}
