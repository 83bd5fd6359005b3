/*
 * Holds one driver location sample as an ORMLite row in the driver_location table and converts it
 * outward in two ways. The companion's convert turns one row, or a list of rows, into protobuf
 * DriverLocationData messages. mapToPorterLocation builds a PorterLocation whose timestamps and
 * durations become klock DateTime and TimeSpan values, and PorterLocation.mapToDriverLocation does
 * the reverse. uploadTs and isLastKnownLocation have no @DatabaseField, so they exist only in
 * memory and come back as 0 and false for rows read from the database.
 */
package com.zenrevan.android.driverapp.data.db

import app.location.PorterLocation
import app.location.proto.DriverLocationData
import app.location.proto.DriverLocationDataList
import app.location2.toPowerMode
import com.fasterxml.jackson.annotation.JsonIgnore
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds

@DatabaseTable(tableName = "driver_location")
class DriverLocation {
    /**
     * Not persisted; it is sent in the protobuf message by convert but is neither mapped to
     * PorterLocation nor printed by toString.
     */
    var uploadTs: Long = 0
    // Id generated to uniquely identify location in the database
    @DatabaseField(generatedId = true)
    @get:JsonIgnore var id: Int = 0
    // id of the driver
    @DatabaseField
    var driverId: Int = 0
    // latitude, longitude
    @DatabaseField
    var latitude: Double = 0.0
    @DatabaseField
    var longitude: Double = 0.0
    // Order id, may be null
    @DatabaseField
    var orderId: String? = null
    // timestamp on driver
    @DatabaseField(columnName = DRIVER_TIMESTAMP_COL)
    var driverTimestamp: Long = 0

    // provider from where this location was generated.
    @DatabaseField
    var provider: String? = null

    /**
     * Speed, accuracy, altitude and bearing each have a matching Present flag below; each
     * conversion copies the flag alongside its value.
     */
    @DatabaseField
    var speed = 0.0

    /**
     * The same Long is sent as the protobuf elapsedRealTimeNanos value and wrapped as a
     * millisecond TimeSpan for PorterLocation. The mapper reads millisecondsLong back, so a value
     * of 5000 round-trips as 5000.
     */
    @DatabaseField
    var elapsedRealTime: Long = 0

