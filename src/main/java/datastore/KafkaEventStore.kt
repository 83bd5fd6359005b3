package datastore

import app.analytics.event.AppEventDM

/**
 * Suspending storage for recorded events; delete takes a list of ids.
 */
interface KafkaEventStore {

  suspend fun store(event: AppEventDM)

  suspend fun delete(ids: List<Long>)

}
