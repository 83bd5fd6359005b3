/*
 * Holds one driver location sample as an immutable value: coordinates, klock DateTime and TimeSpan
 * timing fields, device and power-mode state, and identifiers.
 */
package app.location

import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan

/**
 * As a data class, equality, hashCode and copy take in every constructor field, so two samples
 * differing only in id or uuid are unequal; speed, accuracy, altitude and bearing are each paired
 * with a Boolean of matching name.
 */
data class PorterLocation(
  val id: Int,
  val driverId: Int,
  val latitude: Double,
  val longitude: Double,
  val orderId: String?,
  val driverTimestamp: DateTime,
  val provider: String?,
  val elapsedRealTime: TimeSpan,
  val altitude: Double,
  val speed: Double,
  val bearing: Double,
  val accuracy: Double,
  val speedPresent: Boolean,
  val accuracyPresent: Boolean,
  val altitudePresent: Boolean,
  val bearingPresent: Boolean,
  val revision: Int,
  val baseTimestamp: DateTime,
  val baseElapsedRealtimeNanos: TimeSpan,
  val locationTimestamp: DateTime,
  val isLocationMocked: Boolean,
  val isLocationOutsideGeoRegion: Boolean,
  val isDeviceRooted: Boolean,
  val isInBatterySaverMode: Boolean,
  val locationPowerMode: LocationPowerMode,
  val deviceId: String,
  val geoRegionId: Int,
  val isLastKnownLocation: Boolean,
  val uuid: String,
)
