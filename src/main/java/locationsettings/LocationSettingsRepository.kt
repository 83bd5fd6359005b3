/*
 * Declares one suspending call that sends a location settings status request and may give back no
 * response, since the result is nullable.
 */
package locationsettings

import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusRequest
import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusResponse

interface LocationSettingsRepository {
    suspend fun updateLocationSettingsStatus(request: LocationSettingsStatusRequest): LocationSettingsStatusResponse?
}
