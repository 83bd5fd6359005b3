/*
 * Holds one location sample with the driver, order, device and timing data recorded alongside it,
 * and gives it value semantics by hand: equality and hashing both cover all 29 constructor
 * properties in the same order, including the private id.
 */
package location.model

/**
 * Because id is private, callers can't read it, yet two samples alike in every other property
 * still compare unequal when their ids differ.
 */
class LocationEntity(
    private val id: Long,
    val driverId: Long,
    val latitude: Double,
    val longitude: Double,
    val orderId: String?,
    val driverTimestamp: Long,
    val provider: String?,
    val elapsedRealTime: Long,
    val altitude: Double,
    val speed: Double,
    val bearing: Double,
    val accuracy: Double,
    val speedPresent: Boolean,
    val accuracyPresent: Boolean,
    val altitudePresent: Boolean,
    val bearingPresent: Boolean,
    val revision: Long,
    val baseTimestamp: Long,
    val baseElapsedRealtimeNanos: Long,
    val locationTimestamp: Long,
    val isLocationMocked: Boolean,
    val isLocationOutsideGeoRegion: Boolean,
    val isDeviceRooted: Boolean,
    val isInBatterySaverMode: Boolean,
    val locationPowerMode: String,
    val deviceId: String,
    val geoRegionId: Long,
    val isLastKnownLocation: Boolean,
    val uuid: String

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationEntity) return false

        if (id != other.id) return false
        if (driverId != other.driverId) return false
        // Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0; this agrees with Double.hashCode, keeping hashes equal for equal objects.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        // orderId and provider are nullable; != treats two nulls as equal here.
        if (orderId != other.orderId) return false
        if (driverTimestamp != other.driverTimestamp) return false
        if (provider != other.provider) return false
        if (elapsedRealTime != other.elapsedRealTime) return false
        if (altitude.compareTo(other.altitude) != 0) return false
        if (speed.compareTo(other.speed) != 0) return false
        if (bearing.compareTo(other.bearing) != 0) return false
        if (accuracy.compareTo(other.accuracy) != 0) return false
        // Presence flags are compared apart from the values they describe, so speed 0.0 with
        // speedPresent false is unequal to speed 0.0 with speedPresent true.
        if (speedPresent != other.speedPresent) return false
        if (accuracyPresent != other.accuracyPresent) return false
        if (altitudePresent != other.altitudePresent) return false
        if (bearingPresent != other.bearingPresent) return false
        if (revision != other.revision) return false
        if (baseTimestamp != other.baseTimestamp) return false
        if (baseElapsedRealtimeNanos != other.baseElapsedRealtimeNanos) return false
        if (locationTimestamp != other.locationTimestamp) return false
        if (isLocationMocked != other.isLocationMocked) return false
        if (isLocationOutsideGeoRegion != other.isLocationOutsideGeoRegion) return false
        if (isDeviceRooted != other.isDeviceRooted) return false
        if (isInBatterySaverMode != other.isInBatterySaverMode) return false
        if (locationPowerMode != other.locationPowerMode) return false
        if (deviceId != other.deviceId) return false
        if (geoRegionId != other.geoRegionId) return false
        if (isLastKnownLocation != other.isLastKnownLocation) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold; overflow simply wraps. E.g. id 1 and driverId 2 give 31 * 1 +
        // 2 = 33 after the first two steps, since a small non-negative Long hashes to itself.
        var result = id.hashCode()
        result = 31 * result + driverId.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        // A null orderId contributes 0, matching the null-equals-null rule in equals; provider
        // below works the same way.
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + driverTimestamp.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + elapsedRealTime.hashCode()
        result = 31 * result + altitude.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + bearing.hashCode()
        result = 31 * result + accuracy.hashCode()
        // Booleans hash to 1231 for true and 1237 for false, so each flag always changes the
        // result.
        result = 31 * result + speedPresent.hashCode()
        result = 31 * result + accuracyPresent.hashCode()
        result = 31 * result + altitudePresent.hashCode()
        result = 31 * result + bearingPresent.hashCode()
        result = 31 * result + revision.hashCode()
        result = 31 * result + baseTimestamp.hashCode()
        result = 31 * result + baseElapsedRealtimeNanos.hashCode()
        result = 31 * result + locationTimestamp.hashCode()
        result = 31 * result + isLocationMocked.hashCode()
        result = 31 * result + isLocationOutsideGeoRegion.hashCode()
        result = 31 * result + isDeviceRooted.hashCode()
        result = 31 * result + isInBatterySaverMode.hashCode()
        result = 31 * result + locationPowerMode.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + geoRegionId.hashCode()
        result = 31 * result + isLastKnownLocation.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every property, the private id included, under a prefix that is not the class
        // name.
        return "PorterLocationAM(id=$id, driverId=$driverId, latitude=$latitude, longitude=$longitude, orderId=$orderId, driverTimestamp=$driverTimestamp, provider=$provider, elapsedRealTime=$elapsedRealTime, altitude=$altitude, speed=$speed, bearing=$bearing, accuracy=$accuracy, speedPresent=$speedPresent, accuracyPresent=$accuracyPresent, altitudePresent=$altitudePresent, bearingPresent=$bearingPresent, revision=$revision, baseTimestamp=$baseTimestamp, baseElapsedRealtimeNanos=$baseElapsedRealtimeNanos, locationTimestamp=$locationTimestamp, isLocationMocked=$isLocationMocked, isLocationOutsideGeoRegion=$isLocationOutsideGeoRegion, isDeviceRooted=$isDeviceRooted, isInBatterySaverMode=$isInBatterySaverMode, locationPowerMode=$locationPowerMode, deviceId=$deviceId, geoRegionId=$geoRegionId, isLastKnownLocation=$isLastKnownLocation, uuid=$uuid)"
    }
}
