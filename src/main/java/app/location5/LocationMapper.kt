/*
 * Turns one Android location fix into a PorterLocation record. The fix's own coordinates, motion
 * and accuracy fields are copied over, and the record is filled out with context read at mapping
 * time: the cart's order id, device id, region from app config, battery-saver and power mode, an
 * environment check, and base timestamps stored in app state. The fix time is shifted by clock
 * drift through the private extension. New records always start not synced and not processed.
 */
package app.location5

import android.location.Location
import analytics3.AppConfigProvider
import analytics5.Cart
import app.battery.BatteryStatusProvider
import app.deviceid.DeviceIdProvider
import app.device2.EnvironmentChecker
import app.di2.isMockLocation
import app.location.PorterLocation
import app.location2.toPowerMode
import app.log.Loggable
import app.prefs4.AppState
import app.tracker.LocationMapper
import app.util.generateUUID
import com.soywiz.klock.DateTime
import com.soywiz.klock.milliseconds
import time.DateTimeUtility

/**
 * Every collaborator is queried on each invoke call, so a record reflects the state at the moment
 * of mapping rather than at construction.
 */
class MapToPorterLocationImpl(
    private val powerStats: BatteryStatusProvider,
    private val appConfigRepo: AppConfigProvider,
    private val isRooted: EnvironmentChecker,
    private val appState: AppState,
    private val cart: Cart,
    private val getDeviceId: DeviceIdProvider,
    private val dateTimeUtility: DateTimeUtility,
) : LocationMapper {

    companion object : Loggable

    /**
     * Each call generates a fresh UUID. For example, a fix time of 1000 ms with a drift of 50 ms
     * is stored as timestamp 1050.
     */
    override suspend fun invoke(location: Location): PorterLocation =
        app.location.PorterLocation(
            0,
            0,
            longitude = location.longitude,
            latitude = location.latitude,
            orderId = this.cart.getOrderId(),
            supplyNumber = null,
            uuid = generateUUID(),
            timeStamp = location.time.convertToTrueTime(),
            provider = location.provider,
            elapsedRealtime = location.elapsedRealtimeNanos.milliseconds,
            altitude = location.altitude,
            speed = location.speed.toDouble(),
            bearing = location.bearing.toDouble(),
            accuracy = location.accuracy.toDouble(),
            hasSpeed = location.hasSpeed(),
            hasAccuracy = location.hasAccuracy(),
            hasAltitude = location.hasAltitude(),
            hasBearing = location.hasBearing(),
            size = 2,
            baseLocationTimestamp = DateTime(this.appState.getBaseLocationTimestamp()),
            baseElapsedRealtimeNanos = this.appState.getBaseElapsedRealtimeNanos().milliseconds,
            logTimestamp = this.dateTimeUtility.now(),
            isMockLocation = location.isMockLocation(),
            isSyncedToServer = false,
            isDeviceUnsafe = this.isRooted.isEnvironmentUnsafe(),
            isBatterySaverOn = this.powerStats.isBatterySaverOn(),
            powerSaveMode = this.powerStats.getLocationPowerSaveMode().toPowerMode(),
            deviceId = this.getDeviceId(),
            geoLocationId = this.appConfigRepo.getAppConfig().geoRegionId,
            isProcessed = false,
        )

    // Shifts a device timestamp by the system clock drift.
    private suspend fun Long.convertToTrueTime(): DateTime =
        DateTime(this + dateTimeUtility.systemClockDriftInterval().millisecondsLong)
}
