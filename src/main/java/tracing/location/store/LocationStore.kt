/*
 * Stores and reads device location records through the database's location queries, converting
 * between LocationEntity and the query layer. Writes go through addLocations, which opens a
 * transaction and inserts each entity field by field via insertLocation, while deleteLocations
 * removes rows by id inside a transaction. Reads pass mapLocation to the select queries, which
 * call it once per row to rebuild entities. All access shares one lazily resolved query object.
 */
package tracing.location.store

import app.db.locations.AppDatabase
import location.model.LocationEntity

/**
 * Keeps no state besides the lazy query handle, and the database is captured only to resolve that
 * handle.
 */
class LocationStore(
    database: AppDatabase,
) {

    /**
     * database.locationsQueries is read only on the first queries() call and reused afterwards;
     * Kotlin's default lazy is synchronised, so concurrent first calls still resolve it once.
     */
    private val locationsQueries = lazy { locationsQueriesOf(database) }
    private fun locationsQueriesOf(database: AppDatabase) = database.locationsQueries

    private fun queries() = locationsQueries.value

    /**
     * Row mapper handed to the select queries. It is invoked positionally, so parameter order, not
     * parameter names, decides which column fills which field; several columns are renamed on the
     * way, for example isSpeedPresent becomes speedPresent and base_timestamp becomes
     * baseTimestamp.
     */
    private val mapLocation = { id: Long,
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
                                isSpeedPresent: Boolean,
                                isAccuracyPresent: Boolean,
                                isAltitudePresent: Boolean,
                                isLocationBearingPresent: Boolean,
                                revision: Long,
                                base_timestamp: Long,
                                baseElapsedRealtimeNanoSec: Long,
                                locationTimestamp: Long,
                                isLocationMocked: Boolean,
                                isLocationOutsideGeoRegion: Boolean,
                                isDeviceRooted: Boolean,
                                isInBatterySaverMode: Boolean,
                                locationPowerMode: String,
                                deviceId: String,
                                geoRegionId: Long,
                                isLastKnownLocation: Boolean,
                                uuid: String ->
        LocationEntity(
            id = id,
            driverId = driverId,
            latitude = latitude,
            longitude = longitude,
            orderId = orderId,
            driverTimestamp = driverTimestamp,
            provider = provider,
            elapsedRealTime = elapsedRealTime,
            altitude = altitude,
            speed = speed,
            bearing = bearing,
            accuracy = accuracy,
            speedPresent = isSpeedPresent,
            accuracyPresent = isAccuracyPresent,
            altitudePresent = isAltitudePresent,
            bearingPresent = isLocationBearingPresent,
            revision = revision,
            baseTimestamp = base_timestamp,
            baseElapsedRealtimeNanos = baseElapsedRealtimeNanoSec,
            locationTimestamp = locationTimestamp,
            isLocationMocked = isLocationMocked,
            isLocationOutsideGeoRegion = isLocationOutsideGeoRegion,
            isDeviceRooted = isDeviceRooted,
            isInBatterySaverMode = isInBatterySaverMode,
            locationPowerMode = locationPowerMode,
            deviceId = deviceId,
            geoRegionId = geoRegionId,
            isLastKnownLocation = isLastKnownLocation,
            uuid = uuid
        )
    }

    /**
     * Inserts entities one at a time in list order; it opens no transaction itself and relies on
     * addLocations wrapping the loop so the inserts commit together.
     */
    private fun insertLocationsInTransaction(
        porterLocationAMS: List<LocationEntity>,
        store: LocationStore,
    ) {
        porterLocationAMS.forEach { store.insertLocation(it) }
    }

    private fun deleteLocationsInTransaction(
        store: LocationStore,
        id: List<Long>,
    ) {
        // Issues one query call for the whole id list rather than one call per id.
        store.queries().deleteLocations(id)
    }

    internal fun addLocations(
        porterLocationAM: List<LocationEntity>,
    ) {
        // If any insert throws, the transaction rolls back and none of the batch is kept; an empty
        // list runs an empty transaction.
        queries().transaction {
            insertLocationsInTransaction(porterLocationAM, this@LocationStore)
        }
    }

    internal fun deleteLocations(id: List<Long>) {
        queries().transaction { deleteLocationsInTransaction(this@LocationStore, id) }
    }

    /**
     * Each returned row goes through mapLocation, and the result is an empty list when the query
     * yields no rows.
     */
    internal fun getFiftyLatestLocation(): List<LocationEntity> =
        queries().getFiftyLatestLocations(mapLocation).executeAsList()

    internal fun insertLocation(
        porterLocationAM: LocationEntity,
    ) {
        // Copies every entity field except id, so whatever id the entity carries is not passed on
        // insert.
        queries().insertLocation(
            driverId = porterLocationAM.driverId,
            latitude = porterLocationAM.latitude,
            longitude = porterLocationAM.longitude,
            orderId = porterLocationAM.orderId,
            driverTimestamp = porterLocationAM.driverTimestamp,
            provider = porterLocationAM.provider,
            elapsedRealTime = porterLocationAM.elapsedRealTime,
            altitude = porterLocationAM.altitude,
            speed = porterLocationAM.speed,
            bearing = porterLocationAM.bearing,
            accuracy = porterLocationAM.accuracy,
            speedPresent = porterLocationAM.speedPresent,
            accuracyPresent = porterLocationAM.accuracyPresent,
            altitudePresent = porterLocationAM.altitudePresent,
            bearingPresent = porterLocationAM.bearingPresent,
            revision = porterLocationAM.revision,
            baseTimestamp = porterLocationAM.baseTimestamp,
            baseElapsedRealtimeNanos = porterLocationAM.baseElapsedRealtimeNanos,
            locationTimestamp = porterLocationAM.locationTimestamp,
            isLocationMocked = porterLocationAM.isLocationMocked,
            isLocationOutsideGeoRegion = porterLocationAM.isLocationOutsideGeoRegion,
            isDeviceRooted = porterLocationAM.isDeviceRooted,
            isInBatterySaverMode = porterLocationAM.isInBatterySaverMode,
            locationPowerMode = porterLocationAM.locationPowerMode,
            deviceId = porterLocationAM.deviceId,
            geoRegionId = porterLocationAM.geoRegionId,
            isLastKnownLocation = porterLocationAM.isLastKnownLocation,
            uuid = porterLocationAM.uuid
        )
    }

    internal fun selectLastLocation(): LocationEntity? {
        // Returns null instead of throwing when the query yields no row.
        return queries().selectLastLocation(mapLocation).executeAsOneOrNull()
    }
}
