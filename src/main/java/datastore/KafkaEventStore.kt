package datastore

import app.analytics.event.Event2

/**
 * Suspending storage for Event2 items; delete takes a list of ids.
 */
interface KafkaEventStore {

  suspend fun store(event: Event2)

  suspend fun delete(ids: List<Long>)

}
