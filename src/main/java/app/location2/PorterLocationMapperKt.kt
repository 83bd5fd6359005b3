package app.location2

import app.location.PorterLocation
import com.soywiz.klock.DateTime
import com.soywiz.klock.milliseconds
import location.model.LocationEntity

/**
 * Extension function to convert [PorterLocation] to the underlying [LocationEntity]
 */
fun PorterLocation.mapToPorterLocationAM(): LocationEntity =
    LocationEntity(
        id = 0L,
        driverId = driverId.toLong(),
        latitude = latitude,
        longitude = longitude,
        orderId = orderId,
        driverTimestamp = driverTimestamp.unixMillisLong,
        provider = provider,
        elapsedRealTime = elapsedRealTime.millisecondsLong,
        altitude = altitude,
        speed = speed,
        bearing = bearing,
        accuracy = accuracy,
        speedPresent = speedPresent,
        accuracyPresent = accuracyPresent,
        altitudePresent = altitudePresent,
        bearingPresent = bearingPresent,
        revision = revision.toLong(),
        baseTimestamp = baseTimestamp.unixMillisLong,
        baseElapsedRealtimeNanos = baseElapsedRealtimeNanos.millisecondsLong,
        locationTimestamp = locationTimestamp.unixMillisLong,
        isLocationMocked = isLocationMocked,
        isLocationOutsideGeoRegion = isLocationOutsideGeoRegion,
        isDeviceRooted = isDeviceRooted,
        isInBatterySaverMode = isInBatterySaverMode,
        locationPowerMode = locationPowerMode.toPowerModeString(),
        deviceId = deviceId,
        geoRegionId = geoRegionId.toLong(),
        isLastKnownLocation = isLastKnownLocation,
        uuid = uuid
    )

/**
 * Extension function to convert [LocationEntity] to [PorterLocation]
 */
fun LocationEntity.mapToPorterLocationFromAM(): PorterLocation =
    PorterLocation(
        id = 0,
        driverId = driverId.toInt(),
        latitude = latitude,
        longitude = longitude,
        orderId = orderId,
        driverTimestamp = DateTime(driverTimestamp),
        provider = provider,
        elapsedRealTime = elapsedRealTime.milliseconds,
        altitude = altitude,
        speed = speed,
        bearing = bearing,
        accuracy = accuracy,
        speedPresent = speedPresent,
        accuracyPresent = accuracyPresent,
        altitudePresent = altitudePresent,
        bearingPresent = bearingPresent,
        revision = revision.toInt(),
        baseTimestamp = DateTime(baseTimestamp),
        baseElapsedRealtimeNanos = baseElapsedRealtimeNanos.milliseconds,
        locationTimestamp = DateTime(locationTimestamp),
        isLocationMocked = isLocationMocked,
        isLocationOutsideGeoRegion = isLocationOutsideGeoRegion,
        isDeviceRooted = isDeviceRooted,
        isInBatterySaverMode = isInBatterySaverMode,
        locationPowerMode = locationPowerMode.toPowerMode(),
        deviceId = deviceId,
        geoRegionId = geoRegionId.toInt(),
        isLastKnownLocation = isLastKnownLocation,
        uuid = uuid
    )
