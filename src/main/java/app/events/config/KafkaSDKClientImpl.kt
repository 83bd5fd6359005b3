/*
 * Implements the client. init creates the event database and registers the publisher's batch
 * processor, both on the IO dispatcher. recordEvent only hands each event to the store.
 */
package app.events.config

import app.analytics.event.AppEventDM
import app.dispatchers.DispatcherProvider
import app.eventdb.EventDbFactory
import analytics.events4.EventPublisher
import datastore.KafkaEventStore
import kotlinx.coroutines.withContext
import javax.inject.Provider

class KafkaSDKClientImpl(
    private val eventDbFactory: Provider<EventDbFactory>,
    private val eventStore: KafkaEventStore,
    private val eventPublisher: EventPublisher
) : KafkaSDKClient {
    override suspend fun init() {
        withContext(DispatcherProvider.ioDispatcher) {
            eventDbFactory.get().createEventDb(dbName = EVENT_DB_NAME)
            eventPublisher.registerBatchProcessor()
        }
    }

    override suspend fun recordEvent(event: AppEventDM) {
        // Runs on the caller's context; unlike init, there is no dispatcher switch here.
        eventStore.store(event = event)
    }

    companion object {
        //region CONSTANTS
        private const val EVENT_DB_NAME = "event_db"
        //endregion CONSTANTS
    }
}
