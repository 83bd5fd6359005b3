package geofence

import `in`.porter.kmputils.locations.redeye.config.GeofenceRemoteConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * The geofence part of the remote config, as a stream.
 */
interface GeofenceConfigStreamProvider {
    suspend fun getGeofenceConfigStream(): StateFlow<GeofenceRemoteConfig>
}
