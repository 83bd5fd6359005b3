/*
 * Declares the event-table operations: counts and pages come back as Query values that the caller
 * must execute, and writes insert one event or delete an id range; as a Transacter, several calls
 * can share one transaction.
 */
package app.events

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AppEventDao : Transacter {
    /**
     * Count and fetch return Query values rather than plain results.
     */
    fun getEventsCount(): Query<Long>

    fun fetchOldestEvents(
        limit: Long,
        offset: Long
    ): Query<AppEvent>

    fun insertEvent(
        eventTimeStamp: Long,
        eventType: String,
        eventData: String,
        isAuthEvent: Boolean
    )

    fun deleteEvents(
        startId: Long,
        endId: Long,
    )

    fun getExpiredEventsCount(timeStamp: Long): Query<Long>

    fun deleteExpiredEvents(timeStamp: Long): Unit
}
