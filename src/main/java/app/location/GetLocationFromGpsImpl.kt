package app.location

import app.location9.LocationService
import app.permission2.PermissionDialogParamsWrapper
import com.soywiz.klock.milliseconds
import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * Asks the location service for a single fix. No rationale or settings dialog is passed.
 */
class GetLocationFromGpsImpl(
    private val locationService: LocationService
) : GetLocationFromGps {

    override suspend fun invoke(timeout: Double): PorterLatLong =
        locationService.getLocation(
            PermissionDialogParamsWrapper(rationaleParams = null, settingsParams = null),
            timeout.milliseconds
        )
}
