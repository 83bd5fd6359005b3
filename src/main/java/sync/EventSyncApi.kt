package sync

import eventsync.EventSyncRequest

interface EventSyncApi {
    suspend fun syncAuthEvents(request: EventSyncRequest)

    suspend fun syncUnAuthEvents(request: EventSyncRequest)
}
