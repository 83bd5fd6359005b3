/*
 * Stores analytics events through the data source and deletes them by id. Each store call launches
 * two independent coroutines on the injected scope: one for expiry housekeeping and one for the
 * insert. Their relative order is not guaranteed. Every failure in these paths goes to
 * RecordingExceptionHandler and the logger instead of propagating to the caller.
 */
package datastore

import app.analytics.event.AppEventDM
import app.analytics.event.toAppEvent
import app.common.RecordingExceptionHandler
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
            // Runs only if deleteEvents returned without throwing. It passes the number of
            // requested ids, not a count reported by the data source, so three ids always add 3.
            eventMetadataStore.updateFlushCount(ids.size)
        }.onFailure { throwable ->
            RecordingExceptionHandler(throwable)
            logger().error(
                message = { "Kafka client: failed deleting events with exception: ${throwable.message}" },
                tag = "EventStoreImpl"
            )
        }
    }

    override suspend fun store(event: AppEventDM) {
        // store returns right after launching, so callers cannot observe whether the insert or
        // cleanup succeeded.
        coroutineScope.launch { handleExpiredEvents() }
        coroutineScope.launch { insertEvent(event) }
    }

    private suspend fun handleExpiredEvents() {
        try {
            // If this throws, the deletion check and deletion are skipped for this call.
            maybeInitializeExpiryTimestamp()
            if (shouldDeleteEvents()) deleteExpiredEvents()
        } catch (throwable: Throwable) {
            RecordingExceptionHandler(throwable)
            logger().error(
                message = { "Kafka client: failed handling expired events with exception: ${throwable.message}" },
                tag = "EventStoreImpl"
            )
        }
    }

    private suspend fun insertEvent(event: AppEventDM) {
        try {
            eventDataSource.insertEvent(event.toAppEvent())
        } catch(ex: Throwable) {
            RecordingExceptionHandler(ex)
            logger().error(
                message = { "Kafka client: failed insertEvent event with exception: ${ex.message}" },
                tag = "EventStoreImpl"
            )
        }
    }
}
