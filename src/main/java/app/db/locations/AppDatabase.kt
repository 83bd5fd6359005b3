/*
 * Declares the database as a transacter that exposes three query sets. The companion builds an
 * instance from a SqlDriver and exposes its schema, both through the class reference's newInstance
 * and schema extensions.
 */
package app.db.locations

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import app.db.schema
import app.db.newInstance
import app.events.AppEventDao
import app.events.EventsMetadataDao

/**
 * Initialize the database and expose the queries interface
 */
public interface AppDatabase : Transacter {
  public val appEventEntityQueries: AppEventDao

  public val eventMetaDataQueries: EventsMetadataDao

  public val locationsQueries: LocationsQueries

  public companion object DatabaseFactory {
    public operator fun invoke(driver: SqlDriver): AppDatabase = AppDatabase::class.newInstance(driver)

    public val Schema: SqlDriver.Schema
      get() = AppDatabase::class.schema
  }
}
