/*
 * Builds a Play Services LocationRequest for a LocationMode, callable as provider[mode] from
 * coroutines.
 */
package app.location.tracking

import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import com.google.android.gms.location.LocationRequest

interface LocationRequestProvider {
     suspend operator fun get(locationMode: LocationMode): LocationRequest
}
