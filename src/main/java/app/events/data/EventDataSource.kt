/*
 * Persistent store of AppEvent records. Its count can be observed, its oldest events are read in
 * pages, and records are pruned by id or by expiry timestamp.
 */
package app.events.data

import app.events.model.AppEvent
import kotlinx.coroutines.flow.Flow

interface EventDataSource {
    val eventCount: Flow<Int>

    suspend fun deleteExpiredEvents(expirationTS: Long)

    suspend fun deleteEvents(ids: List<Long>)

    suspend fun getOldestEvents(limit: Long, offset: Long): List<AppEvent>

    suspend fun getExpiredEventsCount(expirationTS: Long): Int

    suspend fun insertEvent(event: AppEvent)
}
