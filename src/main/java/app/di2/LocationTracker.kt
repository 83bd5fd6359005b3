package app.di2

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import app.location.tracking.LocationRequestProvider
import app.location3.LocationDataSource
import app.location5.GetLocationMode
import app.location5.MapLocationToDriverLocation
import app.location7.LocationRepo
import app.platform.LocationCallbackHandler
import app.teldenia.TeldeNia
import app.usecases.LocationConfigProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.Lazy
import fenlelix.AppCoroutineScope
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import initializer.SuspendProvider
import java.sql.SQLException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logger.android.LoggerProvider

/**
 * Tracks the driver's location: the fused provider is asked for updates at the interval of the
 * current location mode (offline, online, GPS issue, order), and each location it gives is kept as
 * the latest and stored for upload. checkModeUpdate re-reads the mode and re-requests the updates
 * when it changed.
 */
class LocationTracker(
    private val application: MainApplication,
    private val deferredDbHelper: SuspendProvider<DbHelper>,
    private val locationCallbackHandler: LocationCallbackHandler,
    private val locationRepo: Lazy<LocationRepo>,
    private val locationRequestProvider: LocationRequestProvider,
    private val getLastLocation: TeldeNia,
    private val coroutineScope: AppCoroutineScope,
    private val mapLocationToDriverLocation: MapLocationToDriverLocation,
    private val getLocationMode: GetLocationMode,
    private val locationConfigProvider: LocationConfigProvider,
    private val locationsRepo: LocationDataSource,
    private val appConfigRepo: Lazy<AppConfigProvider>,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val analyticsManager: AnalyticsTracker,
) {

    companion object : LoggerProvider

    private val modeMutex = Mutex()
    private var currentMode: LocationMode? = null

    @Volatile
    private var latestDriverLocation: DriverLocation? = null

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(application)
    }

    init {
        locationCallbackHandler.onLocation = { location ->
            coroutineScope.launch { onNewLocation(location) }
        }
    }

    /**
     * The latest location the provider gave, or null before the first one.
     */
    fun getLatestDriverLocation(): DriverLocation? = latestDriverLocation

    /**
     * Re-reads the location mode; when it differs from the one the updates were requested for,
     * the updates are requested again at the new mode's interval.
     */
    suspend fun checkModeUpdate() {
        modeMutex.withLock {
            val mode = getLocationMode.invoke()
            if (mode == currentMode) return
            logger.info { "Location mode changed from $currentMode to $mode" }
            if (!hasLocationPermission()) {
                logger.error { "Not tracking the location: no location permission" }
                return
            }
            val request = locationRequestProvider[mode]
            fusedLocationClient.removeLocationUpdates(locationCallbackHandler)
            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallbackHandler,
                Looper.getMainLooper(),
            )
            currentMode = mode
        }
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private suspend fun onNewLocation(location: Location) {
        val driverLocation = mapLocationToDriverLocation(location)
        latestDriverLocation = driverLocation
        val porterLocation = driverLocation.mapToPorterLocation()
        locationRepo.get().setLastLocation(porterLocation)
        try {
            locationsRepo.insertLocation(porterLocation)
        } catch (e: SQLException) {
            logger.error(e) { "Failed to store location: $porterLocation" }
        }
    }
}
