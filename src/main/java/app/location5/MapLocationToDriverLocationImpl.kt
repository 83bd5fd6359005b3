/*
 * Builds a DriverLocation from an Android Location. The fix data is copied over and combined with
 * order, device, battery, region and timing details read from the injected providers. Each call
 * creates a new record with a fresh UUID.
 */
package app.location5

import uuid.UuidGenerator
import analytics3.AppConfigProvider
import analytics5.Cart
import android.location.Location
import app.battery.BatteryStatusProvider
import app.device2.EnvironmentChecker
import app.deviceid.DeviceIdProvider
import app.di2.isMockLocation
import app.prefs4.AppState
import com.zenrevan.android.driverapp.data.db.DriverLocation
import app.common.CompanionMarker
import time.DateTimeUtility

class MapLocationToDriverLocationImpl(
    private val powerStats: BatteryStatusProvider,
    private val appConfigRepo: AppConfigProvider,
    private val isRooted: EnvironmentChecker,
    private val appState: AppState,
    private val cart: Cart,
    private val getDeviceId: DeviceIdProvider,
    private val dateTimeUtility: DateTimeUtility,
) : MapLocationToDriverLocation {

    override suspend operator fun invoke(location: Location): DriverLocation {
        val driverLocation = DriverLocation()
        driverLocation.driverId = 0
        driverLocation.latitude = location.latitude
        driverLocation.longitude = location.longitude
        driverLocation.orderId = cart.getOrderId()
        // The fix time is shifted by the measured clock drift, while locationTimestamp takes the
        // current time from dateTimeUtility, so the two can differ.
        driverLocation.driverTimestamp = convertToTrueTime(location.time)
        driverLocation.provider = location.provider
        driverLocation.elapsedRealTime = location.elapsedRealtimeNanos
        driverLocation.altitude = location.getAltitude()
        driverLocation.speed = location.speed.toDouble()
        driverLocation.bearing = location.bearing.toDouble()
        driverLocation.accuracy = location.getAccuracy().toDouble()
        // The has-flags are stored next to the values because Location reports zero for any speed,
        // accuracy, altitude or bearing it lacks.
        driverLocation.speedPresent = location.hasSpeed()
        driverLocation.accuracyPresent = location.hasAccuracy()
        driverLocation.altitudePresent = location.hasAltitude()
        driverLocation.bearingPresent = location.hasBearing()
        driverLocation.revision = 2
        driverLocation.baseTimestamp = appState.getBaseLocationTimestamp()
        driverLocation.baseElapsedRealtimeNanos = appState.getBaseElapsedRealtimeNanos()
        driverLocation.locationTimestamp = dateTimeUtility.now().unixMillisLong
        driverLocation.isLocationMocked = location.isMockLocation()
        driverLocation.isDeviceRooted = isRooted.isEnvironmentUnsafe()
        driverLocation.isLocationOutsideGeoRegion = false
        driverLocation.isInBatterySaverMode = powerStats.isBatterySaverOn()
        driverLocation.locationPowerMode = powerStats.locationPowerSaveMode
        driverLocation.deviceId = getDeviceId()
        // The app config is read on every call to tag the record with its geo region id.
        driverLocation.geoRegionId = appConfigRepo.getAppConfig().geoRegionId
        driverLocation.uuid = UuidGenerator.generateUUID()
        return driverLocation
    }

    // Corrects the device timestamp by the measured system clock drift.
    private suspend fun convertToTrueTime(deviceTimeStamp: Long): Long {
        // For example, a device time of 1,000,000 ms with a drift of 250 ms gives 1,000,250. A
        // negative drift moves the time earlier.
        return deviceTimeStamp + dateTimeUtility.systemClockDriftInterval().millisecondsLong
    }

    companion object : CompanionMarker
}
