/*
 * Suspending lookup that returns the LocationConfigItem applying to a given LocationMode.
 */
package app.location.tracking

import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfigItem
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode

interface LocationConfigSource {
    suspend fun getCurrentValue(locationMode: LocationMode): LocationConfigItem
}
