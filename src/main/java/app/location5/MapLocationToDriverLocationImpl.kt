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
import component.ComponentMarker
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
        driverLocation.setDriverId(0)
        driverLocation.setLatitude(location.latitude)
        driverLocation.setLongitude(location.longitude)
        driverLocation.setOrderId(cart.getOrderId())
        // The driver timestamp is the fix time corrected for clock drift. The location timestamp
        // below is instead the current time when the mapping runs.
        driverLocation.setDriverTimestamp(convertToTrueTime(location.time))
        driverLocation.setProvider(location.provider)
        driverLocation.setElapsedRealTime(location.elapsedRealtimeNanos)
        driverLocation.setAltitude(location.getAltitude())
        driverLocation.setSpeed(location.speed)
        driverLocation.setBearing(location.bearing)
        driverLocation.setAccuracy(location.getAccuracy())
        // These flags record whether the fix carried each optional value, because the getters
        // above return a value even when it is absent.
        driverLocation.setSpeedPresent(location.hasSpeed())
        driverLocation.setAccuracyPresent(location.hasAccuracy())
        driverLocation.setAltitudePresent(location.hasAltitude())
        driverLocation.setBearingPresent(location.hasBearing())
        driverLocation.setRevision(2)
        driverLocation.setBaseTimestamp(appState.getBaseLocationTimestamp())
        driverLocation.setBaseElapsedRealtimeNanos(appState.getBaseElapsedRealtimeNanos())
        driverLocation.setLocationTimestamp(dateTimeUtility.now().unixMillisLong)
        driverLocation.setLocationMocked(location.isMockLocation)
        driverLocation.setDeviceRooted(isRooted.isEnvironmentUnsafe)
        // Always false at this point, since no geo-region check happens during mapping.
        driverLocation.setLocationOutsideGeoRegion(false)
        driverLocation.setInBatterySaverMode(powerStats.isBatterySaverOn)
        driverLocation.setLocationPowerMode(powerStats.locationPowerSaveMode)
        driverLocation.setDeviceId(getDeviceId())
        driverLocation.setGeoRegionId(appConfigRepo.getAppConfig().geoRegionId)
        // A new UUID is made on each call, so mapping the same Location twice gives two distinct
        // records.
        driverLocation.setUuid(UuidGenerator.generateUUID())
        return driverLocation
    }

    // Corrects the device timestamp by the measured system clock drift.
    private suspend fun convertToTrueTime(deviceTimeStamp: Long): Long {
        // For example, a device time of 1,000,000 ms with a drift of 250 ms gives 1,000,250 ms. A
        // negative drift moves the time earlier.
        return deviceTimeStamp + dateTimeUtility.systemClockDriftInterval().millisecondsLong
    }

    companion object : ComponentMarker
}
