/*
 * Picks the driver locations to upload for a requested source. CurrentLocation asks the one-time
 * fetcher for a fresh fix. DbLocation reads stored locations on the IO dispatcher, from either the
 * SqlDelight-backed data source or the older DAO, chosen by an app config flag. If that read
 * yields nothing, it falls back to a fresh fix, then to the fused provider's last known location,
 * then to the repo's cached last location. Most failures along the way are logged and become null
 * or an empty list. The fused client is built from the application only when first needed.
 */
package talvaFen

import javax.inject.Provider
import analytics3.AppConfigProvider
import android.location.Location
import app.location.PorterLocation
import app.location.onetime.OneTimeLocationFetcher
import app.location3.LocationDataSource
import app.location5.MapLocationToDriverLocation
import app.location7.LocationRepo
import app.permission2.AppPermission
import app.permissions2.PermissionChecker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.data.db.mapToDriverLocation
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import initializer.SuspendProvider
import java.sql.SQLException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import app.location4.TrackingServiceUploader.LocationSource

/**
 * porterLocationRepo is a Provider, so the repo is obtained through get() each time
 * lastKnownLocationFromRepo runs, not at construction.
 */
class GetLocationsToUpload(
    private val deferredDbHelper: SuspendProvider<DbHelper>,
    private val oneTimeLocationFetcher: OneTimeLocationFetcher,
    private val porterLocationRepo: Provider<LocationRepo>,
    private val application: MainApplication,
    private val mapLocationToDriverLocation: MapLocationToDriverLocation,
    private val permissionChecker: PermissionChecker,
    private val locationsRepo: LocationDataSource,
    private val appConfigRepo: AppConfigProvider
) {
    companion object : LoggerProvider {
        private fun createFusedLocationClient(
            thisRef: GetLocationsToUpload
        ): FusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(thisRef.application)
    }

    /**
     * Throws PermissionException unless isGranted returns true for the fine and coarse pair;
     * getLastKnownLocation's catch turns that throw into the repo fallback.
     */
    private fun checkLocationPermission() {
        val requestedPermissions = listOf(AppPermission.FineLocation, AppPermission.CoarseLocation)
        val isGranted = permissionChecker.isGranted(requestedPermissions)
        if (!isGranted) {
            throw LocationServiceException.PermissionException
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so one client is created, and only when
     * requestLastLocation first reads fusedLocationClient.
     */
    private val fusedLocationClientLazy: Lazy<FusedLocationProviderClient> =
        lazy { createFusedLocationClient(this) }

    private val fusedLocationClient: FusedLocationProviderClient
        get() = fusedLocationClientLazy.value

    /**
     * Only permission and timeout failures become null here; any other exception from the fetcher
     * propagates out of invoke.
     */
    private suspend fun getCurrentLocation(): DriverLocation? {
        try {
            logger.debug { "Trying to get current location" }
            return oneTimeLocationFetcher.fetchCurrentLocation()
        } catch (exception: LocationServiceException.PermissionException) {
            logger.error(exception) { "Unable to fetch current location due to lack of permissions" }
            return null
        } catch (exception: TimeoutCancellationException) {
            logger.error(exception) { "Unable to fetch current location due to timeout" }
            return null
        }
    }

    /**
     * A zero-or-one element list lets invoke chain fallbacks with ifEmpty.
     */
    private suspend fun getCurrentLocationAsList(): List<DriverLocation> {
        val currentLocation = getCurrentLocation()
        return if (currentLocation != null) {
            return listOf(currentLocation)
        } else {
            emptyList()
        }
    }

    /**
     * Turns the lastLocation task into a suspension. A successful task resumes through
     * resumeWithLocation and a failed one resumes with null, so callers see null both for no
     * location and for an error.
     */
    private suspend fun requestLastLocation(): Location? =
        suspendCancellableCoroutine { continuation ->
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    resumeWithLocation(location, continuation)
                }
                .addOnFailureListener {
                    logger.debug { "unable to receive last known location from FLP" }
                    if (continuation.isActive) continuation.resume(null)
                }
        }

    private fun resumeWithLocation(
        location: Location?,
        continuation: CancellableContinuation<Location?>,
    ) {
        // The provider may succeed with no location, which is passed on as null so
        // getLastKnownLocation moves to the repo.
        if (location == null) {
            continuation.resume(null)
        } else {
            logger.debug { "successfully received last known location from FLP ${location?.latitude},${location?.longitude}" }
            if (continuation.isActive) {
                continuation.resume(location)
            }
        }
    }

    /**
     * Order is permission check, fused provider, then repo. A null from the provider or any
     * Exception, including the permission throw, ends in lastKnownLocationFromRepo.
     */
    private suspend fun getLastKnownLocation(): DriverLocation? {
        logger.debug { "Trying to get last known location" }
        try {
            checkLocationPermission()
            return requestLastLocation()?.let { mapLocationToDriverLocation(it) }
                ?: return lastKnownLocationFromRepo()
        } catch (e: Exception) {
            logger.error(e) { "error occurred while getting location from flp" }
            return lastKnownLocationFromRepo()
        }
    }

    private fun lastKnownLocationFromRepo(): DriverLocation? {
        // isLastKnownLocation is set to true before mapping, so the uploaded entry is marked as a
        // cached fix rather than a fresh one.
        val lastLocation = porterLocationRepo.get().lastLocation?.copy(isLastKnownLocation = true)
        return if (lastLocation != null) {
            lastLocation.mapToDriverLocation()
        } else {
            null
        }
    }

    private suspend fun getLastKnownLocationAsList(): List<DriverLocation> {
        val lastKnownLocation = getLastKnownLocation()
        return if (lastKnownLocation != null) {
            return listOf(lastKnownLocation)
        } else {
            emptyList()
        }
    }

    /**
     * Runs on Dispatchers.IO because both branches do blocking database reads; only SQLException
     * is caught and turned into an empty list.
     */
    private suspend fun getLocationsFromDb(): List<DriverLocation> =
        withContext(Dispatchers.IO) {
            try {
                if (appConfigRepo.getAppConfig().enableSqlDelightLocation) {
                    // Flag on: rows come from the data source's latest-locations query and are
                    // mapped by mapSqlDelightLocations.
                    locationsRepo.getFiftyLatestLocations().mapSqlDelightLocations()
                } else {
                    logger.debug { "Trying to get DB location From OldDb" }
                    // Flag off: the old DAO is queried ordered by driverTimestamp descending with
                    // limit 720, so at most 720 rows, newest first.
                    val dbHelper = deferredDbHelper()
                    dbHelper.driverLocationDao.let {
                        // newest 720 locations first
                        it.query(
                            it.queryBuilder()
                                .orderBy("driverTimestamp", false)
                                .limit(720L)
                                .prepare()
                        )
                    }
                }
            } catch (ex: SQLException) {
                logger.error(ex) { "Unable to fetch Locations" }
                emptyList<DriverLocation>()
            }
        }

    /**
     * An SQLException during mapping yields an empty list, which makes invoke fall through to its
     * live-location fallbacks.
     */
    private fun List<PorterLocation>.mapSqlDelightLocations(): List<DriverLocation> {
        try {
            logger.debug { "Trying to get DB location From SqlDelight : $this" }
            return this.map { it.mapToDriverLocation() }
        } catch (ex: SQLException) {
            logger.error(ex) { "Unable to fetch Locations" }
            return emptyList()
        }
    }

    /**
     * Example: with DbLocation, an empty table and a fetcher timeout, getCurrentLocationAsList
     * gives empty. getLastKnownLocationAsList then runs. If the fused provider returns null and
     * the repo holds no location, the result is an empty list.
     */
    suspend operator fun invoke(locationSource: LocationSource): List<DriverLocation> {
        logger.debug { " trying to get locations from " + locationSource }
        when (locationSource) {
            LocationSource.CurrentLocation -> return getCurrentLocationAsList()
            LocationSource.DbLocation -> {
                val locationsFromDb = getLocationsFromDb()
                return if (locationsFromDb.isNotEmpty()) {
                    locationsFromDb
                } else {
                    val currentLocation = getCurrentLocationAsList()
                    currentLocation.ifEmpty { getLastKnownLocationAsList() }
                }
            }
        }
    }
}
