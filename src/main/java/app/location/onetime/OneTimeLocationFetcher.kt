/*
 * Contract for a suspend call that returns one current DriverLocation or null, and may throw a
 * permission exception or a coroutine timeout.
 */
package app.location.onetime

import com.zenrevan.android.driverapp.data.db.DriverLocation
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.TimeoutCancellationException

interface OneTimeLocationFetcher {
    @Throws(LocationServiceException.PermissionException::class, TimeoutCancellationException::class)
    suspend fun fetchCurrentLocation(): DriverLocation?
}
