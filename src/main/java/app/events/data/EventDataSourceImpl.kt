/*
 * Implements the event store on SQLDelight queries that are taken from the database provider when
 * a member first needs them. Each suspend method switches to DispatcherProvider.ioDispatcher, and
 * both deletions run inside a transaction. The event count is a query flow that re-emits when its
 * data changes, with the injected dispatcher applied upstream. Rows that are read back are turned
 * into AppEvent through AppEventMapper.
 */
package app.events.data

import com.squareup.sqldelight.runtime.coroutines.asFlow
import app.events.AppEventDao
import app.db.locations.AppDatabase
import app.dispatchers.DispatcherProvider
import app.events.mapper.AppEventMapper
import app.events.model.AppEvent
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class EventDataSourceImpl(
    database: Provider<AppDatabase>,
    private val dispatcher: CoroutineDispatcher
) : EventDataSource {
    /**
     * Defers database.get() until the first query, so building this object does not touch the
     * database. Later accesses reuse the same queries object.
     */
    private val queriesLazy: Lazy<AppEventDao> = lazy { database.get().appEventEntityQueries }
    private val queries: AppEventDao get() = queriesLazy.value

    override suspend fun deleteEvents(ids: List<Long>) = withContext(DispatcherProvider.ioDispatcher) {
        // An empty ids list makes min() throw NoSuchElementException before any delete runs. For
        // ids [7, 3, 5], the bounds are 3 and 7.
        queries.transaction {
            // Deletes the whole id range between the smallest and the largest given id
            queries.deleteEvents(
                startId = ids.min(),
                endId = ids.max()
            )
        }
    }

    override suspend fun deleteExpiredEvents(expirationTS: Long) = withContext(DispatcherProvider.ioDispatcher) {
        queries.transaction {
            queries.deleteExpiredEvents(expirationTS)
        }
    }

    /**
     * A new flow is built on every read of this property. executeAsOne requires the count query to
     * return exactly one row.
     */
    override val eventCount: Flow<Int> get() = queries.getEventsCount().asFlow()
            .flowOn(dispatcher)
            .map { it.executeAsOne().toInt() }

    override suspend fun getExpiredEventsCount(expirationTS: Long): Int = withContext(DispatcherProvider.ioDispatcher) {
        queries.getExpiredEventsCount(expirationTS).executeAsOne().toInt()
    }

    /**
     * limit and offset page through the order that fetchOldestEvents defines. For example, limit
     * 50 with offset 100 returns the third page of 50.
     */
    override suspend fun getOldestEvents(
        limit: Long,
        offset: Long
    ): List<AppEvent> = withContext(DispatcherProvider.ioDispatcher) {
        queries.fetchOldestEvents(
            limit = limit,
            offset = offset
        )
            .executeAsList()
            .map(AppEventMapper::toModel)
    }

    /**
     * The event's eventName is stored in the eventType column, and isAuthEvent() is evaluated at
     * insert time.
     */
    override suspend fun insertEvent(event: AppEvent): Unit = withContext(DispatcherProvider.ioDispatcher) {
        queries.insertEvent(
            eventTimeStamp = event.eventTimeStamp,
            eventType = event.eventName,
            eventData = event.eventData,
            isAuthEvent = event.isAuthEvent()
        )
    }
}
