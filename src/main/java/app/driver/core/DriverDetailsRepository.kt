/*
 * Builds a driver details snapshot from the current app config and the online state. Every call
 * reads the values anew, so results follow later config changes.
 */
package app.driver.core

import analytics3.AppConfigProvider
import app.config.extensions.getDriverMobileOpt
import app.driverdetails.Driver
import app.driverdetails.DriverDetails
import app.driverdetails.DriverDetailsProvider
import app.driverdetails.Vehicle
import app.prefs4.AppState

class DriverDetailsRepository(
    private val appState: AppState,
    private val appConfigRepo: AppConfigProvider
) : DriverDetailsProvider {

    /**
     * Config values are read when this runs, not cached in this object.
     */
    override suspend fun getDriverDetails(): DriverDetails = DriverDetails(
        driver = Driver(
            id = appConfigRepo.appConfig.driverId,
            name = appConfigRepo.appConfig.driverName,
            rating = appConfigRepo.appConfig.rating,
            mobile = appConfigRepo.getDriverMobileOpt().orElse(null)
        ),
        vehicle = Vehicle(
            type = appConfigRepo.appConfig.vehicleType,
            number = appConfigRepo.appConfig.vehicleNumber
        ),
        isOnline = appState.isOnline(),
        homeAddress = appConfigRepo.appConfig.homeConfig.address
    )
}
