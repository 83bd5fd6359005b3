/*
 * Copies a PorterLocation into a new DriverLocation, turning klock DateTime values back into
 * epoch-millisecond Longs, TimeSpan values into millisecond Longs and the power mode into a
 * string.
 */
package com.zenrevan.android.driverapp.data.db

import app.location.PorterLocation
import app.location2.toPowerModeString

fun PorterLocation.mapToDriverLocation(): DriverLocation {
    return DriverLocation().also {
        // Unlike mapToPorterLocation, id is copied across, so a PorterLocation built by that
        // method brings back id 0.
        it.id = id
        it.driverId = driverId
        it.latitude = latitude
        it.longitude = longitude
        it.orderId = orderId
        it.driverTimestamp = driverTimestamp.unixMillisLong
        it.provider = provider
        // Read as milliseconds, matching how mapToPorterLocation wrapped it, so 5000 stays 5000.
        it.elapsedRealTime = elapsedRealTime.millisecondsLong
        it.altitude = altitude
        it.speed = speed
        it.bearing = bearing
        it.accuracy = accuracy
        it.speedPresent = speedPresent
        it.accuracyPresent = accuracyPresent
        it.altitudePresent = altitudePresent
        it.bearingPresent = bearingPresent
        it.revision = revision
        it.baseTimestamp = baseTimestamp.unixMillisLong
        it.baseElapsedRealtimeNanos = baseElapsedRealtimeNanos.millisecondsLong
        it.locationTimestamp = locationTimestamp.unixMillisLong
        it.isLocationMocked = isLocationMocked
        it.isLocationOutsideGeoRegion = isLocationOutsideGeoRegion
        it.isDeviceRooted = isDeviceRooted
        it.isInBatterySaverMode = isInBatterySaverMode
        it.locationPowerMode = locationPowerMode.toPowerModeString()
        it.deviceId = deviceId
        it.geoRegionId = geoRegionId
        it.isLastKnownLocation = isLastKnownLocation
        // uploadTs is never set here, so it stays at its default of 0.
        it.uuid = uuid
    }
}
