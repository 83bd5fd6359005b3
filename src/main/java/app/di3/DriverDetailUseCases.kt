/*
 * Builds DriverDetails from app config and the driver's current state. driverDetailsStream
 * combines the config stream with the state tracker's observable, and initDriverDetails takes a
 * one-off snapshot. Both go through buildDriverDetails, which takes the home address from the
 * repository's current config rather than from the passed-in details. The state tracker comes from
 * the application's component on first use.
 */
package app.di3

import analytics3.AppConfigProvider
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.driverdetails.Driver
import app.driverdetails.DriverDetails
import app.driverdetails.Vehicle
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow

/**
 * Builds [DriverDetails] from the app config and the driver's current state.
 */
class DriverDetailUseCases(
    private val application: MainApplication,
    private val appConfigRepo: AppConfigProvider
) {

    private fun mapDriverInfo(appConfigDetails: AppConfigDetails): Driver =
        Driver(
            id = appConfigDetails.driverId,
            name = appConfigDetails.driverName,
            rating = appConfigDetails.rating,
            mobile = appConfigDetails.driverMobile
        )

    private fun mapVehicle(appConfigDetails: AppConfigDetails): Vehicle =
        Vehicle(
            type = appConfigDetails.vehicleType,
            number = appConfigDetails.vehicleNumber
        )

    private fun buildDriverDetails(appConfigDetails: AppConfigDetails, currState: DriverState): DriverDetails =
        DriverDetails(
            isOnline = isActiveState(currState),
            driver = mapDriverInfo(appConfigDetails),
            vehicle = mapVehicle(appConfigDetails),
            homeAddress = appConfigRepo.appConfig.homeConfig.address
        )

    /**
     * Only in_order, accept_screen and online count as online; every other state maps to false.
     */
    private fun isActiveState(currState: DriverState): Boolean =
        currState == DriverState.in_order || currState == DriverState.accept_screen || currState == DriverState.online

    /**
     * combine emits only after both sources have emitted once, then again on each later emission
     * from either. Every read of this property builds a new Flow.
     */
    val driverDetailsStream: Flow<DriverDetails>
        get() = appConfigRepo.appConfigStream.combine(
            stateTracker.stateObservable.asFlow()
        ) { appConfigDetails, currState ->
            buildDriverDetails(appConfigDetails, currState)
        }

    /**
     * Resolved lazily, so appComponent is not touched until the stream or the snapshot is first
     * used.
     */
    private val stateTracker: StateTracker by lazy { application.appComponent.provideStateTracker() }

    val initDriverDetails: DriverDetails
        get() = buildDriverDetails(appConfigRepo.appConfig, stateTracker.currentState)

}
