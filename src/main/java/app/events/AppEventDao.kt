package app.events

import database.Listener
import com.squareup.sqldelight.Transacter

interface AppEventDao : Transacter {
    /**
     * Count and fetch return Listener values rather than plain results.
     */
    fun getEventsCount(): Listener<Long>

    fun fetchOldestEvents(
        limit: Long,
        offset: Long
    ): Listener<AppEvent>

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

    fun getExpiredEventsCount(timeStamp: Long): Listener<Long>

    fun deleteExpiredEvents(timeStamp: Long): Unit
}