    @DatabaseField
    var altitude = 0.0
    @DatabaseField
    var bearing = 0.0
    @DatabaseField
    var accuracy = 0.0
    @DatabaseField(columnName = SPEED_PRESENT_COL)
    var speedPresent = false
    @DatabaseField(columnName = ACCURACY_PRESENT_COL)
    var accuracyPresent = false
    // altitude present
    @DatabaseField(columnName = ALTITUDE_PRESENT_COL)
    var altitudePresent = false
    // bearing present
    @DatabaseField(columnName = BEARING_PRESENT_COL)
    var bearingPresent = false
    @DatabaseField(columnName = REVISION_COL)
    var revision = 0
    /**
     * driverTimestamp, baseTimestamp and locationTimestamp are Unix epoch milliseconds for klock:
     * DateTime(1000) is one second after the epoch, and unixMillisLong reads it back as 1000.
     */
    @DatabaseField(columnName = BASE_TIMESTAMP_COL)
    var baseTimestamp: Long = 0
    /**
     * Handled like elapsedRealTime: wrapped as a millisecond TimeSpan for PorterLocation and read
     * back with millisecondsLong, so the stored number is unchanged.
     */
    @DatabaseField(columnName = BASE_ELAPSED_REALTIME_NANOS_COL)
    var baseElapsedRealtimeNanos: Long = 0
    @DatabaseField(columnName = LOCATION_TIMESTAMP_COL)
    var locationTimestamp: Long = 0
    @DatabaseField(columnName = IS_LOCATION_MOCKED)
    var isLocationMocked = false
    @DatabaseField(columnName = IS_DEVICE_ROOTED)
    var isDeviceRooted = false
    @DatabaseField(columnName = IS_LOCATION_OUTSIDE_GEO_REGION)
    var isLocationOutsideGeoRegion = false
    @DatabaseField(columnName = IS_IN_BATTERY_SAVER_MODE)
    var isInBatterySaverMode = false
    /**
     * Stored as a string and parsed with toPowerMode when building a PorterLocation;
     * toPowerModeString writes it back. The column default applies to rows that lack a value.
     */
    @DatabaseField(columnName = LOCATION_POWER_MODE, defaultValue = "Unknown")
    var locationPowerMode = "Unknown"
    @DatabaseField(columnName = DEVICE_ID, defaultValue = "Unknown")
    var deviceId = "Unknown"
    @DatabaseField(columnName = GEO_REGION_ID)
    var geoRegionId: Int = 0
    /**
     * Not a column, so a location loaded from the database always has false here; only the
     * in-memory value reaches the protobuf message and PorterLocation.
     */
    var isLastKnownLocation: Boolean = false
    /**
     * Defaults to "Unknown" in both the column and the property, like deviceId and
     * locationPowerMode.
     */
    @DatabaseField(columnName = UUID, defaultValue = "Unknown")
    var uuid: String = "Unknown"
    companion object {

        // column name constants
        const val DRIVER_TIMESTAMP_COL = "driverTimestamp"

        /**
         * Changing one of these values renames the column that ORMLite maps, so existing tables
         * would no longer match.
         */
        const val REVISION_COL = "revision"
        const val BEARING_PRESENT_COL = "bearing_present"
        const val ALTITUDE_PRESENT_COL = "altitude_present"
        const val SPEED_PRESENT_COL = "speed_present"
        const val ACCURACY_PRESENT_COL = "accuracy_present"
        const val BASE_TIMESTAMP_COL = "base_timestamp"
        const val BASE_ELAPSED_REALTIME_NANOS_COL = "base_elapsed_realtime_nanos"
        const val LOCATION_TIMESTAMP_COL = "location_timestamp"
        const val IS_LOCATION_MOCKED = "is_location_mocked"
        const val IS_DEVICE_ROOTED = "is_device_rooted"
        const val IS_LOCATION_OUTSIDE_GEO_REGION = "is_location_outside_geo_region"
        const val IS_IN_BATTERY_SAVER_MODE = "is_in_battery_saver_mode"
        const val LOCATION_POWER_MODE = "location_power_mode"
        const val DEVICE_ID = "device_id"
        const val GEO_REGION_ID = "geo_region_id"
        const val UUID = "uuid"
        /**
         * Copies every persisted field except id, plus uploadTs and isLastKnownLocation, into a
         * new protobuf message. Only orderId and provider are set conditionally; every other field
         * is always written, even when it is 0, false or "Unknown".
         */
        fun convert(driverLocation: DriverLocation): DriverLocationData {
            return DriverLocationData.newBuilder()
                .setDriverId(driverLocation.driverId)
                .setLatitude(driverLocation.latitude)
                .setLongitude(driverLocation.longitude)
                .apply { driverLocation.orderId?.let { setOrderId(it) } }
                .setDriverTimestamp(driverLocation.driverTimestamp)
                .setElapsedRealTimeNanos(driverLocation.elapsedRealTime)
                .setAltitude(driverLocation.altitude)
                .setSpeed(driverLocation.speed)
                .setBearing(driverLocation.bearing)
                .setAccuracy(driverLocation.accuracy)
                .setSpeedPresent(driverLocation.speedPresent)
                .setAccuracyPresent(driverLocation.accuracyPresent)
                .setAltitudePresent(driverLocation.altitudePresent)
                .setBearingPresent(driverLocation.bearingPresent)
                .setRevision(driverLocation.revision)
                .setBaseTimestamp(driverLocation.baseTimestamp)
                .setBaseElapsedRealTimeNanos(driverLocation.baseElapsedRealtimeNanos)
                .setLocationTimestamp(driverLocation.locationTimestamp)
                .setIsLocationMocked(driverLocation.isLocationMocked)
                .setIsLocationOutsideGeoRegion(driverLocation.isLocationOutsideGeoRegion)
                .setIsDeviceRooted(driverLocation.isDeviceRooted)
                .setIsInBatterySaverMode(driverLocation.isInBatterySaverMode)
                .setLocationPowerMode(driverLocation.locationPowerMode)
                .setIsLastKnownLocation(driverLocation.isLastKnownLocation)
                .setDeviceId(driverLocation.deviceId)
                .setGeoRegionId(driverLocation.geoRegionId)
                .setUploadTs(driverLocation.uploadTs)
                .apply { driverLocation.provider?.let { setProvider(it) } }
                .setUuid(driverLocation.uuid)
                .build()
        }

        /**
         * Converts each location with the single-item convert, keeping list order; an empty list
         * gives a message with no entries.
         */
        fun convert(driverLocations: List<DriverLocation>): DriverLocationDataList {
            return DriverLocationDataList.newBuilder()
                .addAllDriverLocationDatas(
                    driverLocations
                        .asSequence()
                        .map { convert(it) }
                        .toList()
                )
                .build()
        }
    }

