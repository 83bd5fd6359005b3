package app.location.tracking

import app.di2.LocationTracker
import app.location.PorterLocation
import app.location7.LocationRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The driver's location service (LocationModule.provideLocationService): its updates are the fused
 * provider's at the current location mode's interval, as LocationTracker requests them; the latest
 * location is the one the location repository keeps.
 */
class LocationTrackingServicesImpl(
    private val locationTracker: LocationTracker,
    private val locationRepo: LocationRepo,
    private val coroutineScope: CoroutineScope,
) : DriverLocationSource {

    override fun init() {
        coroutineScope.launch { locationTracker.checkModeUpdate() }
    }

    override suspend fun getLatestDriverLocation(): PorterLocation? = locationRepo.lastLocation
}
