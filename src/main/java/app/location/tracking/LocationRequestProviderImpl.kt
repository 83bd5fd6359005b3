/*
 * Builds a Play Services location request for a given location mode. Each get call reads that
 * mode's config item from the config source and maps it field by field onto a fresh
 * LocationRequest. An unset fast interval or max wait time falls back to the main interval. The
 * app's priority enum is translated to the matching request constant.
 */
package app.location.tracking

import app.location.tracking.LocationConfigSource
import app.location.tracking.LocationRequestProvider
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfigItem
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import `in`.porter.driverapp.shared.locations.commons.entities.LocationPriority

class LocationRequestProviderImpl(
    private val getLocationRequestConfig: LocationConfigSource,
    private val coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope, LocationRequestProvider {

    private fun toLocationRequest(locationConfigItem: LocationConfigItem): LocationRequest {
        return LocationRequest.create().apply {
            interval = locationConfigItem.interval
            // With a null fastInterval, updates come no faster than the main interval; for
            // example, an interval of 5000 gives a fastestInterval of 5000.
            fastestInterval = locationConfigItem.fastInterval ?: locationConfigItem.interval
            priority = toPriorityCode(locationConfigItem.priority)
            // A null maxWaitTime also falls back to the interval, so delivery waits at most one
            // interval.
            maxWaitTime = locationConfigItem.maxWaitTime ?: locationConfigItem.interval
        }
    }

    /**
     * This is an exhaustive when, so adding a LocationPriority value stops compilation until it is
     * mapped here.
     */
    private fun toPriorityCode(priority: LocationPriority): Int {
        return when (priority) {
            LocationPriority.HIGH_ACCURACY -> LocationRequest.PRIORITY_HIGH_ACCURACY
            LocationPriority.BALANCED_POWER_ACCURACY -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            LocationPriority.LOW_POWER -> LocationRequest.PRIORITY_LOW_POWER
            LocationPriority.NO_POWER -> LocationRequest.PRIORITY_NO_POWER
        }
    }

    override suspend fun get(locationMode: LocationMode): LocationRequest {
        // The config is looked up on every call, so each request reflects the source's value at
        // that moment.
        val locationConfig = getLocationRequestConfig.getCurrentValue(locationMode)
        return toLocationRequest(locationConfig)
    }
}
