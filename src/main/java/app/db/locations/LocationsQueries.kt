/*
 * Declares the queries for stored location rows. The two reads hand every column of each row to a
 * caller-supplied mapper and return a Query of the mapped type. One delete removes rows by driver
 * timestamp, and one insert writes a row.
 */
package app.db.locations

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * As a Transacter, these calls can be grouped into a single transaction.
 */
public interface LocationsQueries : Transacter {
  /**
   * The mapper gets every column of the row, in the table's order.
   */
  public fun <T : Any> getFiftyLatestLocations(mapper: (
    id: Long,
    driverId: Long,
    latitude: Double,
    longitude: Double,
    orderId: String?,
    driverTimestamp: Long,
    provider: String?,
    elapsedRealTime: Long,
    altitude: Double,
    speed: Double,
    bearing: Double,
    accuracy: Double,
    speedPresent: Boolean,
    accuracyPresent: Boolean,
    altitudePresent: Boolean,
    bearingPresent: Boolean,
    revision: Long,
    baseTimestamp: Long,
    baseElapsedRealtimeNanos: Long,
    locationTimestamp: Long,
    isLocationMocked: Boolean,
    isLocationOutsideGeoRegion: Boolean,
    isDeviceRooted: Boolean,
    isInBatterySaverMode: Boolean,
    locationPowerMode: String,
    deviceId: String,
    geoRegionId: Long,
    isLastKnownLocation: Boolean,
    uuid: String,
  ) -> T): Query<T>

  /**
   * Takes the same mapper shape as getFiftyLatestLocations, so one mapper function can serve both
   * reads.
   */
  public fun <T : Any> selectLastLocation(mapper: (
    id: Long,
    driverId: Long,
    latitude: Double,
    longitude: Double,
    orderId: String?,
    driverTimestamp: Long,
    provider: String?,
    elapsedRealTime: Long,
    altitude: Double,
    speed: Double,
    bearing: Double,
    accuracy: Double,
    speedPresent: Boolean,
    accuracyPresent: Boolean,
    altitudePresent: Boolean,
    bearingPresent: Boolean,
    revision: Long,
    baseTimestamp: Long,
    baseElapsedRealtimeNanos: Long,
    locationTimestamp: Long,
    isLocationMocked: Boolean,
    isLocationOutsideGeoRegion: Boolean,
    isDeviceRooted: Boolean,
    isInBatterySaverMode: Boolean,
    locationPowerMode: String,
    deviceId: String,
    geoRegionId: Long,
    isLastKnownLocation: Boolean,
    uuid: String,
  ) -> T): Query<T>

  /**
   * Rows to delete are picked by a collection of driver timestamps, not by row ids.
   */
  public fun deleteLocations(driverTimestamp: Collection<Long>)

  /**
   * Takes every column except id, in the same order the mappers receive them after id, so the
   * caller never supplies an id.
   */
  public fun insertLocation(
    driverId: Long,
    latitude: Double,
    longitude: Double,
    orderId: String?,
    driverTimestamp: Long,
    provider: String?,
    elapsedRealTime: Long,
    altitude: Double,
    speed: Double,
    bearing: Double,
    accuracy: Double,
    speedPresent: Boolean,
    accuracyPresent: Boolean,
    altitudePresent: Boolean,
    bearingPresent: Boolean,
    revision: Long,
    baseTimestamp: Long,
    baseElapsedRealtimeNanos: Long,
    locationTimestamp: Long,
    isLocationMocked: Boolean,
    isLocationOutsideGeoRegion: Boolean,
    isDeviceRooted: Boolean,
    isInBatterySaverMode: Boolean,
    locationPowerMode: String,
    deviceId: String,
    geoRegionId: Long,
    isLastKnownLocation: Boolean,
    uuid: String,
  )
}
