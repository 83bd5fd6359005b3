/*
 * Returns a driver location for upload, preferring the repository's last location and fetching a
 * new one-time fix only when that location is older than the remote-config lag limit. The fresh
 * fetch is capped at three seconds, and permission failures or timeouts are logged and yield null.
 */
package talvaFen

import app.location.PorterLocation
import app.location.onetime.OneTimeLocationFetcher
import app.location7.LocationRepo
import analytics3.RemoteConfigRepo
import time.DateTimeUtility
import dagger.internal.Provider
import logger.android.logger
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeoutOrNull

class GetLocationToUploadToFireStore(
    private val oneTimeLocationFetcher: OneTimeLocationFetcher,
    private val porterLocationRepo: Provider<LocationRepo>,
    private val dateTimeUtility: DateTimeUtility,
    private val remoteConfigRepo: RemoteConfigRepo
) {
    /**
     * Maps the fetcher's result to a PorterLocation; permission and timeout exceptions become
     * null, while any other exception propagates to the caller.
     */
    private suspend fun getCurrentLocation(): PorterLocation? {
        return try {
            oneTimeLocationFetcher.fetchCurrentLocation()?.mapToPorterLocation()
        } catch (e: LocationServiceException.PermissionException) {
            logger().error(
                message = { "Unable to fetch current location due to lack of permissions $e" },
                tag = "GetLocationToUploadToFireStore"
            )
            null
        } catch (e: TimeoutCancellationException) {
            logger().error(
                message = { "Unable to fetch current location due to timeout $e" },
                tag = "GetLocationToUploadToFireStore"
            )
            null
        }
    }

    private suspend fun getLatestLocation(): PorterLocation? {
        // If the fetch runs past 3000 ms, withTimeoutOrNull cancels it and returns null.
        return withTimeoutOrNull(3000L) { getCurrentLocation() }
    }

    private suspend fun isRepositoryLocationOld(repositoryLocation: PorterLocation?): Boolean {
        val timeSinceEpoch = dateTimeUtility.now().unixMillisLong
        val maxLocationLag = remoteConfigRepo.remoteConfig.locationConfig.maxTrackingLocationLagMillis
        return if (repositoryLocation != null) {
            // Example: now 100000, driver timestamp 90000 and limit 5000 give a lag of 10000,
            // which is more than 5000, so the location is old.
            timeSinceEpoch - repositoryLocation.driverTimestamp.unixMillisLong > maxLocationLag
        } else {
            // A missing repository location is not treated as old
            false
        }
    }

    suspend operator fun invoke(): PorterLocation? {
        val repositoryLocation = porterLocationRepo.get().lastLocation
        // A null repository location counts as fresh, so invoke returns null without trying a new
        // fetch.
        return if (isRepositoryLocationOld(repositoryLocation)) {
            getLatestLocation()
        } else {
            // Repository location is fresh
            repositoryLocation
        }
    }

    companion object
}