    /**
     * id is always 0 here rather than the database id. The Long times become DateTime or
     * millisecond TimeSpan values, and the power-mode string is parsed with toPowerMode.
     */
    fun mapToPorterLocation(): PorterLocation {
        return PorterLocation(
            id = 0,
            driverId = driverId,
            latitude = latitude,
            longitude = longitude,
            orderId = orderId,
            driverTimestamp = DateTime.invoke(driverTimestamp),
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
            revision = revision,
            baseTimestamp = DateTime.invoke(baseTimestamp),
            baseElapsedRealtimeNanos = baseElapsedRealtimeNanos.milliseconds,
            locationTimestamp = DateTime.invoke(locationTimestamp),
            isLocationMocked = isLocationMocked,
            isLocationOutsideGeoRegion = isLocationOutsideGeoRegion,
            isDeviceRooted = isDeviceRooted,
            isInBatterySaverMode = isInBatterySaverMode,
            locationPowerMode = locationPowerMode.toPowerMode(),
            deviceId = deviceId,
            geoRegionId = geoRegionId,
            isLastKnownLocation = isLastKnownLocation,
            uuid = uuid
        )
    }

    /**
     * Quotes orderId and provider, so a null prints as 'null'. uploadTs and isLastKnownLocation
     * are left out.
     */
    override fun toString(): String {
        return "DriverLocation{" +
                "id=" + id +
                ", driverId=" + driverId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", orderId='" + orderId + '\'' +
                ", driverTimestamp=" + driverTimestamp +
                ", provider='" + provider + '\'' +
                ", elapsedRealTime=" + elapsedRealTime +
                ", altitude=" + altitude +
                ", speed=" + speed +
                ", bearing=" + bearing +
                ", accuracy=" + accuracy +
                ", speedPresent=" + speedPresent +
                ", accuracyPresent=" + accuracyPresent +
                ", altitudePresent=" + altitudePresent +
                ", bearingPresent=" + bearingPresent +
                ", revision=" + revision +
                ", baseTimestamp=" + baseTimestamp +
                ", baseElapsedRealtimeNanos=" + baseElapsedRealtimeNanos +
                ", locationTimestamp=" + locationTimestamp +
                ", isLocationMocked=" + isLocationMocked +
                ", isDeviceRooted=" + isDeviceRooted +
                ", isLocationOutsideGeoRegion=" + isLocationOutsideGeoRegion +
                ", isInBatterySaverMode=" + isInBatterySaverMode +
                ", locationPowerMode=" + locationPowerMode +
                ", deviceId=" + deviceId +
                ", geoRegionId=" + geoRegionId +
                ", uuid=" + uuid +
                '}'
    }
}
