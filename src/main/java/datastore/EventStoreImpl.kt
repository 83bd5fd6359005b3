package datastore

import analytics.events.Event2
import app.analytics.event.EventMapper
import app.coroutines.ThrowableHandler
import app.eventmetadata.EventMetadataStore
import app.events.data.EventDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.logger

class EventStoreImpl(
    private val eventDataSource: EventDataSource,
    private val coroutineScope: CoroutineScope,
    private val shouldDeleteEvents: ShouldDeleteEvents,
    private val deleteExpiredEvents: ExpiredEventsDeleter,
    private val maybeInitializeExpiryTimestamp: MaybeInitializeExpiryTimestamp,
    private val eventMetadataStore: EventMetadataStore
) : KafkaEventStore {

    override suspend fun delete(ids: List<Long>) {
        runCatching {
            eventDataSource.deleteEvents(ids)
            // Runs only if deleteEvents did not throw, and adds the number of requested ids to the
            // flush count.
            eventMetadataStore.updateFlushCount(ids.size)
        }.onFailure { throwable ->
            ThrowableHandler(throwable)
            logger().error(
                message = { "Kafka client: failed deleting events with exception: ${throwable.message}" },
                tag = "EventStoreImpl"
            )
        }
    }

    override suspend fun store(event: Event2) {
        // Each step runs in its own coroutine, so store returns before either finishes, a failure
        // in one never stops the other, and the insert is not ordered against expiry cleanup.
        coroutineScope.launch { handleExpiredEvents() }
        coroutineScope.launch { insertEvent(event) }
    }

    private suspend fun handleExpiredEvents() {
        try {
            // Runs before the delete check in the same try, so a failure here skips deletion for
            // this call.
            maybeInitializeExpiryTimestamp()
            if (shouldDeleteEvents()) deleteExpiredEvents()
        } catch (throwable: Throwable) {
            ThrowableHandler(throwable)
            logger().error(
                message = { "Kafka client: failed handling expired events with exception: ${throwable.message}" },
                tag = "EventStoreImpl"
            )
        }
    }

    private suspend fun insertEvent(event: Event2) {
        try {
            eventDataSource.insertEvent(EventMapper.toAppEvent(event))
        } catch(ex: Throwable) {
            ThrowableHandler(ex)
            logger().error(
                message = { "Kafka client: failed insertEvent event with exception: ${ex.message}" },
                tag = "EventStoreImpl"
            )
        }
    }
}
