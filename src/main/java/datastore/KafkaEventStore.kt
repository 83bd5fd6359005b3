package datastore

import analytics.events.Event2

/**
 * Suspending storage for Event2 items; delete takes a list of ids.
 */
interface KafkaEventStore {

  suspend fun store(event: Event2)

  suspend fun delete(ids: List<Long>)

}
