package app.sync2

/**
 * The trash-event job: schedules the deletion of the expired stored events.
 */
interface SyncJobMarker {
    suspend fun execute()
}
