/*
 * Implements EventMetadataStore over the app database's event-metadata queries. Each read and
 * write runs on the IO dispatcher, so callers can use it from any coroutine.
 */
package app.eventmetadata

import app.db.locations.AppDatabase
import app.dispatchers.DispatcherProvider
import app.events.EventsMetadataDao
import events.EventMetaData
import events.toDM
import javax.inject.Provider
import kotlinx.coroutines.withContext

internal class EventMetadataStoreImpl(
    private val database: Provider<AppDatabase>
) : EventMetadataStore {
    /**
     * The provider is called only on the first query, not at construction; lazy is synchronized by
     * default, so concurrent first calls share one DAO.
     */
    private val queries: EventsMetadataDao by lazy { createQueries(this@EventMetadataStoreImpl) }

    private fun createQueries(store: EventMetadataStoreImpl): EventsMetadataDao {
        return store.database.get().eventMetaDataQueries
    }

    override suspend fun getMetadata(): EventMetaData {
        return withContext(DispatcherProvider.ioDispatcher) {
            // executeAsOne expects exactly one metadata row and throws if there is none or more
            // than one.
            queries.getMetadata().executeAsOne().toDM()
        }
    }

    override suspend fun updateFailedCount(count: Int) {
        withContext(DispatcherProvider.ioDispatcher) {
            // Counts are widened to Long because the queries take Long parameters.
            queries.updateFailedCount(count.toLong())
        }
    }

    override suspend fun updateFlushCount(count: Int) {
        withContext(DispatcherProvider.ioDispatcher) {
            queries.updateFlushedCount(count.toLong())
        }
    }

    override suspend fun updateTrashedCount(count: Int) {
        withContext(DispatcherProvider.ioDispatcher) {
            queries.updateTrashedCount(count.toLong())
        }
    }
}
