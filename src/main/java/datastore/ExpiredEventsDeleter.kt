/*
 * Removes stored events older than a configured age and records how many were removed and when.
 * invoke works out a cutoff from the current time and counts the events past it. Only a positive
 * count leads to a delete. After a delete it logs the count, passes it to the metadata store and
 * saves the run time under a preference key.
 */
package datastore

import app.events.config.EventConfig
import app.events.data.EventDataSource
import app.eventmetadata.EventMetadataStore
import app.prefs5.UserPrefs
import javax.inject.Provider
import logger.android.logger
import time.DateTimeUtility

class ExpiredEventsDeleter(
    private val userPrefs: Provider<UserPrefs>,
    private val dateTimeUtility: Provider<DateTimeUtility>,
    private val eventDataSource: EventDataSource,
    private val config: EventConfig,
    private val eventMetadataStore: EventMetadataStore,
) {

    private suspend fun saveLastFlushTimestamp(ts: Long) {
        userPrefs.get().writeLongSuspend(key = "last_expired_events_flush_ts", value = ts)
    }

    private suspend fun updateDeletedEventsInfo(deletedCount: Int, updatedTS: Long) {
        logger().debug(message = { buildTrashedEventsMessage(deletedCount, updatedTS) }, tag = "DeleteExpiredEvents")
        eventMetadataStore.updateTrashedCount(count = deletedCount)
        saveLastFlushTimestamp(updatedTS)
    }

    private fun buildTrashedEventsMessage(eventCount: Int, timestamp: Long): String {
        return "Kafka client: trashed events: $eventCount on timeStamp: $timestamp"
    }

    /**
     * Example: with now = 10_000 and a period of 3_000 ms, the cutoff is 7_000. A count of 0
     * returns early, so the trashed count and the flush timestamp stay as they were.
     */
    suspend operator fun invoke() {
        val now = dateTimeUtility.get().now().unixMillisLong
        // Events older than this timestamp are expired
        val expirationTs = now - config.expirationPeriodInMs
        val count = eventDataSource.getExpiredEventsCount(expirationTS = expirationTs)
        if (count <= 0) return
        eventDataSource.deleteExpiredEvents(expirationTS = expirationTs)
        // The stored timestamp is the run time (now), not the cutoff.
        updateDeletedEventsInfo(deletedCount = count, updatedTS = now)
    }
}
