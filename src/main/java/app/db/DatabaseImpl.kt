/*
 * Wires three query objects to one SqlDriver and defines the version 4 schema that creates or
 * upgrades the database. DatabaseImpl gets transactions from TransacterImpl and passes itself to
 * each query object, so a write in one can reach the listener lists of the others through this
 * instance. Schema.create builds the Locations, APP_EVENTS and EVENTS_METADATA tables plus a
 * trigger that keeps a single counter row in step with APP_EVENTS inserts. Schema.migrate applies,
 * in ascending order, each upgrade step that the span from the old version to the new one covers.
 */
package app.db

import app.db.locations.AppDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
  override val appEventEntityQueries: AppEventEntityQueriesImpl = AppEventEntityQueriesImpl(this,
      driver)

  override val eventMetaDataQueries: EventMetaDataQueriesImpl = EventMetaDataQueriesImpl(this,
      driver)

  override val locationsQueries: LocationsQueriesImpl = LocationsQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    // Current schema version; raising it needs a matching step in migrate so that older databases
    // reach the same shape as freshly created ones.
    public override val version: Int
      get() = 4

    public override fun create(driver: SqlDriver) {
      // These statements run one by one with no bound parameters, hence the null identifier and
      // the 0. APP_EVENTS must be created before the trigger, because SQLite requires a trigger's
      // target table to exist.
      driver.execute(null, """
          |CREATE TABLE Locations(
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    driverId INTEGER DEFAULT 0 NOT NULL,
          |    latitude REAL DEFAULT 0.0 NOT NULL,
          |    longitude REAL DEFAULT 0.0 NOT NULL,
          |    orderId TEXT,
          |    driverTimestamp INTEGER DEFAULT 0 NOT NULL,
          |    provider TEXT,
          |    elapsedRealTime INTEGER DEFAULT 0 NOT NULL,
          |    altitude REAL DEFAULT 0.0 NOT NULL,
          |    speed REAL DEFAULT 0.0 NOT NULL,
          |    bearing REAL DEFAULT 0.0 NOT NULL,
          |    accuracy REAL DEFAULT 0.0 NOT NULL,
          |    speedPresent INTEGER DEFAULT 0 NOT NULL,
          |    accuracyPresent INTEGER DEFAULT 0 NOT NULL,
          |    altitudePresent INTEGER DEFAULT 0 NOT NULL,
          |    bearingPresent INTEGER DEFAULT 0 NOT NULL,
          |    revision INTEGER DEFAULT 0 NOT NULL,
          |    baseTimestamp INTEGER DEFAULT 0 NOT NULL,
          |    baseElapsedRealtimeNanos INTEGER DEFAULT 0 NOT NULL,
          |    locationTimestamp INTEGER DEFAULT 0 NOT NULL,
          |    isLocationMocked INTEGER DEFAULT 0 NOT NULL,
          |    isLocationOutsideGeoRegion INTEGER DEFAULT 0 NOT NULL,
          |    isDeviceRooted INTEGER DEFAULT 0 NOT NULL,
          |    isInBatterySaverMode INTEGER DEFAULT 0 NOT NULL,
          |    locationPowerMode TEXT DEFAULT 'Unknown' NOT NULL,
          |    deviceId TEXT DEFAULT 'Unknown' NOT NULL,
          |    geoRegionId INTEGER DEFAULT 0 NOT NULL,
          |    isLastKnownLocation INTEGER DEFAULT 0 NOT NULL,
          |    uuid TEXT DEFAULT 'Unknown' NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE APP_EVENTS(
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |eventTimeStamp INTEGER DEFAULT 0 NOT NULL,
          |eventType TEXT NOT NULL,
          |eventData TEXT NOT NULL,
          |isAuthEvent INTEGER DEFAULT 0 NOT NULL
          |)
          """.trimMargin(), 0)
      // The trigger only ever writes the counter row with id 1, so id needs no AUTOINCREMENT.
      driver.execute(null, """
          |CREATE TABLE EVENTS_METADATA (
          |    id          INTEGER PRIMARY KEY,
          |    inserted    INTEGER DEFAULT 0,
          |    flushed     INTEGER DEFAULT 0,
          |    failed      INTEGER DEFAULT 0,
          |    pending     INTEGER DEFAULT 0,
          |    trashed     INTEGER DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Upserts row 1 after every APP_EVENTS insert: the UPDATE bumps inserted and resets pending
      // to the current row count, and the INSERT runs only when that UPDATE changed no row. For
      // the first insert on an empty metadata table, the UPDATE hits nothing and changes() is 0,
      // so row (1, 1, 0, 0, 1, 0) is created. For the second insert, the UPDATE gives inserted 2
      // and pending 2 and changes() is 1, so the INSERT is skipped. OR IGNORE stops an existing
      // row 1 from raising a conflict.
      driver.execute(null, """
          |CREATE TRIGGER update_inserted_metadata
          |AFTER INSERT ON APP_EVENTS
          |BEGIN
          |    UPDATE EVENTS_METADATA
          |    SET inserted = inserted + 1,
          |        pending = (SELECT COUNT(*) FROM APP_EVENTS)
          |    WHERE id = 1;
          |
          |    INSERT OR IGNORE INTO EVENTS_METADATA (id, inserted, flushed, failed, pending, trashed)
          |    SELECT 1, 1, 0, 0, (SELECT COUNT(*) FROM APP_EVENTS), 0
          |    WHERE (SELECT changes()) = 0;
          |END
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
      // Steps are cumulative and run in ascending order: going from 1 to 4 runs all three blocks,
      // while going from 3 to 4 runs only the last.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "ALTER TABLE Locations ADD COLUMN uuid TEXT DEFAULT 'Unknown'", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        // IF EXISTS lets this step run whether or not that trigger was ever created.
        driver.execute(null, "DROP TRIGGER IF EXISTS update_flushed_metadata", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        // IF NOT EXISTS lets this step run against databases that already have these tables or the
        // trigger, leaving them unchanged. The definitions match create, so upgraded and fresh
        // databases end up with the same event tables.
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS APP_EVENTS (
            |  id INTEGER PRIMARY KEY AUTOINCREMENT,
            |  eventTimeStamp INTEGER DEFAULT 0 NOT NULL,
            |  eventType TEXT NOT NULL,
            |  eventData TEXT NOT NULL,
            |  isAuthEvent INTEGER DEFAULT 0 NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS EVENTS_METADATA (
            |  id INTEGER PRIMARY KEY,
            |  inserted INTEGER DEFAULT 0,
            |  flushed INTEGER DEFAULT 0,
            |  failed INTEGER DEFAULT 0,
            |  pending INTEGER DEFAULT 0,
            |  trashed INTEGER DEFAULT 0
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TRIGGER IF NOT EXISTS update_inserted_metadata
            |AFTER INSERT ON APP_EVENTS
            |BEGIN
            |    UPDATE EVENTS_METADATA
            |    SET inserted = inserted + 1,
            |        pending = (SELECT COUNT(*) FROM APP_EVENTS)
            |    WHERE id = 1;
            |
            |    INSERT OR IGNORE INTO EVENTS_METADATA (id, inserted, flushed, failed, pending, trashed)
            |    SELECT 1, 1, 0, 0, (SELECT COUNT(*) FROM APP_EVENTS), 0
            |    WHERE (SELECT changes()) = 0;
            |END
            """.trimMargin(), 0)
      }
    }
  }
}
