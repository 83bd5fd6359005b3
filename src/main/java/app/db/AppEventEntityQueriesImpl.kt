/*
 * Stores, deletes, counts and pages through rows of the APP_EVENTS table, and exposes some reads
 * as live Query objects. Each read query registers listeners in one of three lists held here. Each
 * write runs its statement and then calls notifyQueries with those lists, so queries that are
 * still observed are run again and see the new rows. Inserts also notify the metadata query
 * listeners held by the database's eventMetaDataQueries.
 */
package app.db

import app.events.AppEvent
import app.events.AppEventDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AppEventEntityQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), AppEventDao {
  /**
   * Listeners for getEventsCount, notified by every delete and insert here so that a shown count
   * re-runs after the table changes.
   */
  private val eventsCountQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val getExpiredEventsCount: MutableList<Query<*>> = copyOnWriteList()

  internal val fetchOldestEvents: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteEvents(startId: Long, endId: Long) {
    // BETWEEN includes both ends: startId 5 and endId 9 remove ids 5 through 9. If startId is
    // greater than endId, no row matches.
    driver.execute(-163108463, """DELETE FROM APP_EVENTS WHERE id BETWEEN ? AND ?""", 2) {
      bindLong(1, startId)
      bindLong(2, endId)
    }
    // Notification comes after the delete has run, so re-run queries read the table without the
    // removed rows.
    notifyQueries(-163108463) {
      database.appEventEntityQueries.fetchOldestEvents +
          database.appEventEntityQueries.eventsCountQueries +
          database.appEventEntityQueries.getExpiredEventsCount
    }
  }

  override fun deleteExpiredEvents(timeStamp: Long) {
    // The strict less-than keeps rows whose timestamp equals the cutoff. ExpiredEventsCountQuery
    // uses the same test, so its count matches what this deletes.
    driver.execute(
        -1579317978,
        """DELETE FROM APP_EVENTS WHERE eventTimeStamp < ?""",
        1,
    ) {
      bindLong(1, timeStamp)
    }
    notifyQueries(-1579317978) {
      database.appEventEntityQueries.fetchOldestEvents +
          database.appEventEntityQueries.eventsCountQueries +
          database.appEventEntityQueries.getExpiredEventsCount
    }
  }

  /**
   * The cursor columns are read by position in the table's column order from SELECT *. isAuthEvent
   * is stored as an integer and only 1 maps to true.
   */
  fun <T : Any> fetchOldestEvents(
    limit: Long,
    offset: Long,
    mapper: (
      id: Long,
      eventTimeStamp: Long,
      eventType: String,
      eventData: String,
      isAuthEvent: Boolean,
    ) -> T,
  ): Query<T> = FetchOldestEventsQuery(limit, offset) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getLong(4)!! == 1L
    )
  }

  override fun getEventsCount(): Query<Long> {
    return Query(-15889939, eventsCountQueries, driver, "AppEventEntity.sq", "getEventsCount", "SELECT COUNT(*) FROM APP_EVENTS") { cursor ->
      cursor.getLong(0)!!
    }
  }

  override fun getExpiredEventsCount(timeStamp: Long): Query<Long> = ExpiredEventsCountQuery(timeStamp) { cursor ->
    cursor.getLong(0)!!
  }

  override fun insertEvent(
    eventTimeStamp: Long,
    eventType: String,
    eventData: String,
    isAuthEvent: Boolean,
  ) {
    // id is not supplied, so SQLite assigns it. OR REPLACE overwrites an existing row when a
    // constraint conflict occurs.
    driver.execute(
        2121791188,
        """
    |INSERT OR REPLACE INTO APP_EVENTS(
    |eventTimeStamp,
    |eventType,
    |eventData,
    |isAuthEvent
    |)VALUES(
    |?,
    |?,
    |?,
    |?
    |)
    """.trimMargin(),
        4,
    ) {
      bindLong(1, eventTimeStamp)
      bindString(2, eventType)
      bindString(3, eventData)
      // The Boolean is stored as 1 or 0 and read back by comparing with 1L.
      bindLong(4, if (isAuthEvent) 1L else 0L)
    }
    // The metadata listeners are notified here as well, so a live getMetadata query re-runs after
    // each insert.
    notifyQueries(2121791188) {
      database.appEventEntityQueries.fetchOldestEvents +
          database.appEventEntityQueries.eventsCountQueries +
          database.eventMetaDataQueries.getMetadata +
          database.appEventEntityQueries.getExpiredEventsCount
    }
  }

  override fun fetchOldestEvents(limit: Long, offset: Long): Query<AppEvent> = fetchOldestEvents(limit, offset, ::AppEvent)

  /**
   * limit and offset are bound on every execute, so a re-run keeps the same page. For example,
   * limit 50 with offset 100 returns the 101st to 150th oldest events.
   */
  private inner class FetchOldestEventsQuery<out T : Any>(
    private val limit: Long,
    private val offset: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(fetchOldestEvents, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = -494484219,
      sql = """SELECT * FROM APP_EVENTS ORDER BY eventTimeStamp ASC LIMIT ? OFFSET ?""",
      parameters = 2
    ) {
      bindLong(1, limit)
      bindLong(2, offset)
    }

    override fun toString(): String = "AppEventEntity.sq:fetchOldestEvents"
  }

  /**
   * This counts with the same cutoff test as deleteExpiredEvents and re-runs on every delete or
   * insert.
   */
  private inner class ExpiredEventsCountQuery<out T : Any>(
    private val timeStamp: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getExpiredEventsCount, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = 1990600890,
      sql = """SELECT COUNT(*) FROM APP_EVENTS WHERE eventTimeStamp < ?""",
      parameters = 1
    ) {
      bindLong(1, timeStamp)
    }

    override fun toString(): String = "AppEventEntity.sq:getExpiredEventsCount"
  }
}
