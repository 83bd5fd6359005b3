/*
 * Reads and adjusts the single EVENTS_METADATA row with id 1, which holds event counters. Each
 * update adds the given delta to one counter, clamps the result at zero and then notifies
 * getMetadata listeners, so live metadata queries re-run. Reads map id as non-null and the
 * counters as nullable.
 */
package app.db

import app.events.EventsMetadata
import app.events.EventsMetadataDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class EventMetaDataQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), EventsMetadataDao {
  /**
   * insertEvent in AppEventEntityQueriesImpl also notifies this list.
   */
  internal val getMetadata: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Only the row with id 1 is read. If that row is absent, the query returns no rows.
   */
  fun <T : Any> getMetadata(mapper: (
    id: Long,
    temp_id: Long?,
    failed: Long?,
    pending: Long?,
    flushed: Long?,
    trashed: Long?,
  ) -> T): Query<T> = Query(1812832721, getMetadata, driver, "EventMetaData.sq", "getMetadata", "SELECT * FROM EVENTS_METADATA WHERE id = 1") { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getLong(1),
        cursor.getLong(2),
        cursor.getLong(3),
        cursor.getLong(4),
        cursor.getLong(5)
    )
  }

  override fun updateFailedCount(failed: Long?) {
    // The delta may be negative and is clamped at zero: failed 3 with delta -5 becomes 0.
    driver.execute(
        1714981493,
        """
    |UPDATE EVENTS_METADATA
    |SET failed = MAX(0, failed + ?)
    |WHERE id = 1
    """.trimMargin(),
        1,
    ) {
      bindLong(1, failed)
    }
    notifyQueries(1714981493) { database.eventMetaDataQueries.getMetadata }
  }

  override fun updateFlushedCount(flushed: Long?) {
    // pending is not adjusted by a delta. It is reset to the current number of rows in APP_EVENTS.
    driver.execute(
        -362296087,
        """
    |UPDATE EVENTS_METADATA
    |SET flushed = MAX(0, flushed + ?),
    |    pending = (SELECT COUNT(*) FROM APP_EVENTS)
    |WHERE id = 1
    """.trimMargin(),
        1,
    ) {
      bindLong(1, flushed)
    }
    notifyQueries(-362296087) { database.eventMetaDataQueries.getMetadata }
  }

  override fun updateTrashedCount(trashed: Long?) {
    driver.execute(
        -1111608779,
        """
    |UPDATE EVENTS_METADATA
    |SET trashed = MAX(0, trashed + ?)
    |WHERE id = 1
    """.trimMargin(),
        1,
    ) {
      bindLong(1, trashed)
    }
    notifyQueries(-1111608779) { database.eventMetaDataQueries.getMetadata }
  }

  /**
   * Passes the columns in order to the EventsMetadata constructor.
   */
  override fun getMetadata(): Query<EventsMetadata> = getMetadata { id, temp_id, failed, pending, flushed, trashed ->
    EventsMetadata(id, temp_id, failed, pending, flushed, trashed)
  }
}
