package app.sync2

import app.events.config.EventConfig
import workmanager.WorkManagerProvider

/**
 * Implements only the member-less SyncJobMarker.
 */
class EventSyncSetup(private val workManager: WorkManagerProvider, private val config: EventConfig) : SyncJobMarker
