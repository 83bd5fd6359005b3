/*
 * Runs the Locations table's reads, inserts and deletes on the shared SqlDriver and keeps live
 * Query objects informed of changes. Each read builds a SqlDelight Query tied to one list, runs
 * its SELECT when executed, and hands every row to a private mapper. That mapper turns the
 * cursor's 29 columns into the caller's mapper arguments. Each write binds its values by position
 * and executes, then calls notifyQueries with the lists of the instance held by database, so
 * queries created by either read re-run after a change.
 */
package app.db

import app.db.locations.LocationsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class LocationsQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), LocationsQueries {
  /**
   * Each list holds the Query objects of one read that currently have listeners, and writes pass
   * these lists to notifyQueries. The copy-on-write list lets queries join or leave while a
   * notification walks it.
   */
  private val locationsChanges: MutableList<Query<*>> = copyOnWriteList()

  private val fiftyLatestQueries: MutableList<Query<*>> = copyOnWriteList()

  private val lastLocationQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Returns the newest 50 rows by driverTimestamp: a table with 120 rows yields the first 50 of
   * the descending order, and a table with 7 yields all 7. Rows that share a timestamp come in no
   * guaranteed order. The integer is the identifier the driver caches this prepared statement
   * under.
   */
  override fun <T : Any> getFiftyLatestLocations(mapper: (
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
  ) -> T): Query<T> = Query(1_394_083_150, fiftyLatestQueries, driver, "Locations.sq",
      "getFiftyLatestLocations", """
  |SELECT * FROM Locations ORDER BY driverTimestamp DESC LIMIT 50
  """.trimMargin()) { cursor ->
    mapFiftyLatestLocation(mapper, cursor)
  }

  /**
   * Uses the same ordering cut to one row. The result is empty on an empty table, and otherwise it
   * is the row with the greatest driverTimestamp, not the highest id.
   */
  override fun <T : Any> selectLastLocation(mapper: (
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
  ) -> T): Query<T> = Query(-1_221_506_626, lastLocationQueries, driver, "Locations.sq",
      "selectLastLocation", """
  |SELECT * FROM Locations ORDER BY driverTimestamp DESC LIMIT 1
  """.trimMargin()) { cursor ->
    mapLastLocation(mapper, cursor)
  }

  override fun insertLocation(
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
  ) {
    // Binds all 28 columns except id, which AUTOINCREMENT assigns. Indexes 1 to 28 must stay in
    // the order of the column list, and the count 28 tells the driver how many parameters to
    // expect. The nullable orderId and provider go through bindString, which binds SQL NULL for
    // null.
    driver.execute(-537_957_563, """
        |INSERT INTO Locations(
        |    driverId, latitude, longitude, orderId, driverTimestamp, provider, elapsedRealTime,
        |    altitude, speed, bearing, accuracy, speedPresent, accuracyPresent, altitudePresent,
        |    bearingPresent, revision, baseTimestamp, baseElapsedRealtimeNanos, locationTimestamp,
        |    isLocationMocked, isLocationOutsideGeoRegion, isDeviceRooted, isInBatterySaverMode,
        |    locationPowerMode, deviceId, geoRegionId, isLastKnownLocation, uuid)
        |VALUES(
        |    ?, ?, ?, ?,?, ?, ?,
        |    ?,?, ?, ?, ?,?, ?, ?,
        |    ?,?, ?, ?, ?,?,
        |    ?, ?, ?,?, ?,? ,?)
        """.trimMargin(), 28) {
          bindLong(1, driverId)
          bindDouble(2, latitude)
          bindDouble(3, longitude)
          bindString(4, orderId)
          bindLong(5, driverTimestamp)
          bindString(6, provider)
          bindLong(7, elapsedRealTime)
          bindDouble(8, altitude)
          bindDouble(9, speed)
          bindDouble(10, bearing)
          bindDouble(11, accuracy)
          // Booleans are stored as 1L or 0L so that the == 1L checks in the mappers read them
          // back.
          bindLong(12, if (speedPresent) 1L else 0L)
          bindLong(13, if (accuracyPresent) 1L else 0L)
          bindLong(14, if (altitudePresent) 1L else 0L)
          bindLong(15, if (bearingPresent) 1L else 0L)
          bindLong(16, revision)
          bindLong(17, baseTimestamp)
          bindLong(18, baseElapsedRealtimeNanos)
          bindLong(19, locationTimestamp)
          bindLong(20, if (isLocationMocked) 1L else 0L)
          bindLong(21, if (isLocationOutsideGeoRegion) 1L else 0L)
          bindLong(22, if (isDeviceRooted) 1L else 0L)
          bindLong(23, if (isInBatterySaverMode) 1L else 0L)
          bindString(24, locationPowerMode)
          bindString(25, deviceId)
          bindLong(26, geoRegionId)
          bindLong(27, if (isLastKnownLocation) 1L else 0L)
          bindString(28, uuid)
        }
    // Tells every Query in the three lists to re-run; inside a transaction, TransacterImpl holds
    // this notification until commit.
    notifyQueries(-537_957_563) {
      database.locationsQueries.locationsChanges + database.locationsQueries.lastLocationQueries +
          database.locationsQueries.fiftyLatestQueries
    }
  }

  override fun deleteLocations(driverTimestamp: Collection<Long>) {
    // createArguments yields one placeholder per timestamp, so three timestamps give (?, ?, ?) and
    // the SQL text changes with the size of the collection.
    val driverTimestampIndexes = createArguments(count = driverTimestamp.size)
    // A null identifier keeps this variable SQL out of the driver's statement cache. Every
    // matching row is removed, including all rows that share a listed timestamp.
    driver.execute(null, """
    |DELETE FROM Locations
    |WHERE driverTimestamp IN $driverTimestampIndexes
    """.trimMargin(), driverTimestamp.size) {
      // Placeholders are 1-based, so the first timestamp binds at 1; a timestamp listed twice
      // simply binds twice.
      driverTimestamp.forEachIndexed { index, driverTimestamp_ ->
          bindLong(index + 1, driverTimestamp_)
      }
    }
    // Notifies the same three lists as an insert does, so both reads refresh after a delete.
    notifyQueries(-1_076_925_668) {
      database.locationsQueries.locationsChanges + database.locationsQueries.lastLocationQueries +
          database.locationsQueries.fiftyLatestQueries
    }
  }

  // Boolean columns are stored as INTEGER, 1 meaning true.
  private fun <T : Any> mapFiftyLatestLocation(mapper: (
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
  ) -> T, cursor: SqlCursor): T {
    // Indexes follow the Locations column order that SELECT * returns, from id at 0 to uuid at 28;
    // the ALTER TABLE in migrate also appends uuid last. The !! calls match the NOT NULL columns,
    // and only orderId at 4 and provider at 6 may be null. A stored 2 in a flag column maps to
    // false.
    return mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getDouble(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!!,
      cursor.getString(6),
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!,
      cursor.getDouble(9)!!,
      cursor.getDouble(10)!!,
      cursor.getDouble(11)!!,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      cursor.getLong(22)!! == 1L,
      cursor.getLong(23)!! == 1L,
      cursor.getString(24)!!,
      cursor.getString(25)!!,
      cursor.getLong(26)!!,
      cursor.getLong(27)!! == 1L,
      cursor.getString(28)!!
    )
  }

  private fun <T : Any> mapLastLocation(mapper: (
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
  ) -> T, cursor: SqlCursor): T {
    // Uses the same column mapping as mapFiftyLatestLocation, so any change to the table's columns
    // must be made in both mappers and in the bindings of insertLocation.
    return mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getDouble(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!!,
      cursor.getString(6),
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!,
      cursor.getDouble(9)!!,
      cursor.getDouble(10)!!,
      cursor.getDouble(11)!!,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      cursor.getLong(22)!! == 1L,
      cursor.getLong(23)!! == 1L,
      cursor.getString(24)!!,
      cursor.getString(25)!!,
      cursor.getLong(26)!!,
      cursor.getLong(27)!! == 1L,
      cursor.getString(28)!!
    )
  }
}
